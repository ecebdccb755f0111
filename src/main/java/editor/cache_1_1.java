package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Memoises s under name: (name, t) gives the result stored by an earlier call in the dynamic rule
 * Cache; otherwise s runs on t and its result is stored as Cache: (name, t) -> result. A failing s
 * stores nothing and fails.
 */
public class cache_1_1 extends Strategy 
{ 
  public static cache_1_1 instance = new cache_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm name)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("cache_1_1");
    IStrategoTerm key = termFactory.makeTuple(name, term);
    IStrategoTerm result = $Cache_0_0.instance.invoke(context, key);
    if(result == null)
    {
      result = s.invoke(context, term);
      if(result == null)
      {
        context.popOnFailure();
        return null;
      }
      // Rule key: the pair re-annotated with constCons31; value: (stamp, result) for aux_$Cache_0_3.
      IStrategoTerm ruleKey = termFactory.annotateTerm(key, Term.checkListAnnos(termFactory, editor_2.constCons31));
      IStrategoTerm ruleValue = termFactory.makeTuple(editor_2.const127, result);
      if(dr_set_rule_0_3.instance.invoke(context, term, editor_2.const126, ruleKey, ruleValue) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return result;
  }
}
