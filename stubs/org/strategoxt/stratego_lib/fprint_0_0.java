// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy fprint_0_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy
{
  public static fprint_0_0 instance = new fprint_0_0();

  /** (stream, [t, ...]): writes each term, strings without quotes; returns the stream. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] sl = Lib.tuple(current, 2);
    List<IStrategoTerm> terms = sl == null ? null : Lib.elems(sl[1]);
    if (terms == null)
      return null;
    StringBuilder text = new StringBuilder();
    for (IStrategoTerm t : terms)
      text.append(Lib.text(t));
    return Lib.write(context, sl[0], text.toString()) ? sl[0] : null;
  }
}
