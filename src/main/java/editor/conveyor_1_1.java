/*
 * Left fold over a list: each element is paired with the running accumulator as (element,
 * accumulator), step is applied to that pair, and its result becomes the accumulator for the rest
 * of the list. For [x1, x2] with accumulator a, step((x1, a)) gives a1, step((x2, a1)) gives a2,
 * and a2 is returned. An empty list returns the accumulator unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy 
{ 
  public static conveyor_1_1 instance = new conveyor_1_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy step, IStrategoTerm accumulator)
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("conveyor_1_1");
    IStrategoTerm original = term;
    
    // Base case of the recursion; one nested call is made per element, so the stack depth grows
    // with the list length.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = accumulator;
    }
    else
    {
      term = original;
      IStrategoTerm firstBackup = term;
      
      // feed (head, accumulator) to the step and continue with the tail
      m12_408 : do
      {
        if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
        {
          break;
        }
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        term = termFactory.makeTuple(new IStrategoTerm[]{head, accumulator});
        // If step fails on any element, the fold fails; no element is skipped.
        term = step.invoke(context, term);      
        if(term == null)
        {
          break;
        }
        term = invoke(context, tail, step, term);
        if(term == null)
        {
          break;
        }
        context.popOnSuccess();
        return term;
      }
      while(false);
      
      term = firstBackup;
      IStrategoTerm secondBackup = term;
      
      // A second attempt repeats the head/tail step on the restored list; a non-list term fails
      // both tests and returns null here.
      if(!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()))
      {
        term = secondBackup;
        if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        term = termFactory.makeTuple(new IStrategoTerm[]{head, accumulator});
        term = step.invoke(context, term);
        if(term == null || (term = invoke(context, tail, step, term)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        term = accumulator;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
