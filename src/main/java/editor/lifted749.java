package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Report of is$Super when a type name of the pair n_341 is not in the model: logs the pair as
 * critical with const125, then exits.
 */
final class lifted749 extends Strategy 
{ 
  TermReference n_341;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const125, n_341.value);
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, term);
      if(term != null)
        return term;
    }
    return null;
  }
}
