// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy lower_case_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class lower_case_0_0 extends Strategy
{
  public static lower_case_0_0 instance = new lower_case_0_0();

  /** A string in lower case. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    String s = Lib.string(current);
    return s == null ? null : context.getFactory().makeString(s.toLowerCase());
  }
}
