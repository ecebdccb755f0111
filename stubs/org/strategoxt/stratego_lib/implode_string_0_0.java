// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy implode_string_0_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class implode_string_0_0 extends Strategy
{
  public static implode_string_0_0 instance = new implode_string_0_0();

  /** A list of character codes -> the string. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    List<IStrategoTerm> chars = Lib.elems(current);
    if (chars == null)
      return null;
    StringBuilder s = new StringBuilder();
    for (IStrategoTerm c : chars)
    {
      if (Lib.integer(c) == null)
        return null;
      s.append((char) Lib.integer(c).intValue());
    }
    return context.getFactory().makeString(s.toString());
  }
}
