// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy log_0_3.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class log_0_3 extends Strategy
{
  public static log_0_3 instance = new log_0_3();

  /** Logs message t2 and term t3 at severity t1 (such as Critical()); returns the current term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
  {
    Lib.log(context, t1, t2, t3);
    return current;
  }
}
