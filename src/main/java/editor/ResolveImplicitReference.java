/*
 * Calls resolve$Implicit$Attribute$Reference_0_4 on the input term with four bound references. It
 * returns that result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ResolveImplicitReference extends Strategy 
{       
  /**
   * All four references start null and must be assigned before invoke.
   */
  TermReference reference = null;
  TermReference model = null;
  TermReference attributes = null;
  TermReference scope = null;
  
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    
    // The arguments go in the order model, reference, scope, attributes, which differs from the
    // order the fields are declared in.
    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, model.value, reference.value, scope.value, attributes.value);
    if(term == null) return null;
    
    return term;
  }
    
}
