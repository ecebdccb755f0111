/*
 * Inverts adds$Removal_0_2. When the call on the current term, using firstArg and secondArg,
 * succeeds, its result is thrown away and the strategy fails; when it fails, the original term is
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddRemovalOrKeepAlt extends Strategy
{ 
  
  TermReference firstArg;
  TermReference secondArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm original = current;
    IStrategoTerm result = adds$Removal_0_2.instance.invoke(context, current, firstArg.value, secondArg.value);
    if(result != null)
    {
      return null;
    }
    return original;
  }
} // AddRemovalOrKeepAlt
