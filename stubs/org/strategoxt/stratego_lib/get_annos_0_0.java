// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy get_annos_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_annos_0_0 extends Strategy
{
  public static get_annos_0_0 instance = new get_annos_0_0();

  /** The annotation list of the term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getAnnotations();
  }
}
