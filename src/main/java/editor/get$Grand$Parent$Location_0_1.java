/*
 * Finds the location two path steps above the given context. remove$Last$Step_0_0 is applied twice
 * to the path in ctx, and get$Location_0_1 is called with the input term and the shortened path.
 * On failure the chain runs once more from the original term before the frame is popped and null
 * returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Parent$Location_0_1 instance = new get$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ctx)
  {
    context.push("getGrandParentLocation_0_1");
    {
      IStrategoTerm original = term;
      IStrategoTerm subject = null;
      subject = term;
      // drop the last two steps of the path and look up the location there
      term = remove$Last$Step_0_0.instance.invoke(context, ctx);
      if(term != null)
      {
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = get$Location_0_1.instance.invoke(context, subject, term);
        }
      }
      if(term == null)
      {
        term = original;
        IStrategoTerm retrySubject = null;
        retrySubject = term;
        term = remove$Last$Step_0_0.instance.invoke(context, ctx);
        if(term != null)
        {
          term = remove$Last$Step_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = get$Location_0_1.instance.invoke(context, retrySubject, term);
          }
        }
        // Only this second failure ends the strategy; success from either attempt falls through to
        // popOnSuccess below.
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
