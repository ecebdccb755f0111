/*
 * Tries weighed$D$T with five weight constants in a fixed order and returns the first result that
 * is not null. Each attempt starts from the same input term and gets the same r and t arguments.
 * When all five attempts fail, the frame is popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weigh_and_derive_transformation_0_2 extends Strategy 
{
  /**
   * Shared instance through which callers invoke the strategy.
   */
  public static weigh_and_derive_transformation_0_2 instance = new weigh_and_derive_transformation_0_2();

  /**
   * r and t are forwarded unchanged to every attempt; only the weight constant differs between
   * calls.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm var_r_1_0, IStrategoTerm var_t_1_0)
  {
    context.push("weigh_and_derive_transformation_0_2");
    // Try each weight bound in turn until a derivation succeeds
    {
      // The input is saved before each attempt so that a failed attempt does not change what the
      // next one receives.
      IStrategoTerm firstTerm = term;
      term = weighed$D$T_0_3.instance.invoke(context, firstTerm, var_r_1_0, var_t_1_0, editor_2.const444);
      if(term == null)
      {
        term = firstTerm;
        IStrategoTerm secondTerm = term;
        term = weighed$D$T_0_3.instance.invoke(context, secondTerm, var_r_1_0, var_t_1_0, editor_2.const445);
        if(term == null)
        {
          term = secondTerm;
          IStrategoTerm thirdTerm = term;
          term = weighed$D$T_0_3.instance.invoke(context, thirdTerm, var_r_1_0, var_t_1_0, editor_2.const408);
          if(term == null)
          {
            term = thirdTerm;
            IStrategoTerm fourthTerm = term;
            term = weighed$D$T_0_3.instance.invoke(context, fourthTerm, var_r_1_0, var_t_1_0, editor_2.const446);
            if(term == null)
            {
              term = fourthTerm;
              // The fifth weight is the last fallback; if it fails too, the whole strategy fails.
              term = weighed$D$T_0_3.instance.invoke(context, term, var_r_1_0, var_t_1_0, editor_2.const447);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
