package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Visitor of sugar_mmt_m3_0_1: an APath that sugar_m3_apath_0_1 can resolve in z_345 gets its
 * entity-relative form; every other term is kept as it is.
 */
final class lifted765 extends Strategy 
{ 
  TermReference z_345;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    if(z_345.value == null)
      return null;
    term = sugar_m3_apath_0_1.instance.invoke(context, term, z_345.value);
    if(term == null)
      term = original;
    return term;
  }
}
