/*
 * Drops from the current list each element that MatchTarget accepts, using remove_all_1_0, and
 * shares this object's target reference with it. With target bound to x, [x, y, x] becomes [y];
 * with target unbound, whichever element is tested first binds it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class RemoveAllMatching extends Strategy
{ 
  
  TermReference target;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    MatchTarget matchStrategy = new MatchTarget();
    matchStrategy.target = this.target;
    IStrategoTerm removeResult = remove_all_1_0.instance.invoke(context, current, matchStrategy);
    if(removeResult != null)
    {
      return removeResult;
    }
    return null;
  }
} // RemoveAllMatching
