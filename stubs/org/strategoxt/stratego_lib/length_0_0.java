// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy length_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class length_0_0 extends Strategy
{
  public static length_0_0 instance = new length_0_0();

  /** The length of a list. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getTermType() == IStrategoTerm.LIST ? context.getFactory().makeInt(current.getSubtermCount()) : null;
  }
}
