/*
 * Wraps the held strategy reference in a Step1126 and passes that step, with the given term, to
 * the library's collect_all_1_0; null from the collection is passed on as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class CollectAll1125 extends Strategy 
{ 
  TermReference strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm fail) {
    Step1126 step = new Step1126();
    // Shares the same TermReference object, so the step reads whatever strategy.value holds at the
    // moment each step runs.
    step.strategy = strategy;
    IStrategoTerm collected = null;
    collected = collect_all_1_0.instance.invoke(context,fail,step);
    if(collected == null)return null;
    return collected;
  }
}
