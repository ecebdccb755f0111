// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy rm_annotations_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rm_annotations_0_0 extends Strategy
{
  public static rm_annotations_0_0 instance = new rm_annotations_0_0();

  /** The term without annotations. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return context.getFactory().annotateTerm(current, context.getFactory().makeList());
  }
}
