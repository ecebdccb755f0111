/*
 * Applies remove$Att$Ann_0_1 with const116 to the current term, failing when it fails and
 * otherwise returning its result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted895 extends Strategy 
{ 

  public static final lifted895 instance = new lifted895();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original = term;
    term = remove$Att$Ann_0_1.instance.invoke(context, original, editor_2.const116);
    if(term == null)
      return null;
    return term;
  }
}
