/*
 * Returns the tail of a non-empty list term and fails with null for an empty list or any other
 * term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class tail_0_0 extends Strategy 
{ 
  public static tail_0_0 instance = new tail_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty()) {
      term = ((IStrategoList) term).tail();
    } else {
      term = original;
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
        // The frame is pushed only on the failure path and popped at once, leaving the context
        // stack as it was before the call.
        context.push("tail_0_0");
        context.popOnFailure();
        return null;
      }
      term = ((IStrategoList) term).tail();
    }
    return term;
  }

}
