/*
 * Computes a value from a list by recursion on its tail. A one-element list gives editor_2.const2.
 * For a longer list, the result is editor_2.const2 when a matcher holding the head succeeds on
 * every tail element; otherwise it is the result for the tail with editor_2.const2 added by
 * addi_0_0. The logic appears twice: the first attempt uses CompareWithStored, and the second uses
 * CompareWithStoredAlt and runs from the saved input when the first does not return. Non-lists and
 * empty lists fail, and every exit pops the pushed frame once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm original = term;
    IStrategoTerm singleTail;
    // a one-element list yields editor_2.const2 directly
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()
        || (singleTail = ((IStrategoList)term).tail()).getTermType() != IStrategoTerm.LIST
        || !((IStrategoList)singleTail).isEmpty())
    {
      term = original;
      IStrategoTerm firstInput = term;
      TermReference head = new TermReference();
      IStrategoTerm rest = null;
      firstAttempt:
      {
        if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          if(head.value == null)
          {
            head.value = ((IStrategoList)term).head();
          }
          else if(head.value != ((IStrategoList)term).head()
              && !head.value.match(((IStrategoList)term).head()))
          {
            break firstAttempt;
          }
          rest = ((IStrategoList)term).tail();
          term = rest;
          // A list reaching this point always has at least two elements, because the one-element
          // case was taken by the outer else.
          if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            term = rest;
            CompareWithStored headMatcher = new CompareWithStored();
            headMatcher.stored = head;
            // map_1_0 applies the matcher to each tail element and fails as soon as one
            // application fails. Success on all of them ends the recursion with editor_2.const2.
            term = map_1_0.instance.invoke(context, term, headMatcher);
            if(term != null)
            {
              term = editor.editor_2.const2;
              context.popOnSuccess();
              return term;
            }
            // otherwise add editor_2.const2 to the result for the tail
            term = invoke(context, rest);
            if(term != null)
            {
              term = factory.makeTuple(term, editor.editor_2.const2);
              // Example: for [a, b, c], suppose the matcher for a fails on [b, c] but the one for
              // b succeeds on [c]. The recursive call on [b, c] then yields editor_2.const2, and
              // addi_0_0 adds editor_2.const2 to it.
              term = addi_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // The fallback restarts from the saved input. Its one-element check repeats the outer test,
      // and an empty list or a non-list fails here.
      term = firstInput;
      IStrategoTerm secondInput = term;
      IStrategoTerm secondTail;
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
          && (secondTail = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
          && ((IStrategoList)secondTail).isEmpty())
      {
        term = editor.editor_2.const2;
      }
      else
      {
        term = secondInput;
        TermReference retryHead = new TermReference();
        IStrategoTerm retryRest = null;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        if(retryHead.value == null)
        {
          retryHead.value = ((IStrategoList)term).head();
        }
        else if(retryHead.value != ((IStrategoList)term).head()
            && !retryHead.value.match(((IStrategoList)term).head()))
        {
          context.popOnFailure();
          return null;
        }
        retryRest = ((IStrategoList)term).tail();
        term = retryRest;
        if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
        {
          context.popOnFailure();
          return null;
        }
        term = retryRest;
        CompareWithStoredAlt retryMatcher = new CompareWithStoredAlt();
        retryMatcher.stored = retryHead;
        term = map_1_0.instance.invoke(context, term, retryMatcher);
        if(term != null)
        {
          term = editor.editor_2.const2;
        }
        else
        {
          term = invoke(context, retryRest);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = factory.makeTuple(term, editor.editor_2.const2);
          term = addi_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    else
    {
      term = editor.editor_2.const2;
    }
    context.popOnSuccess();
    return term;
  }
  
}
