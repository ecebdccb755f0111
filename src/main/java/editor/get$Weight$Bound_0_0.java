/*
 * Returns what $Transformation$Detection$Weight$Bound_0_0 yields for the input, and falls back to
 * the constant editor_2.const408 when that strategy fails, so the fallback takes the place of
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("getWeightBound_0_0");
    IStrategoTerm result = term;
    result = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, result);
      
    if(result == null)
    { result = editor_2.const408; }
      
    context.popOnSuccess();
    return result;
  }
}
