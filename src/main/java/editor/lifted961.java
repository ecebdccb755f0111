/*
 * Accepts only terms built with constructor editor_2._consInverse_2. The first subterm is unified
 * with c_499 and the second with d_499: an empty reference takes the subterm, and a filled one
 * must be identical or match. The input is returned as is on success and null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted961 extends Strategy  
{

  /**
   * These bindings persist after invoke. A failed match on the second subterm does not undo a
   * binding just made for the first.
   */
  TermReference c_499;
  TermReference d_499;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      if (editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor())
      {
          // Bind each subterm, or require a match with the value already bound
          if (c_499.value == null) c_499.value = term.getSubterm(0);
          else if (c_499.value != term.getSubterm(0) && !c_499.value.match(term.getSubterm(0))) return null;
        
          if (d_499.value == null) d_499.value = term.getSubterm(1);
          else if (d_499.value != term.getSubterm(1) && !d_499.value.match(term.getSubterm(1))) return null;
        
          return term;
      }
    }
    
    return null;
  }
}
