/*
 * Uses get$Att$Ann_0_1 with editor_2.const272 purely as a test: on success it returns the original
 * input, not the call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted937 extends Strategy 
{ 
  public static final lifted937 instance = new lifted937();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm term0 = null;

    term0 = term;

    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const272);
    if (term == null)
      return null;

    // Discards the lookup result and restores the input, so callers only see whether the lookup
    // succeeded.
    term = term0;

    return term;
  }
}
