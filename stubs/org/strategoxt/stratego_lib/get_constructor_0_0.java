// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy get_constructor_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_constructor_0_0 extends Strategy
{
  public static get_constructor_0_0 instance = new get_constructor_0_0();

  /** The constructor name of an appl, "" for a tuple, a leaf itself. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[] {current});
  }
}
