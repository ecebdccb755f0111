/*
 * Replaces the subterm that a locator points at with a given replacement term. The replacement is
 * wrapped in a TermReference and stored in a new SubstituteWith strategy object, which is handed
 * with the locator to at$Locator_1_1. A null result from that call is failure: the trace frame is
 * popped on failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm ref_replacement) 
  { 
    TermReference replacement = new TermReference(ref_replacement);
    context.push("substituteAtLocator_0_2");
    SubstituteWith substitution = new SubstituteWith();
    substitution.replacement = replacement;
    term = at$Locator_1_1.instance.invoke(context, term, substitution, locator);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess(); 
    return term; 
  } 
}
