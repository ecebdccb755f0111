package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

/**
 * errf(|msg): reports msg with the current term at the error level, then fails. Callers use it as
 * the right branch of s <+ errf(|msg), so a failure of s is reported and still fails.
 */
public class errf_0_1 extends Strategy 
{ 
  public static errf_0_1 instance = new errf_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm msg)
  {
    context.push("errf_0_1");
    err_0_1.instance.invoke(context, term, msg);
    context.popOnFailure();
    return null;
  }
}
