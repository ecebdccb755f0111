// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy dr_lookup_rule_0_2.
package org.strategoxt.stratego_lib;

import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_lookup_rule_0_2 extends Strategy
{
  public static dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

  /** The values of rule t1 visible for key t2, innermost first; fails when there are none. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    List<Map<IStrategoTerm, Context.RuleDef>> scopes = context.ruleScopes(t1);
    // The innermost definition of the key hides the outer ones.
    for (int i = scopes.size() - 1; i >= 0; i--)
    {
      Context.RuleDef def = scopes.get(i).get(t2);
      if (def != null)
        return def.values() == null ? null : Lib.list(context, def.values());
    }
    return null;
  }
}
