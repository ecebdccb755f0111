// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy exit_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.StrategoExit;

public class exit_0_0 extends Strategy
{
  public static exit_0_0 instance = new exit_0_0();

  /** Ends the run with the int exit code. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    Integer code = Lib.integer(current);
    if (code == null)
      return null;
    throw new StrategoExit(code);
  }
}
