// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy next_random_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class next_random_0_0 extends Strategy
{
  public static next_random_0_0 instance = new next_random_0_0();

  /** The next non-negative pseudo-random int. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getFactory().makeInt(context.random.nextInt(Integer.MAX_VALUE));
  }
}
