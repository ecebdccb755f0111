package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * make_set's value for the empty list (second definition): the empty set.
 */
final class lifted853 extends Strategy 
{ 
  public static final lifted853 instance = new lifted853();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.constNil0;
    return term;
  }
}
