/*
 * Applies remove$Inverse$Properties$T_0_1 to one term, passing the current value of n_440, and
 * fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted899 extends Strategy 
{ 

  TermReference n_440;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // If n_440 is unbound, its null value is passed on as is.
    term = remove$Inverse$Properties$T_0_1.instance.invoke(context, term, n_440.value);
    if(term == null)
      return null;
    return term;
  }
}
