// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy $Anno__$Cong_____2_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Anno__$Cong_____2_0 extends Strategy
{
  public static $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

  /** Congruence t{^as}: s1 on the term without annotations, s2 on its annotation list. */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm term = s1.invoke(context, factory.annotateTerm(current, factory.makeList()));
    if (term == null)
      return null;
    IStrategoTerm annos = s2.invoke(context, current.getAnnotations());
    if (annos == null || annos.getTermType() != IStrategoTerm.LIST)
      return null;
    return factory.annotateTerm(term, (IStrategoList) annos);
  }
}
