// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy get_pid_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_pid_0_0 extends Strategy
{
  public static get_pid_0_0 instance = new get_pid_0_0();

  /** The id of this process. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getFactory().makeInt((int) ProcessHandle.current().pid());
  }
}
