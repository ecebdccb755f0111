/*
 * Applies substitute$With_0_1 to the current term with the replacement binding as its term
 * argument and returns its result, failing whenever that call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class SubstituteWith extends Strategy
{ 
  
  TermReference replacement;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = substitute$With_0_1.instance.invoke(context, current, replacement.value);
    if(result != null)
    {
      return result;
    }
    return null;
  }
} // SubstituteWith
