/*
 * Runs migrate_0_2 with subject as the change term, the current term as target and argument as the
 * tree. If the first call returns null, the identical call is made once more from the saved
 * current term, and only a second null fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  
  public IStrategoTerm invoke(Context commonContext, IStrategoTerm w, IStrategoTerm subject, IStrategoTerm argument) 
  {
    commonContext.push("migrate_internal_0_2");
    IStrategoTerm original = w;
    // The current term moves into migrate_0_2's target position, while subject becomes the term
    // being matched.
    w = migrate_0_2.instance.invoke(commonContext, subject, w, argument);
    if(w == null)
      {
        w = original;
        w = migrate_0_2.instance.invoke(commonContext, subject, w, argument);
        if(w == null)
          {
            commonContext.popOnFailure();
            return null;
          }
      }
    commonContext.popOnSuccess();
    return w;
  }
}
