// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy split_2_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_2_0 extends Strategy
{
  public static split_2_0 instance = new split_2_0();

  /** t -> (<s1> t, <s2> t) */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
  {
    IStrategoTerm a = s1.invoke(context, current);
    IStrategoTerm b = a == null ? null : s2.invoke(context, current);
    return b == null ? null : context.getFactory().makeTuple(a, b);
  }
}
