/*
 * Wraps ApplyToSingleArgument in try_1_0, so a term that doesn't match comes back unchanged
 * instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryApplyToSingleArgument extends Strategy 
{       
  TermReference constructor = null;
  Strategy strategy = null;
  
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    
    // Each call builds a new ApplyToSingleArgument but shares the constructor reference with it. A
    // constructor bound on the first match therefore stays bound for the caller afterwards.
    ApplyToSingleArgument tmpStrat = new ApplyToSingleArgument(); 
    tmpStrat.strategy = strategy;
    tmpStrat.constructor = constructor;
    
    term = try_1_0.instance.invoke(context, term, tmpStrat);
    if(term == null) return null;
    return term;
  }
    
}
