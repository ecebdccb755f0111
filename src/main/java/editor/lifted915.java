/*
 * Applies inline$Sub$Types_0_1 to the current term with the value held by c_444, and fails when
 * that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted915 extends Strategy 
{ 

  TermReference c_444;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = inline$Sub$Types_0_1.instance.invoke(context, term, c_444.value);
    if(term == null)
      return null;
    return term;
  }
}
