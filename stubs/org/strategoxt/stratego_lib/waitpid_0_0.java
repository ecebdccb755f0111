// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy waitpid_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class waitpid_0_0 extends Strategy
{
  public static waitpid_0_0 instance = new waitpid_0_0();

  /** The status of a finished child; children run in this process, so they are always done. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();
    return factory.makeAppl(factory.makeConstructor("WaitStatus", 1), factory.makeInt(0));
  }
}
