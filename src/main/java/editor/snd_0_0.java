/*
 * Returns the second element of a list with at least two elements or the second component of a
 * pair, and returns null otherwise. The list test and the pair test each run twice, in the order
 * list, pair, list, pair, with the input restored between them. For example, [a, b, c] gives b and
 * (a, b) gives b, while [a], [] and (a, b, c) all fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
 
  public static snd_0_0 instance = new snd_0_0();

  
  @Override @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

  {
final IStrategoTerm t = term;
    {

      IStrategoTerm second = null;
      IStrategoList list = null;
      // Both the list and its tail must be non-empty, so a one-element list fails here instead of
      // reading past its end.
      if(term.getTermType() == IStrategoTerm.LIST && (list = ((IStrategoList)term)).isEmpty() == false)
      {
        IStrategoTerm tail = null;tail = list.tail();
        IStrategoList tailList = null;
        if(tail.getTermType() == IStrategoTerm.LIST && (tailList = ((IStrategoList)tail)).isEmpty() == false)
        {
          second = (tailList).head();
          term = second;
          return term;
        }
      }
    }
term = t;
    {

      IStrategoTerm second = null;
      // Only a tuple of exactly two components matches, so a triple falls through to failure.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        second = term.getSubterm(1);
        term = second;
        return term;
      }
    }
term = t;
    {

      IStrategoTerm second = null;
      IStrategoList list = null;
      if(term.getTermType() == IStrategoTerm.LIST && (list = ((IStrategoList)term)).isEmpty() == false)
      {
        IStrategoTerm tail = null;tail = list.tail();
        IStrategoList tailList = null;
        if(tail.getTermType() == IStrategoTerm.LIST && (tailList = ((IStrategoList)tail)).isEmpty() == false)
        {
          second = (tailList).head();
          term = second;
          return term;
        }
      }
    }
term = t;
    {

      IStrategoTerm second = null;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        second = term.getSubterm(1);
        term = second;
        return term;
      }
    }
    }
    // The context frame is pushed only on this failing path, just before popOnFailure removes it.
    context.push("snd_0_0");
    context.popOnFailure();
    return null;
  }

}
