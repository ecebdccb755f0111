// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy $Some_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Some_1_0 extends Strategy
{
  public static $Some_1_0 instance = new $Some_1_0();

  /** Congruence Some(s): Some(x) becomes Some(<s> x); fails on other terms. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    ITermFactory factory = context.getFactory();
    IStrategoConstructor some = factory.makeConstructor("Some", 1);
    if (current.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl) current).getConstructor() != some)
      return null;
    IStrategoTerm x = s.invoke(context, current.getSubterm(0));
    return x == null ? null : factory.annotateTerm(factory.makeAppl(some, x), current.getAnnotations());
  }
}
