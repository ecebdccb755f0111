package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps a character code as the number that CHAR(...) lists; fails on anything else.
 */
final class lifted675 extends Strategy 
{ 
  public static final lifted675 instance = new lifted675();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.INT)
      return term;
    return null;
  }
}
