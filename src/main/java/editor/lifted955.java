/*
 * Passes its input through unchanged when the annotation value under editor_2.const116 converts
 * with make_int to the matching integer. A missing annotation or a failed conversion gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted955 extends Strategy 
{

  public static final lifted955 instance = new lifted955();
      
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm subject = null;
    input = term;
    subject = term;
    if((term = get$Att$Ann$Value_0_1.instance.invoke(context, subject, editor_2.const116)) != null){
		// Succeeds with the input only when the annotation value is the integer 1
		if((term = make_int_0_0.instance.invoke(context, term)) != null){
			// Checking the term type first keeps the IStrategoInt cast from throwing on a string
			// or another non-integer term.
			if (term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) term).intValue()){
				term = input;
				return term;
			}
		}
    }
    return null;
  }
}
