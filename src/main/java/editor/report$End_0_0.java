package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

/**
 * Runs debug with editor_2.const4 and lifted1013, and once more if that fails. On
 * success the input term is returned unchanged and debug's result is discarded. Fails only if both
 * calls fail.
 */
public class report$End_0_0 extends Strategy 
{ 
  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("reportEnd_0_0");
    IStrategoTerm t_0 = term;
    IStrategoTerm t_1 = null;
    t_1 = term;
    term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1013.instance);
    if(term != null)
    {
      term = t_1;
    }
    else
    {
      term = t_0;
      IStrategoTerm t_3 = null;
      t_3 = term;
      term = debug_1_0.instance.invoke(context, editor_2.const4, lifted1013.instance);
      if(term != null)
      {
        term = t_3;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
