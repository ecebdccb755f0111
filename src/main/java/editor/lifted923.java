/*
 * Builds two strategies that each call col$Name_0_1 with the shared binding u_693, combines them
 * through the library strategy _2_0, then requires eq_0_0 to accept that result. A null from any
 * step makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted923 extends Strategy 
{ 
  TermReference u_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted924 s3;
    lifted925 s4;
    s3 = new lifted924();
    s4 = new lifted925();
    // Both children get the same TermReference object, so a value bound to it later is seen by
    // both when they run.
    s3.u_693 = u_693;
    s4.u_693 = u_693;

    term = _2_0.instance.invoke(context, term, s3, s4);
    if (term == null)
      return null;

    term = eq_0_0.instance.invoke(context, term);
    if (term == null)
      return null;

    return term;
  }
}
