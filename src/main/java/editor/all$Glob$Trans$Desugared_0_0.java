/*
 * Searches a term tree depth-first for any Globalization application and turns the answer into
 * success or failure, leaving the term unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, returning the input, when no Globalization(_, _) is left anywhere in it.
 */
public class all$Glob$Trans$Desugared_0_0 extends Strategy 
{ 
  public static all$Glob$Trans$Desugared_0_0 instance = new all$Glob$Trans$Desugared_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("allGlobTransDesugared_0_0");
    if(hasGlobalization(term))
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  /**
   * Lists are walked cell by cell instead of by subterm index, and the search returns at the first
   * match it finds.
   */
  private static boolean hasGlobalization(IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
      {
        if(hasGlobalization(list.head()))
          return true;
      }
      return false;
    }
    // Only the constructor is compared, so the subterms of a match are never searched.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == ((IStrategoAppl)term).getConstructor())
      return true;
    for(int i = 0; i < term.getSubtermCount(); i++)
    {
      if(hasGlobalization(term.getSubterm(i)))
        return true;
    }
    return false;
  }
}
