// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy remove_all_1_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_all_1_0 extends Strategy
{
  public static remove_all_1_0 instance = new remove_all_1_0();

  /** The list elements where s fails; a list that loses none comes back as it is, annotations included. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    List<IStrategoTerm> elems = Lib.elems(current), result = new ArrayList<>();
    if (elems == null)
      return null;
    for (IStrategoTerm elem : elems)
      if (s.invoke(context, elem) == null)
        result.add(elem);
    return result.size() == elems.size() ? current : Lib.list(context, result);
  }
}
