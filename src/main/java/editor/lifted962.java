/*
 * Delegates to m3$Component2schema, passing the values of l_694 and l_521 as its two term
 * arguments, and returns its result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted962 extends Strategy 
{

  /**
   * Both references must be set before invoke, because their values are read unchecked.
   */
  TermReference l_694;
  TermReference l_521;
      
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
	  if((term = m3$Component2schema_0_2.instance.invoke(context, term, l_694.value, l_521.value)) != null){
		  return term;
	  }

    return null;
  }
}
