/*
 * Calls query$Cache$Put_0_3 on the input term with the values of cache, key and value, read at
 * call time, so all three must be bound first. It returns that result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class QueryCachePutThird extends Strategy 
{ 
   TermReference cache, key, value; 
      
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = query$Cache$Put_0_3.instance.invoke(context, term, cache.value, key.value, value.value);
    if(term == null) return null;
    return term;
  }
  
  
}
