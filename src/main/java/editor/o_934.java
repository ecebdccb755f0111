/*
 * Applies strategy to the input's children through SRTS_all, passing a lifted1156 that holds
 * strategy, and then applies strategy to the rebuilt term. It returns null when either step fails,
 * and it pushes no frame on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class o_934 extends Strategy 
{ 
  public static final o_934 instance = new o_934();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ORIG, Strategy strategy) { 
    IStrategoTerm result = null;
    IStrategoTerm current = null;
    current = ORIG;
    lifted1156 children = new lifted1156();
    children.q_934 = strategy;
    // SRTS_all fails as a whole when the wrapper fails on any child, and then strategy is never
    // applied to the term itself.
    current = SRTS_all.instance.invoke(context, current, children);
    if(current != null)
    {
      result = strategy.invoke(context, current);
      if(result != null)
      {
        return(result);
      }
    }
    return(null);
  }

}
