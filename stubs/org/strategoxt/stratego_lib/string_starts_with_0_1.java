// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy string_starts_with_0_1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_starts_with_0_1 extends Strategy
{
  public static string_starts_with_0_1 instance = new string_starts_with_0_1();

  /** Succeeds iff the string starts with t1. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1)
  {
    String s = Lib.string(current), prefix = Lib.string(t1);
    return s != null && prefix != null && s.startsWith(prefix) ? current : null;
  }
}
