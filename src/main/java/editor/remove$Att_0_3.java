package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Removes the attribute attName from every object of type (the Type term that owned it) and of its
 * subtypes in model: their attName(_) terms are dropped.
 */
public class remove$Att_0_3 extends Strategy 
{ 
  public static remove$Att_0_3 instance = new remove$Att_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName, IStrategoTerm type, IStrategoTerm model)
  {
    context.push("removeAtt_0_3");
    RemoveAttributeTerms removal = new RemoveAttributeTerms();
    removal.attName = new TermReference(attName);
    term = on$Type_1_2.instance.invoke(context, term, removal, type, model);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
