/*
 * Rewrites the tail of a non-empty list and keeps its head. The head goes through
 * transform$For$Detection_0_1 with transformArg, that result goes with the tail into
 * advance$Transformations_0_1, and the list is rebuilt as head followed by the advanced tail. The
 * head, tail, detected and advanced references are shared bindings: each is bound on first use, or
 * checked against an earlier binding, and a mismatch fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class HeadTailTransform extends Strategy
{ 
  
  TermReference transformArg;
  TermReference tail;
  TermReference detected;
  TermReference head;
  TermReference advanced;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();

    // Empty lists and non-list terms fall straight through to failure.
    if(current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
    {
      if(head.value == null)
      {
        head.value = ((IStrategoList)current).head();
      }
      else if(head.value != ((IStrategoList)current).head() && !head.value.match(((IStrategoList)current).head()))
      {
        // fail
        return null;
      }
      if(tail.value == null)
      {
        tail.value = ((IStrategoList)current).tail();
      }
      else if(tail.value != ((IStrategoList)current).tail() && !tail.value.match(((IStrategoList)current).tail()))
      {
        // fail
        return null;
      }
      if(head.value != null)
      {
        // The detection result only feeds the tail step; the output keeps the original head, not
        // this result.
        IStrategoTerm detectResult = transform$For$Detection_0_1.instance.invoke(context, head.value, transformArg.value);
        if(detectResult != null)
        {
          if(detected.value == null)
          {
            detected.value = detectResult;
          }
          else if(detected.value != detectResult && !detected.value.match(detectResult))
          {
            // fail
            return null;
          }
          if(tail.value != null)
          {
            IStrategoTerm advanceResult = advance$Transformations_0_1.instance.invoke(context, tail.value, detected.value);
            if(advanceResult != null)
            {
              if(advanced.value == null)
              {
                advanced.value = advanceResult;
              }
              else if(advanced.value != advanceResult && !advanced.value.match(advanceResult))
              {
                // fail
                return null;
              }
              if(head.value != null && advanced.value != null)
              {
                // checkListTail yields null when advanced is not a list, which fails the strategy.
                // For [a, b, c] with advanced bound to [d], the result is [a, d].
                IStrategoList advancedList = Term.checkListTail(advanced.value);
                if(advancedList != null)
                {
                  return factory.makeListCons(head.value, advancedList);
                }
              }
            }
          }
        }
      }
    }
    // fail
    return null;
  }
} // HeadTailTransform
