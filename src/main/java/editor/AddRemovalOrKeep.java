/*
 * Works as a negative test. It runs adds$Removal_0_2 on the current term with the firstArg and
 * secondArg bindings, and it succeeds with the untouched input only when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddRemovalOrKeep extends Strategy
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
} // AddRemovalOrKeep
