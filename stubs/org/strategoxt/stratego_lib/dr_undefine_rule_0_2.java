// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy dr_undefine_rule_0_2.
package org.strategoxt.stratego_lib;

import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_undefine_rule_0_2 extends Strategy
{
  public static dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

  /** Makes key t2 of rule t1 undefined in the innermost scope; returns the term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    List<Map<IStrategoTerm, Context.RuleDef>> scopes = context.ruleScopes(t1);
    scopes.get(scopes.size() - 1).put(t2, new Context.RuleDef(null));
    return current;
  }
}
