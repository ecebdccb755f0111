/*
 * Logs the current term through log_0_3 with severity editor_2.constCritical0, the term
 * editor_2.const418 and the term bound in detail, then applies exit_0_0 to the logged result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogAndExit extends Strategy
{ 
  
  TermReference detail;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm input = null;
    IStrategoTerm severity = null;
    IStrategoTerm subject = null;
    input = current;
    severity = editor_2.constCritical0;
    subject = input;
    IStrategoTerm logged = log_0_3.instance.invoke(context, subject, severity, editor_2.const418, detail.value);
    // If logging fails, exit_0_0 is never reached and the strategy fails.
    if(logged != null)
    {
      IStrategoTerm exitResult = exit_0_0.instance.invoke(context, logged);
      if(exitResult != null)
      {
        return exitResult;
      }
    }
    return null;
  }
} // LogAndExit
