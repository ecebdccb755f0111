/*
 * Unwraps a Globalization term, calls globalize_0_1 on its second subterm with the first as
 * argument, and returns its result. If globalize_0_1 fails, err_0_1 is called with const118 on
 * that second subterm and its result is returned instead. Any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy 
{ 
  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugar_globalization_0_0");
    IStrategoTerm result = null;

    IStrategoTerm  globals = null;
    IStrategoTerm  body = null;
    if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consGlobalization_2==((IStrategoAppl)term).getConstructor())
    {
      globals = term.getSubterm(0);
      body = term.getSubterm(1);
      term = body;
      IStrategoTerm  saved = term;
      // term points at the body here, so the fallback at err_0_1 reports the body rather than the
      // whole Globalization term.
      result = globalize_0_1.instance.invoke(context, term, globals);
      if(result!=null)
      {
        context.popOnSuccess();
        return result;
      }
      term = saved;
      IStrategoTerm  failed = term;
      result = err_0_1.instance.invoke(context, failed, editor_2.const118);
      if(result!=null)
      {
        context.popOnSuccess();
        return result;
      }
    }
    context.popOnFailure();
    return null;
  }
}
