// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy map_1_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class map_1_0 extends Strategy
{
  public static map_1_0 instance = new map_1_0();

  /** s on every list element; fails if s fails on one. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    List<IStrategoTerm> elems = Lib.elems(current);
    if (elems == null)
      return null;
    for (int i = 0; i < elems.size(); i++)
    {
      IStrategoTerm r = s.invoke(context, elems.get(i));
      if (r == null)
        return null;
      elems.set(i, r);
    }
    return Lib.list(context, elems);
  }
}
