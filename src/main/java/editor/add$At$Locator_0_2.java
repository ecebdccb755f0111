/*
 * Evaluates the path e against the input term, then inserts f before the located position with
 * insert_all_before_0_2 and returns that result. If the path does not evaluate, the result of
 * errf_0_1 on e is used in its place. When that also fails, or the insertion fails, the frame is
 * popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/*
 * Compiled Stratego strategy addAtLocator_0_2.
 */
public class add$At$Locator_0_2 extends Strategy 
{ 
  public static add$At$Locator_0_2 instance = new add$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm e, IStrategoTerm f)
  {
    context.push("addAtLocator_0_2");
    IStrategoTerm t = null;
    IStrategoTerm y = null;
    IStrategoTerm x = null;
    x = term;

  y = x;
  // x keeps the original term because y is overwritten with the path result, and
  // insert_all_before_0_2 still needs the untouched term.
  y = apath_eval_0_1.instance.invoke(context, y, e);
  if(y != null)
  {
  }
  else
  {
  // path could not be evaluated: report an error on the path itself
  t = e;
  t = errf_0_1.instance.invoke(context, t, editor_2.const404);
  if(t != null)
  {
    y = t;
  }
  else
  {
    context.popOnFailure();
			return null;
  }

  }

  y = insert_all_before_0_2.instance.invoke(context, x, f, y);
  if(y != null)
  {
  }
  else
  {
    context.popOnFailure();
			return null;
  }

    context.popOnSuccess();
    return y;
  }

}
