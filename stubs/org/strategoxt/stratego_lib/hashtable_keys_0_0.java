// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy hashtable_keys_0_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_keys_0_0 extends Strategy
{
  public static hashtable_keys_0_0 instance = new hashtable_keys_0_0();

  /** The list of the keys of the Hashtable(n). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    Map<IStrategoTerm, IStrategoTerm> table = Lib.table(context, current);
    return table == null ? null : Lib.list(context, new ArrayList<>(table.keySet()));
  }
}
