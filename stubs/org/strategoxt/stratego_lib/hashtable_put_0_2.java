// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy hashtable_put_0_2.
package org.strategoxt.stratego_lib;

import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_put_0_2 extends Strategy
{
  public static hashtable_put_0_2 instance = new hashtable_put_0_2();

  /** Puts t1 -> t2 in the Hashtable(n); returns the table. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    Map<IStrategoTerm, IStrategoTerm> table = Lib.table(context, current);
    if (table == null)
      return null;
    table.put(t1, t2);
    return current;
  }
}
