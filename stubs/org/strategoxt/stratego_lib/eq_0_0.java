// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy eq_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class eq_0_0 extends Strategy
{
  public static eq_0_0 instance = new eq_0_0();

  /** Succeeds with (x, y) iff x and y are equal terms. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] xy = Lib.tuple(current, 2);
    return xy != null && (xy[0] == xy[1] || xy[0].match(xy[1])) ? current : null;
  }
}
