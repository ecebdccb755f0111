package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * make_set's value for the empty list: the empty set.
 */
final class lifted850 extends Strategy 
{ 
  public static final lifted850 instance = new lifted850();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.constNil0;
    return term;
  }
}
