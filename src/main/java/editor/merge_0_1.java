/*
 * Appends a term at the end of a Step/AbbrStep chain by trying merge$Step_0_1, then
 * merge$Abbr$Step_0_1, then merge$Any_0_1 on the same input. The two step cases call back here on
 * their tail, so recursion descends the chain until merge$Any_0_1 wraps the final element.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge_0_1 extends Strategy 
{ 
  public static merge_0_1 instance = new merge_0_1();

  
  public IStrategoTerm invoke(Context commonContext, IStrategoTerm w, IStrategoTerm appended) 
  {
    commonContext.push("merge_0_1");
    // Each alternative restarts from this saved input, because a failed attempt leaves w null.
    IStrategoTerm original = w;
    w = merge$Step_0_1.instance.invoke(commonContext, w, appended);
    if(w == null)
      {
        w = original;
        w = merge$Abbr$Step_0_1.instance.invoke(commonContext, w, appended);
        if(w == null)
          {
            w = original;
            // merge$Any_0_1 checks nothing, so trying it earlier would wrap a whole chain instead
            // of descending to its last tail.
            w = merge$Any_0_1.instance.invoke(commonContext, w, appended);
            if(w == null)
              {
                commonContext.popOnFailure();
                return null;
              }
          }
      }
    commonContext.popOnSuccess();
    return w;
  }
}
