/*
 * Counts the elements for which predicate succeeds by filtering the list with filter_1_0 and
 * taking the length of the result; for example, [1, 2, 3] with a predicate that succeeds only on
 * odd numbers gives 2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class count_1_0 extends Strategy 
{ 
  public static count_1_0 instance = new count_1_0(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy predicate)
  {
    context.push("count_1_0");
    
    // If filtering fails, count fails with null rather than returning a number; a list where no
    // element passes gives 0.
    term = filter_1_0.instance.invoke(context, term, predicate);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    term = length_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
