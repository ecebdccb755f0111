/*
 * Passes the input term to generate$Sql$Per$Type_1_1 along with the bound strategy and the value
 * type holds at call time. It returns that result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GenerateSqlPerTypeAdapter extends Strategy
{ 
  /**
   * Must be bound before invoke; its value is read on each call.
   */
  TermReference type; 
  Strategy strategy;
      
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = generate$Sql$Per$Type_1_1.instance.invoke(context, term, strategy, type.value);
    if(term == null) return null;
    return term;
  }  
}
