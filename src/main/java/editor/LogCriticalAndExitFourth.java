/*
 * Logs through log_0_3, with editor_2.constCritical0, editor_2.const181 and message.value as its
 * three term arguments. It then passes the log result to exit_0_0. message must be bound before
 * invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogCriticalAndExitFourth extends Strategy 
{ 
   TermReference message; 
      
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm cur = null, cat = null;
    cur = term;
    cat = editor_2.constCritical0;
    term = log_0_3.instance.invoke(context, cur, cat, editor_2.const181, message.value);
    if(term == null) return null;
    // Exit runs only after logging succeeds, so the entry is written first.
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
  
  
}
