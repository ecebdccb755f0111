// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy zip_1_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy
{
  public static zip_1_0 instance = new zip_1_0();

  /** (l1, l2) of equal length -> [<s>(a1, b1), ...] */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] ll = Lib.tuple(current, 2);
    List<IStrategoTerm> a = ll == null ? null : Lib.elems(ll[0]), b = ll == null ? null : Lib.elems(ll[1]);
    if (a == null || b == null || a.size() != b.size())
      return null;
    for (int i = 0; i < a.size(); i++)
    {
      IStrategoTerm r = s.invoke(context, context.getFactory().makeTuple(a.get(i), b.get(i)));
      if (r == null)
        return null;
      a.set(i, r);
    }
    return Lib.list(context, a);
  }
}
