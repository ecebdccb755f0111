// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy real_to_string_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_to_string_0_0 extends Strategy
{
  public static real_to_string_0_0 instance = new real_to_string_0_0();

  /** A real as a string. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() != IStrategoTerm.REAL)
      return null;
    return context.getFactory().makeString(String.valueOf(Lib.number(current)));
  }
}
