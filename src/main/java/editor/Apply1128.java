/*
 * Runs eval_0_1 on strategy.value and uses the term passed to invoke as its input, unlike the
 * two-reference variants; it returns null, a failure, while strategy.value is unset.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class Apply1128 extends Strategy 
{ 
  TermReference strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm fail) {
    IStrategoTerm current = null;
    current = fail;
    if(strategy.value != null)return eval_0_1.instance.invoke(context,strategy.value,current);
    return null;
  }
}
