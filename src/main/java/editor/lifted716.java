package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Visitor of desugar$Mmt's bottom-up pass: the model fragments a migration adds or substitutes
 * are written like the data model, so they get the rules of desugar$M3's first pass (optional
 * lists, Some of a singular tuple, cardinality markers).
 */
final class lifted716 extends Strategy 
{ 
  public static final lifted716 instance = new lifted716();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    term = replace$Spoofax$Optional$Lists_0_0.instance.invoke(context, original);
    if(term == null)
      term = rewrite$Singular$Tuple$In$Some_0_0.instance.invoke(context, original);
    if(term == null)
      term = rewrite$Optional_0_0.instance.invoke(context, original);
    if(term == null)
      term = rewrite$Plural_0_0.instance.invoke(context, original);
    if(term == null)
      term = rewrite$Plural$Plus_0_0.instance.invoke(context, original);
    if(term == null)
      term = original;
    return term;
  }
}
