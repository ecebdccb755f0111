/*
 * Looks up one fixed property through $Property_0_0 and returns its value, ignoring the input
 * term. If the lookup fails, the frame is popped as a failure and the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_root_0_0 extends Strategy 
{ 

  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_app_root_0_0");
    term = $Property_0_0.instance.invoke(context, editor_2.const485);
      if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
