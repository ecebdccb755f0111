// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy insert_0_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class insert_0_0 extends Strategy
{
  public static insert_0_0 instance = new insert_0_0();

  /** (i, x, list) -> the list with x inserted before the element at 0-based index i. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] ixl = Lib.tuple(current, 3);
    Integer i = ixl == null ? null : Lib.integer(ixl[0]);
    List<IStrategoTerm> elems = ixl == null ? null : Lib.elems(ixl[2]);
    if (i == null || elems == null || i < 0 || i > elems.size())
      return null;
    elems.add(i, ixl[1]);
    return Lib.list(context, elems);
  }
}
