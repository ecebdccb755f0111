// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy _2_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class _2_0 extends Strategy
{
  public static _2_0 instance = new _2_0();

  /** Congruence (s1, s2) on a pair. */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
  {
    if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
      return null;
    IStrategoTerm a = s1.invoke(context, current.getSubterm(0));
    IStrategoTerm b = a == null ? null : s2.invoke(context, current.getSubterm(1));
    if (b == null)
      return null;
    ITermFactory factory = context.getFactory();
    return factory.annotateTerm(factory.makeTuple(a, b), current.getAnnotations());
  }
}
