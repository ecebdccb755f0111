// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy getfirst_1_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class getfirst_1_0 extends Strategy
{
  public static getfirst_1_0 instance = new getfirst_1_0();

  /** The result of s on the first list element where it succeeds. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    List<IStrategoTerm> elems = Lib.elems(current);
    for (IStrategoTerm elem : elems == null ? List.<IStrategoTerm>of() : elems)
    {
      IStrategoTerm r = s.invoke(context, elem);
      if (r != null)
        return r;
    }
    return null;
  }
}
