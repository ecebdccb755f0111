// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy bottomup_1_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class bottomup_1_0 extends Strategy
{
  public static bottomup_1_0 instance = new bottomup_1_0();

  /** all(bottomup(s)); s */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm term = SRTS_all.instance.invoke(context, current, new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm kid)
      {
        return bottomup_1_0.this.invoke(context, kid, s);
      }
    });
    return term == null ? null : s.invoke(context, term);
  }
}
