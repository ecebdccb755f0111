/*
 * Runs RemoveAllMatching, which shares this object's target reference, under try_1_0. When removal
 * fails, for example on a term that is not a list, the input is returned as it was.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryRemoveAll extends Strategy
{ 
  
  TermReference target;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    RemoveAllMatching removeStrategy = new RemoveAllMatching();
    removeStrategy.target = this.target;
    IStrategoTerm tryResult = try_1_0.instance.invoke(context, current, removeStrategy);
    if(tryResult != null)
    {
      return tryResult;
    }
    return null;
  }
} // TryRemoveAll
