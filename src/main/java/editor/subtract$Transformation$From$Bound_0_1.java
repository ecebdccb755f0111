/*
 * Computes the weight of the current term with weight_0_0, packs it with the bound argument into
 * the tuple (bound, weight) and returns the result of the stratego_lib strategy divr_0_0 on that
 * tuple. Example: a bound of 10 and a weight of 4 give divr_0_0 applied to (10, 4).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound) 
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    IStrategoTerm original = term;
    term = weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
      term = divr_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // If the first attempt failed at either step, the same two steps run again from the original
    // term; failing a second time returns null after popOnFailure.
    term = original;
    term = weight_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
    term = divr_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess(); 
    return term; 
  } 
}
