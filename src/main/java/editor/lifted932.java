/*
 * Tries m3$Component2schema_0_2 with the values bound in v_693 and t_445. If that fails, it calls
 * errf_0_1 on the untouched input with editor_2.const264, and it fails only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted932 extends Strategy 
{ 
  TermReference v_693;TermReference t_445;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm term0 = term;

    term = m3$Component2schema_0_2.instance.invoke(context, term, v_693.value, t_445.value);
    if(term != null) {
      return term;
    }
    // The failed call left term null, so the saved input must be restored before errf_0_1 sees it.
    term = term0;
    IStrategoTerm e = null;
    e = term;
    term = errf_0_1.instance.invoke(context, e, editor_2.const264);
    if(term != null) {
      return term;
    }

    return null;
  }
}
