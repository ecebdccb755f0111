/*
 * Runs m3$Component2schema on the term, passing the values of l_694 and f_515, and returns the
 * first element of its result via fst. A failure in either step gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted967 extends Strategy 
{
  
  TermReference l_694;
  TermReference f_515;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
	  if((term = m3$Component2schema_0_2.instance.invoke(context, term, l_694.value, f_515.value)) != null){
		  if((term = fst_0_0.instance.invoke(context, term)) != null){
			  return term;
		  }
	  }
    return null;
  }
}
