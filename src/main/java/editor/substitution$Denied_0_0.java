/*
 * Tests whether a two-element tuple has a side that passes is$Type_0_0 or is$Att_0_0, trying each
 * check on the first element before the second. Every attempt restarts from the saved original
 * term, and a labeled block lets the first success jump straight to popOnSuccess. On success the
 * returned value is whatever the successful check produced, not the pair itself.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    context.push("substitutionDenied_0_0");
    IStrategoTerm original = term;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    // succeeds on a pair where either side is a type or an attribute
    matched:
    {
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, first);
        if(term != null)
        {
          break matched;
        }
        term = is$Type_0_0.instance.invoke(context, second);
        if(term != null)
        {
          break matched;
        }
      }
      // A failed check leaves term null, so the pair must be restored before the next alternative
      // reads its type and arity.
      term = original;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = is$Att_0_0.instance.invoke(context, first);
        if(term != null)
        {
          break matched;
        }
        term = is$Att_0_0.instance.invoke(context, second);
        if(term != null)
        {
          break matched;
        }
      }
      term = original;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        first = term.getSubterm(0);
        second = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, first);
        if(term != null)
        {
          break matched;
        }
        term = is$Type_0_0.instance.invoke(context, second);
        if(term != null)
        {
          break matched;
        }
      }
      term = original;
      // Unlike the earlier alternatives, this last one fails outright instead of falling through,
      // so a term that is not a 2-tuple, or a pair where no check succeeds, ends with popOnFailure
      // and null.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      term = is$Att_0_0.instance.invoke(context, first);
      // Example: for a pair whose first side is rejected by is$Att_0_0 but whose second side is
      // accepted, the second check's result becomes the returned term.
      if(term == null)
      {
        term = is$Att_0_0.instance.invoke(context, second);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess(); 
    return term; 
  } 
}
