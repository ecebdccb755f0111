/*
 * Rewrites the transformation term top-down with TryRemovalToRegular, then interprets the
 * rewritten transformation against tree through transform_0_1. If either step fails, the call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$For$Detection_0_1 extends Strategy 
{ 
  public static transform$For$Detection_0_1 instance = new transform$For$Detection_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tree) { 
    context.push("transformForDetection_0_1");
    term = topdown_1_0.instance.invoke(context, term, TryRemovalToRegular.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // transform_0_1 receives the rewritten transformation, not the original one, which is why the
    // rewrite must run first.
    term = transform_0_1.instance.invoke(context, term, tree);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 

}
