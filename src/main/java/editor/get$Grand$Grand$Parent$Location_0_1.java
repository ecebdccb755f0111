/*
 * Finds the location three path steps above the given context. The path in ctx goes through
 * remove$Last$Step_0_0 three times, and the result is handed with the input term as subject to
 * get$Location_0_1. A failure anywhere reruns the same chain from the original input. If that also
 * fails, the frame is popped on failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ctx)
  {
    context.push("getGrandGrandParentLocation_0_1");
    {
      IStrategoTerm original = term;
      IStrategoTerm subject = null;
      subject = term;
      // drop the last three steps of the path and look up the location there
      term = remove$Last$Step_0_0.instance.invoke(context, ctx);
      if(term != null)
      {
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = remove$Last$Step_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // This lookup is reached only when all three removals succeed; otherwise term is
            // already null and the retry below runs.
            term = get$Location_0_1.instance.invoke(context, subject, term);
          }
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
            term = remove$Last$Step_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = get$Location_0_1.instance.invoke(context, retrySubject, term);
            }
          }
        }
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
