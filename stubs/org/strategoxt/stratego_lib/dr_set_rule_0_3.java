// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy dr_set_rule_0_3.
package org.strategoxt.stratego_lib;

import java.util.List;
import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy
{
  public static dr_set_rule_0_3 instance = new dr_set_rule_0_3();

  /** Defines rule t1: t2 -> t3 in the innermost scope, replacing the definitions of key t2; returns the term. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
  {
    List<Map<IStrategoTerm, Context.RuleDef>> scopes = context.ruleScopes(t1);
    scopes.get(scopes.size() - 1).put(t2, new Context.RuleDef(List.of(t3)));
    return current;
  }
}
