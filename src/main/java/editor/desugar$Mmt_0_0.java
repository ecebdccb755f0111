/*
 * Desugars a term in two passes, lifted714 top-down and then lifted709 bottom-up, and checks the
 * result with all$Glob$Trans$Desugared_0_0. The check's output is discarded: the desugared term is
 * returned whether the check passes or not. A failed check only adds a call to err_0_1 with
 * const117 on the desugared term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$Mmt_0_0 extends Strategy 
{ 
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarMmt_0_0");

    IStrategoTerm  desugared = null;
    term = topdown_1_0.instance.invoke(context, term, lifted714.instance);
    if(term!=null)
    {
      term = bottomup_1_0.instance.invoke(context, term, lifted709.instance);
      if(term!=null)
      {
        desugared = term;
        IStrategoTerm  input = term;
        term = all$Glob$Trans$Desugared_0_0.instance.invoke(context, term);
        if(term!=null)
        {
          term = desugared;
          context.popOnSuccess();
          return term;
        }
        // Report the failed check, then still return the desugared term
        term = input;
        IStrategoTerm  failed = term;
        term = err_0_1.instance.invoke(context, failed, editor_2.const117);
        if(term!=null)
        {
          term = desugared;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Failure comes from either traversal failing, or from err_0_1 failing after a failed check.
    context.popOnFailure();
    return null;
  }
}
