package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Same as TryApplyToSingleArgument, and like it wraps ApplyToSingleArgument. Under try, a failing
 * term is returned unchanged instead of failing.
 */
final class TryApplyToSingleArgumentAlt extends Strategy 
{       
  TermReference constructor = null;
  Strategy strategy = null;
  
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    
    ApplyToSingleArgument tmpStrat = new ApplyToSingleArgument(); 
    tmpStrat.strategy = strategy;
    tmpStrat.constructor = constructor;
    
    term = try_1_0.instance.invoke(context, term, tmpStrat);
    if(term == null) return null;
    return term;
  }
    
}
