// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy concat_0_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_0_0 extends Strategy
{
  public static concat_0_0 instance = new concat_0_0();

  /** A list of lists -> one list. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    List<IStrategoTerm> lists = Lib.elems(current), result = new ArrayList<>();
    if (lists == null)
      return null;
    for (IStrategoTerm list : lists)
    {
      List<IStrategoTerm> elems = Lib.elems(list);
      if (elems == null)
        return null;
      result.addAll(elems);
    }
    return Lib.list(context, result);
  }
}
