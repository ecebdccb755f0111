/*
 * Serves as the step that CollectAll1125 gives to collect_all_1_0: it runs eval_0_1 on
 * strategy.value with each term it receives, and returns null, a failure, while strategy.value is
 * unset.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class Step1126 extends Strategy 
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
