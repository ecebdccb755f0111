// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy repeat_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class repeat_1_0 extends Strategy
{
  public static repeat_1_0 instance = new repeat_1_0();

  /** Applies s until it fails; always succeeds. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    for (IStrategoTerm next = s.invoke(context, current); next != null; next = s.invoke(context, current))
      current = next;
    return current;
  }
}
