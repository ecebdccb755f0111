/*
 * Accepts a three-argument Type term only when its second argument is None(), and returns it
 * unchanged; every other shape, including a non-Type application or a non-application, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted916 extends Strategy 
{ 

  /**
   * The strategy holds no state, so a single shared instance is enough.
   */
  public static final lifted916 instance = new lifted916();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm second = term.getSubterm(1);
        if(second.getTermType() == IStrategoTerm.APPL)
        {
          if(editor_2._consNone_0 == ((IStrategoAppl)second).getConstructor())
          {
            return term;
          }
        }
      }
    }
    term = null;
    return term;
  }
}
