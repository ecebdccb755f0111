/*
 * Uses eval_0_1 on strategy.value with the given term only as a test and returns the unchanged
 * input when it passes. It fails with null if strategy.value is unset, if evaluation fails, or if
 * the result is an empty list: result [] gives null, while result [a] returns the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class Apply1129 extends Strategy 
{ 
  TermReference strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm fail) {
    IStrategoTerm current = null;
    IStrategoTerm original = null;
    current = fail;
    original = fail;
    if(strategy.value != null) {
    IStrategoTerm result = eval_0_1.instance.invoke(context,strategy.value,current);
    if(result != null) {
    int termType = result.getTermType();
    // succeeds with the original term unless the result is the empty list
    if(termType != IStrategoTerm.LIST || !((IStrategoList)result).isEmpty()) {
    fail = result;

    // Restores the saved input, so the caller gets back the input term and not the evaluation
    // result.
    fail = original;
    return fail;
    }
    }
    }
    return null;
  }
}
