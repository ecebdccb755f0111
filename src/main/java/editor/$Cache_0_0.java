/*
 * Reads the dynamic rule const126 for a pair (name, t): it builds the lookup key from the pair,
 * fetches the closures stored under it with dr_lookup_rule_0_2, and returns the first result that
 * aux_$Cache_0_3 gives for a closure. Any input that is not a 2-tuple, a key with no stored
 * closures, or closures that all fail make it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Rule accessor of the dynamic rule Cache: on (name, t) gives the result that cache_1_1 stored for
 * it, decoded by aux_$Cache_0_3. Fails when there is none.
 */
public class $Cache_0_0 extends Strategy 
{ 
  public static $Cache_0_0 instance = new $Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("Cache_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      final IStrategoTerm name = term.getSubterm(0);
      final IStrategoTerm key = term.getSubterm(1);
      // The key is (name, t) rebuilt with the constCons31 annotations in place of any the input
      // had, so differently annotated inputs look up the same key.
      IStrategoTerm ruleKey = termFactory.annotateTerm(termFactory.makeTuple(name, key), Term.checkListAnnos(termFactory, editor_2.constCons31));
      IStrategoTerm closures = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const126, ruleKey);
      if(closures != null)
      {
        final IStrategoTerm input = term;
        IStrategoTerm result = getfirst_1_0.instance.invoke(context, closures, new Strategy()
        {
          @Override
          public IStrategoTerm invoke(Context context, IStrategoTerm closure)
          {
            // A closure that does not answer returns null, and getfirst then tries the next one.
            return aux_$Cache_0_3.instance.invoke(context, closure, input, name, key);
          }
        });
        if(result != null)
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
    // Reached on a non-pair input, a miss, or when no closure answers; popOnFailure balances the
    // push.
    context.popOnFailure();
    return null;
  }
}
