// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy report_failure_0_2.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class report_failure_0_2 extends Strategy
{
  public static report_failure_0_2 instance = new report_failure_0_2();

  /** Input: frame names, innermost first. Prints them, logs message t1 with term t2 as critical, and exits with 1. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    Lib.trace(context, current);
    Lib.log(context, context.getFactory().makeAppl(context.getFactory().makeConstructor("Critical", 0)), t1, t2);
    throw new StrategoExit(1);
  }
}
