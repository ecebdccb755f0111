/*
 * Succeeds with the current term unchanged when target is unbound, binding it to that term, or
 * when the term is the same object as target or matches it. Every other term fails.
 * RemoveAllMatching uses it as its element test.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class MatchTarget extends Strategy
{ 
  
  TermReference target;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(target.value == null)
    {
      target.value = current;
    }
    else if(target.value != current && !target.value.match(current))
    {
      // fail
      return null;
    }
    return current;
  }
} // MatchTarget
