// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy number_1_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class number_1_0 extends Strategy
{
  public static number_1_0 instance = new number_1_0();

  /** [x0, x1, ...] -> [<s>(x0, 0), <s>(x1, 1), ...] */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    List<IStrategoTerm> elems = Lib.elems(current);
    if (elems == null)
      return null;
    ITermFactory factory = context.getFactory();
    for (int i = 0; i < elems.size(); i++)
    {
      IStrategoTerm r = s.invoke(context, factory.makeTuple(elems.get(i), factory.makeInt(i)));
      if (r == null)
        return null;
      elems.set(i, r);
    }
    return Lib.list(context, elems);
  }
}
