/*
 * Binds the shared captured reference to the first term it sees. Later terms pass through
 * unchanged only if they are the same object as that binding or structurally match it; any other
 * term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CaptureTerm extends Strategy
{ 
  
  TermReference captured;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(captured.value == null)
    {
      captured.value = current;
    }
    else if(captured.value != current && !captured.value.match(current))
    {
      // fail
      return null;
    }
    return current;
  }
} // CaptureTerm
