/*
 * Applies transform$At to a term once for each identifier in a list, left to right, passing each
 * result on as the input of the next step. An empty identifier list returns the term unchanged. A
 * non-list fails, and so does the whole call if any step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm identifiers)  
  { 
    IStrategoTerm original = term;
    context.push("transformAtEach_1_1");
    term = identifiers;
    // An empty list goes to the else branch and returns the input unchanged, which also ends the
    // recursion.
    if(!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()))
    {
      term = identifiers;
      if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm head = ((IStrategoList)term).head();
      IStrategoTerm tail = ((IStrategoList)term).tail();
      // The head identifier is applied to this call's input.
      term = transform$At_1_1.instance.invoke(context, original, strategy, head);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // The recursion threads the result through the rest of the list. For [i1,i2]: t1 =
      // transform$At(term,i1), then t2 = transform$At(t1,i2), and [] returns t2. The recursion
      // gets one level deeper for each identifier.
      term = invoke(context, term, strategy, tail);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = original;
    }
    context.popOnSuccess();
    return term;
  } 

}
