// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy write_to_stream_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class write_to_stream_0_0 extends Strategy
{
  public static write_to_stream_0_0 instance = new write_to_stream_0_0();

  /** (stream, t): writes the ATerm text of t; returns the stream. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] st = Lib.tuple(current, 2);
    return st != null && Lib.write(context, st[0], st[1].toString()) ? st[0] : null;
  }
}
