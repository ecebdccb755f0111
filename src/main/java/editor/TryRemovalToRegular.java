/*
 * Applies detection$Removal$To$Regular$Removal_0_0 through try_1_0, so a term it cannot rewrite
 * passes through unchanged. The shared stateless instance can be reused by any caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class TryRemovalToRegular extends Strategy
{ 
  
  public static final TryRemovalToRegular instance =
    new TryRemovalToRegular();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm tryResult = try_1_0.instance.invoke(context, current, detection$Removal$To$Regular$Removal_0_0.instance);
    if(tryResult != null)
    {
      return tryResult;
    }
    return null;
  }
} // TryRemovalToRegular
