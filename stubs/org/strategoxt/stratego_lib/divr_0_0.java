// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy divr_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divr_0_0 extends Strategy
{
  public static divr_0_0 instance = new divr_0_0();

  /** (x, y) -> x / y as reals. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Lib.arith(context, current, null, (x, y) -> x / y);
  }
}
