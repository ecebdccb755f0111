// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy try_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class try_1_0 extends Strategy
{
  public static try_1_0 instance = new try_1_0();

  /** s, or the term unchanged where s fails. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm term = s.invoke(context, current);
    return term == null ? current : term;
  }
}
