package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Report closure of rename$Type_0_2: logs the term whose type name could not be taken
 * (d_267) at the critical level with const181, then exits.
 */
final class lifted573 extends Strategy 
{ 
  TermReference d_267;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const181, d_267.value);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
