package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Visitor of desugar$M3's first pass: the first of the desugaring rules that applies, or the term
 * unchanged when none does.
 */
final class lifted709 extends Strategy 
{ 
  public static final lifted709 instance = new lifted709();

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
