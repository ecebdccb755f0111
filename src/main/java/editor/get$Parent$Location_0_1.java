/*
 * Returns the location of the parent of path p_325. It drops the path's last step and resolves the
 * shorter path with get$Location against the current term. If that fails, the same two calls are
 * tried once more.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm p_325)
  {
    context.push("getParentLocation_0_1");
    IStrategoTerm term = original;
    IStrategoTerm n_325 = original;
    // remove$Last$Step runs on the path, not on the current term; its result becomes the path
    // argument of get$Location, while n_325 keeps the term being searched.
    term = remove$Last$Step_0_0.instance.invoke(context, p_325);
    if (term != null)
    {
      term = get$Location_0_1.instance.invoke(context, n_325, term);
    }
    // The retry is reached when either step fails, and on this branch a second failure of either
    // call ends the strategy with null.
    if (term == null)
    {
      IStrategoTerm g_325 = original;
      term = remove$Last$Step_0_0.instance.invoke(context, p_325);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = get$Location_0_1.instance.invoke(context, g_325, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
