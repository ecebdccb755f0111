// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy separate_by_0_1.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class separate_by_0_1 extends Strategy
{
  public static separate_by_0_1 instance = new separate_by_0_1();

  /** [a, b, c] -> [a, t1, b, t1, c] */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1)
  {
    List<IStrategoTerm> elems = Lib.elems(current), result = new ArrayList<>();
    if (elems == null)
      return null;
    for (IStrategoTerm elem : elems)
    {
      if (!result.isEmpty())
        result.add(t1);
      result.add(elem);
    }
    return Lib.list(context, result);
  }
}
