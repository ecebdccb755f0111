/*
 * Rewrites each element of a list in order, passing the same source term to every element. The
 * head goes through $Att_3_0 with two identity strategies and a lifted strategy holding the
 * source, and the tail is handled by recursion. The rebuilt list keeps the input list's
 * annotations. An empty list yields editor_2.constNil0. A non-list term, or an element that the
 * rewrite fails on, makes the call fail after a second attempt that uses lifted913.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

public class annotate$Att$Source_0_1 extends Strategy 
{ 
  public static annotate$Att$Source_0_1 instance = new annotate$Att$Source_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refSource)
  {
    ITermFactory factory = context.getFactory();
    // The source is wrapped in a TermReference so the lifted strategies read it through a shared
    // reference; the recursive call unwraps it again with source.value.
    TermReference source = new TermReference(refSource);

    context.push("annotateAttSource_0_1");
    IStrategoTerm input = term;
    if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
    {
      term = editor_2.constNil0;
    }
    else
    {
      term = input;
      IStrategoTerm firstTry = term;
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm newHead = null;
      IStrategoTerm newTail = null;
      IStrategoTerm annos = null;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      {
        head = ((IStrategoList) term).head();
        tail = ((IStrategoList) term).tail();
        IStrategoList listAnnos = term.getAnnotations();
        annos = listAnnos;
        term = head;
        lifted910 addSource = new lifted910();
        addSource.t_693 = source;
        term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, addSource);
        if (term != null)
        {
          newHead = term;
          // The tail is handled by recursion. For [a, b], a is rewritten here and b in the nested
          // call, which then reaches the empty list and returns constNil0.
          term = invoke(context, tail, source.value);
          if (term != null)
          {
            newTail = term;
            // The recursive result must be a list to serve as a tail; otherwise this attempt fails
            // and control falls through to the retry.
            IStrategoList tailList = Term.checkListTail(newTail);
            if (tailList != null)
            {
              // Annotations are taken from the original list cons, not from the rewritten head or
              // tail.
              term = factory.annotateTerm(factory.makeListCons(newHead, tailList), Term.checkListAnnos(factory, annos));
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = firstTry;
      IStrategoTerm secondTry = term;
      // The same decomposition is repeated with lifted913; unlike the first attempt, each failure
      // here ends the strategy.
      if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
      {
        term = secondTry;
        IStrategoTerm retryHead = null;
        IStrategoTerm retryTail = null;
        IStrategoTerm retryNewHead = null;
        IStrategoTerm retryNewTail = null;
        IStrategoTerm retryAnnos = null;
        if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) { context.popOnFailure(); return null; }
        retryHead = ((IStrategoList) term).head();
        retryTail = ((IStrategoList) term).tail();
        IStrategoList retryListAnnos = term.getAnnotations();
        retryAnnos = retryListAnnos;
        term = retryHead;
        lifted913 retryAddSource = new lifted913();
        retryAddSource.t_693 = source;
        term = $Att_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, retryAddSource);
        if (term == null) { context.popOnFailure(); return null; }
        retryNewHead = term;
        term = invoke(context, retryTail, source.value);
        if (term == null) { context.popOnFailure(); return null; }
        retryNewTail = term;
        IStrategoList retryTailList = Term.checkListTail(retryNewTail);
        if (retryTailList == null) { context.popOnFailure(); return null; }
        term = factory.annotateTerm(factory.makeListCons(retryNewHead, retryTailList), Term.checkListAnnos(factory, retryAnnos));
      }
      else
      {
        term = editor_2.constNil0;
      }
    }
    context.popOnSuccess();
    return term;
  }
  
}
