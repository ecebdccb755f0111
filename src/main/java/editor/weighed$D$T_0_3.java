/*
 * Sets the weight bound, prints a debug line for the weight and then derives a transformation from
 * the tuple (r, t). The call order matters: the bound is set before the derivation runs. A failure
 * at any step pops the frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_r_1_0, IStrategoTerm var_t_1_0, IStrategoTerm var_weight_1_0)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("weighedDT_0_3");
    {
      // The incoming term is not used; the weight itself is passed as the term for setting the
      // bound.
      term = set$Weight$Bound_0_0.instance.invoke(context, var_weight_1_0);
      if(term != null)
      {
        // Apart from the null check, the debug result is discarded.
        term = debug_1_0.instance.invoke(context, var_weight_1_0, ReturnConst405.instance);
        if(term != null)
        {
          // The derivation receives a fresh pair built from r and t.
          term = termFactory.makeTuple(new IStrategoTerm[]{var_r_1_0, var_t_1_0});
          term = derive$Transformation_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
