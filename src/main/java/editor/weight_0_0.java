/*
 * Returns the weight stored in the term's annotation, or computes it from the term when no weight
 * is found there. Null is returned only when both lookups fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{
  public static weight_0_0 instance = new weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("weight_0_0");
    {
      // The original term is kept so that the fallback computation runs on the unchanged input.
      IStrategoTerm originalTerm = term;
      term = get$Weight$From$Anno_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = originalTerm;
        term = compute$Weight_0_0.instance.invoke(context, term);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
