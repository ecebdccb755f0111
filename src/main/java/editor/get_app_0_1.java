/*
 * Runs get_webdsl_app_0_0 on the input, passes its result to wdldm2m3_0_0 and returns that final
 * result. If either step fails, the whole strategy fails and its stack frame is popped as a
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_app_0_1 extends Strategy 
{ 
  public static get_app_0_1 instance = new get_app_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_614) {
    context.push("get_app_0_1");
    IStrategoTerm result = term;
    result = get_webdsl_app_0_0.instance.invoke(context, result);
    if(result != null)
    { result = wdldm2m3_0_0.instance.invoke(context, result);
      if(result != null)
      { context.popOnSuccess();
        return result;
      }
    }
      
    context.popOnFailure();
    return null;
  }
}
