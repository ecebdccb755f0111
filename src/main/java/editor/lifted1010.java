package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Report closure of query$Cache$Put_0_3: logs the term that could not be cached (n_539) at the
 * critical level with const181, then exits.
 */
final class lifted1010 extends Strategy 
{ 
  TermReference n_539;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const181, n_539.value);
    if(term == null)
      return null;
    return exit_0_0.instance.invoke(context, term);
  }
}
