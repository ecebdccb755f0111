// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy fork_and_wait_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class fork_and_wait_1_0 extends Strategy
{
  public static fork_and_wait_1_0 instance = new fork_and_wait_1_0();

  /** Runs s on the term in this process (a JVM cannot fork); succeeds with the term iff s succeeds or exits with 0. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    int depth = context.frameDepth();
    try
    {
      return s.invoke(context, current) == null ? null : current;
    }
    catch (StrategoExit e)
    {
      context.popTo(depth);
      return e.getValue() == 0 ? current : null;
    }
  }
}
