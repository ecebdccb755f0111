/*
 * Logs the current term with log_0_3 at level editor_2.constCritical0, using message
 * editor_2.const181 and the name value, then runs exit_0_0. It returns null if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class ReportAndExitNamedD373 extends Strategy
{
  /**
   * Must be set before invoke, because its value is read without a null check.
   */
  TermReference name;

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const181, this.name.value);
    if (term != null) {
      term = exit_0_0.instance.invoke(context, term);
      if (term != null) {
        return term;
      }
    }
    return null;
  }
}
