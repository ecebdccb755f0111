package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

/**
 * on$Type_2_2 with the identity for the objects of other types: applies s to every object of type
 * (a Type term) and of its subtypes in model, and keeps the rest.
 */
public class on$Type_1_2 extends Strategy 
{ 
  public static on$Type_1_2 instance = new on$Type_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm type, IStrategoTerm model)
  {
    context.push("onType_1_2");
    term = on$Type_2_2.instance.invoke(context, term, s, _Id.instance, type, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
