package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * Logs singularInput, the input of the failed singular or plural step, as critical with const206,
 * then exits. singularInput must be bound first.
 */
final class LogSingularSqlFailure extends Strategy 
{ 
  TermReference singularInput = null;  

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm cur = null, cat = null;
    cur = term;
    cat = editor_2.constCritical0;
    term = log_0_3.instance.invoke(context, cur, cat, editor_2.const206, singularInput.value);
    if(term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
