// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy report_with_failure_0_2.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class report_with_failure_0_2 extends Strategy
{
  public static report_with_failure_0_2 instance = new report_with_failure_0_2();

  /** Input: the failed term. Prints the frame names t2, logs message t1 with the term as critical, and exits with 1. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    Lib.trace(context, t2);
    Lib.log(context, context.getFactory().makeAppl(context.getFactory().makeConstructor("Critical", 0)), t1, current);
    throw new StrategoExit(1);
  }
}
