// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy concat_strings_0_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_strings_0_0 extends Strategy
{
  public static concat_strings_0_0 instance = new concat_strings_0_0();

  /** A list of strings -> one string. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    List<IStrategoTerm> strings = Lib.elems(current);
    if (strings == null)
      return null;
    StringBuilder result = new StringBuilder();
    for (IStrategoTerm s : strings)
    {
      if (Lib.string(s) == null)
        return null;
      result.append(Lib.string(s));
    }
    return context.getFactory().makeString(result.toString());
  }
}
