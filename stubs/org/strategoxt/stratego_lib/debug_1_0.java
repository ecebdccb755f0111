// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy debug_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy
{
  public static debug_1_0 instance = new debug_1_0();

  /** Prints the result of s and the term to stderr, strings without quotes (as fprint); returns the term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm message = s.invoke(context, current);
    if (message == null)
      return null;
    System.err.println(Lib.text(message) + Lib.text(current));
    return current;
  }
}
