/*
 * Returns the third element of a list with at least three elements, or the third subterm of a
 * 3-tuple, and otherwise fails by returning null. The list test walks two tails, and each step
 * must be a non-empty list before head or tail is taken. Examples: [a,b,c,d] gives c, (x,y,z)
 * gives z, and [a,b] or (x,y) fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 
  public static thrd_0_0 instance = new thrd_0_0(); 

  // Third element of a list, or third component of a triple
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoTerm original = term;
    // The non-empty check must come before tail(), so an empty list drops straight to the tuple
    // alternative.
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm firstTail = ((IStrategoList)term).tail();
      if(firstTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)firstTail).isEmpty())
      {
        IStrategoTerm secondTail = ((IStrategoList)firstTail).tail();
        if(secondTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)secondTail).isEmpty())
        {
          term = ((IStrategoList)secondTail).head();
          // A list result returns at once, so the tuple test runs only for non-lists or lists
          // shorter than three.
          return term;
        }
      }
    }
    // The input is restored so that the tuple test always sees the original term.
    term = original;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
    {
      term = term.getSubterm(2);
    }
    else
    {
      // the same alternatives are tried a second time
      term = original;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm firstTail = ((IStrategoList)term).tail();
        if(firstTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)firstTail).isEmpty())
        {
          IStrategoTerm secondTail = ((IStrategoList)firstTail).tail();
          if(secondTail.getTermType() == IStrategoTerm.LIST && !((IStrategoList)secondTail).isEmpty())
          {
            term = ((IStrategoList)secondTail).head();
            return term;
          }
        }
      }
      term = original;
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3)
      {
        // The name is pushed only on this failing path and popped at once with popOnFailure.
        context.push("thrd_0_0");
        context.popOnFailure();
        return null;
      }
      term = term.getSubterm(2);
    }
    return term;
  } 

}
