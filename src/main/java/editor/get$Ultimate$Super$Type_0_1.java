package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Follows the super types of a Type or AbstractType through the model and returns the first one
 * that has no super type; a root type gives itself. Fails when a super type is not in the model.
 */
public class get$Ultimate$Super$Type_0_1 extends Strategy 
{ 
  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("getUltimateSuperType_0_1");
    IStrategoTerm superName = type$Super_0_0.instance.invoke(context, term);
    // type$Super fails on None(), which ends the walk at a root type.
    while(superName != null)
    {
      term = get$Type_0_1.instance.invoke(context, model, superName);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      superName = type$Super_0_0.instance.invoke(context, term);
    }
    context.popOnSuccess();
    return term;
  }
}
