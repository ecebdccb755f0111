/*
 * Builds the tuple (stored.value, current) and runs gt_0_0 on it, returning that call's result.
 * When stored has no binding yet, no tuple is built and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class CompareWithStoredAlt extends Strategy
{ 
  
  TermReference stored;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();

    IStrategoTerm input = null;
    IStrategoTerm copy = null;
    IStrategoTerm cur = null;
    cur = current;
    copy = current;
    input = cur;
    // Both tuple elements must be non-null here, because an unbound stored reference has no term
    // to place first in the pair.
    if(stored.value != null)
    {
      IStrategoTerm pair = factory.makeTuple(new IStrategoTerm[]{stored.value, input});
      IStrategoTerm compared = gt_0_0.instance.invoke(context, pair);
      if(compared != null)
      {
        return compared;
      }
    }
    return null;
  }
} // CompareWithStoredAlt
