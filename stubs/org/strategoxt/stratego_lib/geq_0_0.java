// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy geq_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class geq_0_0 extends Strategy
{
  public static geq_0_0 instance = new geq_0_0();

  /** Succeeds with (x, y) iff the number x is at least y. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    Integer c = Lib.compare(current);
    return c != null && c >= 0 ? current : null;
  }
}
