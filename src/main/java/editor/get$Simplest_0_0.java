/*
 * Picks an element from a list using the weights of its elements. Each element is mapped through
 * weight, get$Highest reduces the weights to a single value, and index uses that value as a
 * position in the original list. The sequence is tried twice, and a non-list input fails both
 * times.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm q_355 = null;
    IStrategoTerm p_355 = null;
    IStrategoTerm j_355 = null;
    IStrategoTerm i_355 = null;
    context.push("getSimplest_0_0");
    IStrategoTerm term = original;
    // is_list fails on anything that is not a list, which rejects non-list input before any
    // weighing is done.
    term = is_list_0_0.instance.invoke(context, term);
    if (term != null)
    {
      q_355 = term;
      // q_355 keeps the unweighted list, because index must select from the original elements and
      // not from their weights.
      term = map_1_0.instance.invoke(context, q_355, weight_0_0.instance);
      if (term != null)
      {
        term = get$Highest_0_0.instance.invoke(context, term);
        if (term != null)
        {
          p_355 = term;
          term = q_355;
          // index takes the pair (position, list), so the value from get$Highest must be a valid
          // position within the list, or this step fails.
          term = factory.makeTuple(p_355, term);
          term = index_0_0.instance.invoke(context, term);
          if (term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // The second attempt repeats the same steps on the original term.
    term = original;
    term = is_list_0_0.instance.invoke(context, term);
    if (term != null)
    {
      i_355 = term;
      term = map_1_0.instance.invoke(context, i_355, weight_0_0.instance);
      if (term != null)
      {
        term = get$Highest_0_0.instance.invoke(context, term);
        if (term != null)
        {
          j_355 = term;
          term = i_355;
          term = factory.makeTuple(j_355, term);
          term = index_0_0.instance.invoke(context, term);
          if (term != null)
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
