// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy new_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_0_0 extends Strategy
{
  public static new_0_0 instance = new new_0_0();

  /** A fresh string: a_0, a_1, ... */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getFactory().makeString("a_" + context.freshNames++);
  }
}
