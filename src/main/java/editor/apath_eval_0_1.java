/*
 * Evaluates a path against a term. The path must be an APath application; its single argument is
 * normalized by a_normalize_0_0, and eval_0_1 runs the normalized result with the input term as
 * target. A failed attempt is repeated once on the restored input, and a path that is not an APath
 * fails before either call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {

    context.push("apath_eval_0_1");
    IStrategoTerm input = term;
    IStrategoTerm target = null;
    IStrategoTerm steps = null;

    target = term;
    // The path, not the input, is what gets matched here; the input is kept as the target for
    // eval_0_1.
    term = path;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      steps = term.getSubterm(0);
      term = a_normalize_0_0.instance.invoke(context, steps);
      if (term != null)
      {
        term = eval_0_1.instance.invoke(context, term, target);
        if (term != null)
        {
          context.popOnSuccess(); return term;
        }
      }
    }
    term = input;
    IStrategoTerm retryTarget = null;
    IStrategoTerm retrySteps = null;
    retryTarget = term;
    term = path;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) { context.popOnFailure(); return null; }
    retrySteps = term.getSubterm(0);
    term = a_normalize_0_0.instance.invoke(context, retrySteps);
    if (term == null || (term = eval_0_1.instance.invoke(context, term, retryTarget)) == null) { context.popOnFailure(); return null; }
    context.popOnSuccess(); return term;
  }
  
}
