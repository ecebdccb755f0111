// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy gt_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gt_0_0 extends Strategy
{
  public static gt_0_0 instance = new gt_0_0();

  /** Succeeds with (x, y) iff the number x is greater than y. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    Integer c = Lib.compare(current);
    return c != null && c > 0 ? current : null;
  }
}
