/*
 * Computes a weight for the term by trying custom$Weight_0_0 first and, only if it returns null,
 * default$Weight_0_0; the call fails with null when both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("computeWeight_0_0");
    IStrategoTerm original = term;
    
    term = custom$Weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    
    // Restoring the input means the default strategy sees the original term and not anything left
    // over from the failed custom attempt.
    term = original;
    
    term = default$Weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    
    context.popOnFailure();
    return null;
  }
}
