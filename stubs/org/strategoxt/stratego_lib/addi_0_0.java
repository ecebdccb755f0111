// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy addi_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class addi_0_0 extends Strategy
{
  public static addi_0_0 instance = new addi_0_0();

  /** (x, y) -> x + y on ints. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Lib.arith(context, current, (x, y) -> x + y, null);
  }
}
