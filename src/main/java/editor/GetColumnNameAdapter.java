/*
 * Calls get$Column$Name_0_1 on the input term with column.value, read at call time. It returns
 * that result, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GetColumnNameAdapter extends Strategy 
{ 
   TermReference column; 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = get$Column$Name_0_1.instance.invoke(context, term, column.value);
    if (term == null) return null;
    return term;
  }
}
