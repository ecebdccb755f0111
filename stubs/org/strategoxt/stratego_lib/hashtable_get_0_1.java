// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy hashtable_get_0_1.
package org.strategoxt.stratego_lib;

import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_get_0_1 extends Strategy
{
  public static hashtable_get_0_1 instance = new hashtable_get_0_1();

  /** The value of key t1 in the Hashtable(n); fails when absent. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1)
  {
    Map<IStrategoTerm, IStrategoTerm> table = Lib.table(context, current);
    return table == null ? null : table.get(t1);
  }
}
