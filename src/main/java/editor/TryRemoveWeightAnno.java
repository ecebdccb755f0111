/*
 * Applies remove$Weight$Anno_0_0 through try_1_0, so the current term is returned unchanged
 * whenever that rewrite fails. The single stateless instance is shared by all callers.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class TryRemoveWeightAnno extends Strategy
{ 
  
  public static final TryRemoveWeightAnno instance =
    new TryRemoveWeightAnno();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm tryResult = try_1_0.instance.invoke(context, current, remove$Weight$Anno_0_0.instance);
    if(tryResult != null)
    {
      return tryResult;
    }
    return null;
  }
} // TryRemoveWeightAnno
