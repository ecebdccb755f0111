/*
 * Acts as a filter on directory entry names: it fails for the string terms ".." and "." and
 * returns any other term unchanged, including non-string terms.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted888 extends Strategy 
{ 

  /**
   * Shared stateless instance; the strategy keeps no fields, so one object serves every caller.
   */
  public static final lifted888 instance = new lifted888();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original = term;
    // Fail on the ".." and "." directory entries
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      if("..".equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        return term;
      }
    }
    // Each check starts again from the saved term, so the second test sees the input rather than a
    // value changed by the first.
    term = original;
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      if(".".equals(((IStrategoString)term).stringValue()))
      {
        term = null;
        return term;
      }
    }
    term = original;
    return term;
  }
}
