package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Passes the input through when m3$Component2schema gives a pair whose second element is an empty
 * list. The schema result itself is discarded.
 */
final class lifted966 extends Strategy 
{

  TermReference l_694;
  TermReference f_515;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    	input = term;
    	if((term = m3$Component2schema_0_2.instance.invoke(context, term, l_694.value, f_515.value)) != null){
    		// Succeeds with the input only when the result is a pair whose second element is an empty list
    		if(term.getTermType() == IStrategoTerm.TUPLE){
    			// The count check guards getSubterm(1), and the list check guards the cast to
    			// IStrategoList.
    			if(term.getSubtermCount() == 2 && term.getSubterm(1).getTermType() == IStrategoTerm.LIST 
    					&& ((IStrategoList)term.getSubterm(1)).isEmpty()){
    				term = input;
    				return term;
    			}
    	    }
    	}
    return null;
  }
}
