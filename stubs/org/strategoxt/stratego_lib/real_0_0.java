// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy real_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_0_0 extends Strategy
{
  public static real_0_0 instance = new real_0_0();

  /** A number as a real. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    Number n = Lib.number(current);
    return n == null ? null : context.getFactory().makeReal(n.doubleValue());
  }
}
