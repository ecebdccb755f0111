package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Failure report of progress$Indicator_0_1: logs the input term e_423 with constCritical0 and
 * const181, then exits.
 */
final class lifted848 extends Strategy 
{ 
  TermReference e_423;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const181, e_423.value);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
