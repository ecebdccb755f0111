// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy string_replace_0_2.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_replace_0_2 extends Strategy
{
  public static string_replace_0_2 instance = new string_replace_0_2();

  /** The string with every occurrence of t1 replaced by t2. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    String s = Lib.string(current), old = Lib.string(t1), replacement = Lib.string(t2);
    return s == null || old == null || replacement == null ? null : context.getFactory().makeString(s.replace(old, replacement));
  }
}
