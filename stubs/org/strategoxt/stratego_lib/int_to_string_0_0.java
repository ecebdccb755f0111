// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy int_to_string_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class int_to_string_0_0 extends Strategy
{
  public static int_to_string_0_0 instance = new int_to_string_0_0();

  /** An int as a decimal string. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    Integer n = Lib.integer(current);
    return n == null ? null : context.getFactory().makeString(String.valueOf(n));
  }
}
