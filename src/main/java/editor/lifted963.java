/*
 * Projects the first element of a pair with fst and returns it, except when it is the empty
 * string. A non-string first element passes through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted963 extends Strategy  
{

  public static final lifted963 instance = new lifted963();
      
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if ((term = fst_0_0.instance.invoke(context, term)) != null)
    {
    	IStrategoTerm first = term;
		// Fails when the first element is the empty string
		if (term.getTermType() != IStrategoTerm.STRING || !"".equals((((IStrategoString)term).stringValue())))
		{
			term = first;
			return term;
		}
	 }
    return null;
  }
}
