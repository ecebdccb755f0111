// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy explode_string_0_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class explode_string_0_0 extends Strategy
{
  public static explode_string_0_0 instance = new explode_string_0_0();

  /** A string -> the list of its character codes. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    String s = Lib.string(current);
    if (s == null)
      return null;
    List<IStrategoTerm> chars = new ArrayList<>();
    for (int i = 0; i < s.length(); i++)
      chars.add(context.getFactory().makeInt(s.charAt(i)));
    return Lib.list(context, chars);
  }
}
