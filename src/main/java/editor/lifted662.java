package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Passes a character code that may stand as it is between the quotes of an SQL string literal:
 * anything from the space on except the quote (39) and the backslash (92). Fails on the others, so
 * such a string goes to special$String$To$S$Q$L$String_0_0.
 */
final class lifted662 extends Strategy 
{ 
  public static final lifted662 instance = new lifted662();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.INT)
    {
      int c = ((IStrategoInt)term).intValue();
      if(c >= 32 && c != 39 && c != 92)
        return term;
    }
    return null;
  }
}
