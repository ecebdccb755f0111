// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy err_0_1.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class err_0_1 extends Strategy
{
  public static err_0_1 instance = new err_0_1();

  /** Logs message t1 and the term as an error; returns the term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1)
  {
    Lib.log(context, context.getFactory().makeAppl(context.getFactory().makeConstructor("Error", 0)), t1, current);
    return current;
  }
}
