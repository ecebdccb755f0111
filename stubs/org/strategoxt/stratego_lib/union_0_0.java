// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy union_0_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_0_0 extends Strategy
{
  public static union_0_0 instance = new union_0_0();

  /** (l1, l2) -> the elements of l1 not in l2, followed by l2. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] ll = Lib.tuple(current, 2);
    List<IStrategoTerm> a = ll == null ? null : Lib.elems(ll[0]), b = ll == null ? null : Lib.elems(ll[1]);
    return a == null || b == null ? null : Lib.list(context, Lib.union(a, b));
  }
}
