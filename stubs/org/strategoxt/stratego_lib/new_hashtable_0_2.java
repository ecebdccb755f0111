// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy new_hashtable_0_2.
package org.strategoxt.stratego_lib;

import java.util.LinkedHashMap;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_hashtable_0_2 extends Strategy
{
  public static new_hashtable_0_2 instance = new new_hashtable_0_2();

  /** A new, empty Hashtable(n); the size and load arguments only tune the real library. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    return context.register("Hashtable", new LinkedHashMap<IStrategoTerm, IStrategoTerm>());
  }
}
