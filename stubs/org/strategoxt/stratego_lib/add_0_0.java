// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy add_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class add_0_0 extends Strategy
{
  public static add_0_0 instance = new add_0_0();

  /** (x, y) -> x + y: an int for two ints, else a real. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return Lib.arith(context, current, (x, y) -> x + y, (x, y) -> x + y);
  }
}
