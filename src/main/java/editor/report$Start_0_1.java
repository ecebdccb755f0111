/*
 * Calls debug with editor_2.const4 as the current term and a lifted1011 strategy that carries the
 * given m_695 term. On success the input term is returned unchanged and debug's result is thrown
 * away. The call fails only when both tries fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{ 
  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_m_695)
  {
    // Wraps the argument so that each lifted1011 instance below gets the same reference.
    TermReference m_695 = new TermReference(ref_m_695);
    context.push("reportStart_0_1");
    IStrategoTerm t_0 = term;
    IStrategoTerm t_1 = null;
    t_1 = term;
    term = editor_2.const4;
    // Each try builds a fresh lifted1011 and must set its m_695 before the call, so that debug
    // sees the caller's term.
    lifted1011 lifted10110 = new lifted1011();
    lifted10110.m_695 = m_695;
    term = debug_1_0.instance.invoke(context, term, lifted10110);
    if(term != null)
    {
      // debug's result is dropped; the caller gets back its own input term.
      term = t_1;
    }
    else
    {
      // Fallback path: lifted1011 is tried once more only after the first try has failed. The input term is
      // returned if either succeeds.
      term = t_0;
      IStrategoTerm t_3 = null;
      t_3 = term;
      term = editor_2.const4;
      lifted1011 lifted10120 = new lifted1011();
      lifted10120.m_695 = m_695;
      term = debug_1_0.instance.invoke(context, term, lifted10120);
      if(term != null)
      {
        term = t_3;
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
