/*
 * Matches a term whose constructor is editor_2._consInverse_2 and unifies its two subterms with
 * t_499 and u_499. An unset reference is bound to its subterm, and a reference that is already set
 * must be the same object or match the subterm. On success the input is returned unchanged; any
 * other term yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted960 extends Strategy 
{

  /**
   * These bindings persist after invoke returns. If the second subterm fails to match, a binding
   * just made for the first subterm stays set.
   */
  TermReference t_499;
  TermReference u_499;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The APPL test must come first because the IStrategoAppl cast would throw on lists, strings
    // or tuples.
    if (term.getTermType() == IStrategoTerm.APPL)
    {
      if (editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor())
      {
          // Bind each subterm, or require a match with the value already bound
          if (t_499.value == null) t_499.value = term.getSubterm(0);
          else if (t_499.value != term.getSubterm(0) && !t_499.value.match(term.getSubterm(0))) return null;
        
          if (u_499.value == null) u_499.value = term.getSubterm(1);
          else if (u_499.value != term.getSubterm(1) && !u_499.value.match(term.getSubterm(1))) return null;
        
          return term;
      }
    }
    
    return null;
  }
}
