// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy report_failure_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_1_0 extends Strategy
{
  public static report_failure_1_0 instance = new report_failure_1_0();

  /** Input: frame names, innermost first. Prints them, then applies s (which normally logs and exits) to 1. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    Lib.trace(context, current);
    return s.invoke(context, context.getFactory().makeInt(1));
  }
}
