// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy fputs_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fputs_0_0 extends Strategy
{
  public static fputs_0_0 instance = new fputs_0_0();

  /** (string, stream): writes the string; returns the stream. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] ss = Lib.tuple(current, 2);
    if (ss == null || Lib.string(ss[0]) == null)
      return null;
    return Lib.write(context, ss[1], Lib.string(ss[0])) ? ss[1] : null;
  }
}
