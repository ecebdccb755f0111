// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy inc_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc_0_0 extends Strategy
{
  public static inc_0_0 instance = new inc_0_0();

  /** n -> n + 1. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    Number n = Lib.number(current);
    if (n == null)
      return null;
    ITermFactory factory = context.getFactory();
    return n instanceof Integer ? factory.makeInt(n.intValue() + 1) : factory.makeReal(n.doubleValue() + 1);
  }
}
