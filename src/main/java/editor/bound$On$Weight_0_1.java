/*
 * Acts as a filter that keeps a term only when weight_0_0 of it is greater than bound. The result
 * is the input term itself; failure is null. The weight is computed and compared with gt_0_0 on
 * the pair (weight, bound), and if that attempt fails the same test runs once more from the saved
 * input before the strategy gives up.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    ITermFactory factory = context.getFactory();
    // Both successful returns pop with popOnSuccess, and the final failure pops with popOnFailure.
    context.push("boundOnWeight_0_1");
    IStrategoTerm t = term;
    IStrategoTerm temp_term = null;
    temp_term = term;
    do
    {
      term = weight_0_0.instance.invoke(context, term);
      if(term == null)
        break;
      // Example: weight 7 and bound 5 give (7, 5), which gt_0_0 accepts; with weight 3 it fails.
      term = factory.makeTuple(new IStrategoTerm[]{term, bound});
      term = gt_0_0.instance.invoke(context, term);
      if(term == null)
        break;
      // gt_0_0 only tests the pair, so the saved input is restored rather than returning the
      // comparison's result.
      term = temp_term;
      context.popOnSuccess();
      return term;
    } while(false);
    // The input is restored from t because term may now hold null or a weight from the failed
    // attempt.
    term = t;
    IStrategoTerm tempTerm = null;
    tempTerm = term;
    do
    {
      term = weight_0_0.instance.invoke(context, term);
      if(term == null)
        break;
      term = factory.makeTuple(new IStrategoTerm[]{term, bound});
      term = gt_0_0.instance.invoke(context, term);
      if(term == null)
        break;
      term = tempTerm;
      context.popOnSuccess();
      return term;
    } while(false);
    // Reached only when both attempts fail, because weight_0_0 or gt_0_0 gave null.
    context.popOnFailure();
    return null;
  }
}
