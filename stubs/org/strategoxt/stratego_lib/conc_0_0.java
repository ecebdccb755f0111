// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy conc_0_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class conc_0_0 extends Strategy
{
  public static conc_0_0 instance = new conc_0_0();

  /** (l1, l2, ...) -> the lists concatenated. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if (current.getTermType() != IStrategoTerm.TUPLE)
      return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoTerm list : SRTS_all.subterms(current))
    {
      List<IStrategoTerm> elems = Lib.elems(list);
      if (elems == null)
        return null;
      result.addAll(elems);
    }
    return Lib.list(context, result);
  }
}
