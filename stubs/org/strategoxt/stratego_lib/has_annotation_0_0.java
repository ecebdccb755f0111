// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy has_annotation_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class has_annotation_0_0 extends Strategy
{
  public static has_annotation_0_0 instance = new has_annotation_0_0();

  /** Succeeds iff the term has annotations. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current.getAnnotations().isEmpty() ? null : current;
  }
}
