/*
 * Runs eval_0_1 on strategy.value with input.value as its input and ignores the term passed to
 * invoke; it returns null, a failure, while strategy.value is unset.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class Apply1138 extends Strategy 
{ 
  TermReference strategy;
  TermReference input;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm fail) {
    if(strategy.value != null)return eval_0_1.instance.invoke(context,strategy.value,input.value);
    return null;
  }
}
