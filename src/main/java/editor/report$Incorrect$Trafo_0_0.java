/*
 * Ignores its input term and calls errf_0_1 with editor_2.const4 as the current term and
 * editor_2.const474 as its argument. It returns whatever errf_0_1 returns and fails when that call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 
  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportIncorrectTrafo_0_0");
    IStrategoTerm c_1 = null;
    c_1 = editor_2.const4;
    term = errf_0_1.instance.invoke(context, c_1, editor_2.const474);
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
