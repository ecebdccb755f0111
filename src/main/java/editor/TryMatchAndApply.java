/*
 * Runs a MatchAndApply, which shares this object's matched reference and inner strategy, under
 * try_1_0. If matched conflicts with the term or inner fails, the input is returned unchanged
 * instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryMatchAndApply extends Strategy
{ 
  
  TermReference matched;
  Strategy inner;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    MatchAndApply matchStrategy = new MatchAndApply();
    matchStrategy.inner = this.inner;
    matchStrategy.matched = this.matched;
    IStrategoTerm tryResult = try_1_0.instance.invoke(context, current, matchStrategy);
    if(tryResult != null)
    {
      return tryResult;
    }
    return null;
  }
} // TryMatchAndApply
