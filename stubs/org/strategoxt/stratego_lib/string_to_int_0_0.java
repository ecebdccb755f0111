// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy string_to_int_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_to_int_0_0 extends Strategy
{
  public static string_to_int_0_0 instance = new string_to_int_0_0();

  /** A decimal string as an int; fails on other strings. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    String s = Lib.string(current);
    try
    {
      return s == null ? null : context.getFactory().makeInt(Integer.parseInt(s));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
