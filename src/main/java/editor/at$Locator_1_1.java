/*
 * Evaluates a locator against a term with apath_eval_0_1, then hands the result, together with the
 * original term and the given transform, to transform$At$Each_1_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class at$Locator_1_1 extends Strategy 
{ 
  public static at$Locator_1_1 instance = new at$Locator_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy transform, IStrategoTerm locator)
  {

    context.push("atLocator_1_1");
    IStrategoTerm input = null;

    input = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    // If the locator can't be evaluated, errf_0_1 is called with the locator and
    // editor_2.const404, and a non-null result from it takes the place of the evaluation result.
    if (term == null)
    {
      IStrategoTerm failed = null;
      failed = locator;
      term = errf_0_1.instance.invoke(context, failed, editor_2.const404);
      if (term == null) { context.popOnFailure(); return null; }
    }
    term = transform$At$Each_1_1.instance.invoke(context, input, transform, term);
    if (term != null)
    {
      context.popOnSuccess(); return term;
    }
    context.popOnFailure(); return null;
  }
  
}
