// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy dr_add_rule_0_3.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_add_rule_0_3 extends Strategy
{
  public static dr_add_rule_0_3 instance = new dr_add_rule_0_3();

  /** Adds t3 to the values of rule t1 for key t2 in the innermost scope; returns the term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
  {
    List<Map<IStrategoTerm, Context.RuleDef>> scopes = context.ruleScopes(t1);
    Map<IStrategoTerm, Context.RuleDef> scope = scopes.get(scopes.size() - 1);
    Context.RuleDef old = scope.get(t2);
    List<IStrategoTerm> values = new ArrayList<>();
    values.add(t3);
    if (old != null && old.values() != null)
      values.addAll(old.values());
    // An addition after an undefinition in this scope still hides the outer scopes.
    scope.put(t2, new Context.RuleDef(old != null && (old.values() == null || old.shadows()), values));
    return current;
  }
}
