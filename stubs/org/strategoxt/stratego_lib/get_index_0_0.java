// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy get_index_0_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_index_0_0 extends Strategy
{
  public static get_index_0_0 instance = new get_index_0_0();

  /** (x, list) -> the 1-based index of the first element equal to x. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] xl = Lib.tuple(current, 2);
    List<IStrategoTerm> elems = xl == null ? null : Lib.elems(xl[1]);
    for (int i = 0; elems != null && i < elems.size(); i++)
      if (xl[0].match(elems.get(i)))
        return context.getFactory().makeInt(i + 1);
    return null;
  }
}
