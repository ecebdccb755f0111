// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy dr_scope_1_1.
package org.strategoxt.stratego_lib;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_scope_1_1 extends Strategy
{
  public static dr_scope_1_1 instance = new dr_scope_1_1();

  /** Runs s in a new scope of the dynamic rules named t1 (a name or a list of names), whose rules are then dropped. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm t1)
  {
    List<IStrategoTerm> names = Lib.elems(t1);
    if (names == null)
      names = List.of(t1);
    for (IStrategoTerm name : names)
      context.ruleScopes(name).add(new HashMap<>());
    try
    {
      return s.invoke(context, current);
    }
    finally
    {
      for (IStrategoTerm name : names)
      {
        List<Map<IStrategoTerm, Context.RuleDef>> scopes = context.ruleScopes(name);
        scopes.remove(scopes.size() - 1);
      }
    }
  }
}
