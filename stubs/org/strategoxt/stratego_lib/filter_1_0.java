// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy filter_1_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class filter_1_0 extends Strategy
{
  public static filter_1_0 instance = new filter_1_0();

  /** The results of s on the list elements where it succeeds. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    List<IStrategoTerm> elems = Lib.elems(current), result = new ArrayList<>();
    if (elems == null)
      return null;
    for (IStrategoTerm elem : elems)
    {
      IStrategoTerm r = s.invoke(context, elem);
      if (r != null)
        result.add(r);
    }
    return Lib.list(context, result);
  }
}
