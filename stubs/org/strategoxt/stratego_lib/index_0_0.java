// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy index_0_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy
{
  public static index_0_0 instance = new index_0_0();

  /** (i, list) -> the i-th element, 1-based. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] il = Lib.tuple(current, 2);
    Integer i = il == null ? null : Lib.integer(il[0]);
    List<IStrategoTerm> elems = il == null ? null : Lib.elems(il[1]);
    return i == null || elems == null || i < 1 || i > elems.size() ? null : elems.get(i - 1);
  }
}
