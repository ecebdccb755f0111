/*
 * Rewrites a Some term through the $Some_1_0 congruence. Its inner strategy is a lifted closure
 * that is given two fresh TermReference objects to fill in. When the first captured value is not
 * equal to editor_2.const109, the result is a new Some built from the second captured value. A
 * first attempt uses lifted707 and falls back to a second attempt with lifted708, which returns
 * null on each unmet condition.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.$Some_1_0;
import org.strategoxt.stratego_lib.eq_0_0;

public class rewrite$Singular$Tuple$In$Some_0_0 extends Strategy 
{
  
  public static rewrite$Singular$Tuple$In$Some_0_0 instance = new rewrite$Singular$Tuple$In$Some_0_0();
  

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewriteSingularTupleInSome_0_0");
    IStrategoTerm t_191_0 = term;
    final TermReference m_316 = new TermReference();
    final TermReference n_316 = new TermReference();
    IStrategoTerm result_191_0 = null;
    lifted707 closure0 = new lifted707();
    closure0.m_316 = m_316;
    closure0.n_316 = n_316;
    // The null checks that follow guard against a reference the closure left unbound, even when
    // $Some_1_0 itself succeeded.
    term = $Some_1_0.instance.invoke(context, term, closure0);
    if (term != null)
    {
      result_191_0 = term;
      if (m_316.value != null)
      {
        // The captured value is paired with const109 for eq_0_0. If the two are equal, eq succeeds
        // and this attempt gives up.
        term = termFactory.makeTuple(new IStrategoTerm[]{m_316.value, editor_2.const109});
        IStrategoTerm t_193_0 = term;
        // only applies when the bound value differs from the constant
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = t_193_0;
          term = result_191_0;
          if (n_316.value != null)
          {
            // The new Some wraps n_316's value rather than the term returned by $Some_1_0.
            term = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{n_316.value});
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    // Second attempt from the original input, with fresh references handed to lifted708.
    term = t_191_0;
    final TermReference i_316 = new TermReference();
    final TermReference k_316 = new TermReference();
    IStrategoTerm result_191_1 = null;
    lifted708 closure1 = new lifted708();
    closure1.i_316 = i_316;
    closure1.k_316 = k_316;
    term = $Some_1_0.instance.invoke(context, term, closure1);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    result_191_1 = term;
    if (i_316.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{i_316.value, editor_2.const109});
    IStrategoTerm t_193_1 = term;
    term = eq_0_0.instance.invoke(context, term);
    // Here a succeeding eq is the failure case, matching the first attempt's condition.
    if (term != null)
    {
      context.popOnFailure();
      return null;
    }
    term = t_193_1;
    term = result_191_1;
    if (k_316.value == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consSome_1, new IStrategoTerm[]{k_316.value});
    context.popOnSuccess();
    return term;
  }

}
