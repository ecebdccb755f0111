package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * The attributes of a Type or AbstractType term, followed by those it inherits from its super
 * types in model. Fails when the term is no type or a super type is not in model.
 */
public class get$Atts_0_1 extends Strategy 
{ 
  public static get$Atts_0_1 instance = new get$Atts_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getAtts_0_1");
    IStrategoTerm type = term;
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
    if(atts != null)
    {
      IStrategoTerm superName = type$Super_0_0.instance.invoke(context, type);
      if(superName == null)
      {
        context.popOnSuccess();
        return atts;
      }
      IStrategoTerm superType = get$Type_0_1.instance.invoke(context, model, superName);
      if(superType != null)
      {
        IStrategoTerm inherited = invoke(context, superType, model);
        if(inherited != null)
        {
          term = conc_0_0.instance.invoke(context, termFactory.makeTuple(atts, inherited));
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
