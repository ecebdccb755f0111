/*
 * Binds the matched reference to the current term, or checks the term against an existing binding,
 * then runs inner on that same term and returns its result. A mismatch fails before inner is ever
 * invoked.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class MatchAndApply extends Strategy
{ 
  
  TermReference matched;
  Strategy inner;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    if(matched.value == null)
    {
      matched.value = current;
    }
    else if(matched.value != current && !matched.value.match(current))
    {
      // fail
      return null;
    }
    IStrategoTerm innerResult = this.inner.invoke(context, current);
    if(innerResult != null)
    {
      return innerResult;
    }
    return null;
  }
} // MatchAndApply
