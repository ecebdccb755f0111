// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy make_set_0_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class make_set_0_0 extends Strategy
{
  public static make_set_0_0 instance = new make_set_0_0();

  /** The list without duplicates: an element stays where no equal element follows it. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    List<IStrategoTerm> elems = Lib.elems(current), result = new ArrayList<>();
    if (elems == null)
      return null;
    for (int i = 0; i < elems.size(); i++)
      if (!Lib.contains(elems.subList(i + 1, elems.size()), elems.get(i)))
        result.add(elems.get(i));
    return Lib.list(context, result);
  }
}
