// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy div_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class div_0_0 extends Strategy
{
  public static div_0_0 instance = new div_0_0();

  /** (x, y) -> x / y: integer division for two ints, else a real. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Lib.arith(context, current, (x, y) -> x / y, (x, y) -> x / y);
  }
}
