package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Reports the path t_324 that get$Location_0_1 could not resolve at the critical level, then
 * exits with the code report_failure_1_0 hands in.
 */
final class lifted727 extends Strategy 
{ 
  TermReference t_324;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const119, t_324.value);
    if(term == null)
      return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
