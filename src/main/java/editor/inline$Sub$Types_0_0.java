package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("inlineSubTypes_0_0");
    IStrategoTerm term991 = term;
    // Starts empty, so the check below always binds it to the whole input term, and lifted915
    // receives this same reference.
    TermReference c_444 = new TermReference();
    IStrategoTerm d_444 = null;
    IStrategoTerm e_444 = null;
    IStrategoTerm h_444 = null;
    l1: {
      if (c_444.value == null)
      {
        c_444.value = term;
      }
      else if (c_444.value != term && !c_444.value.match(term))
      {
        break l1;
      }
      // Any other term type or constructor skips the first attempt, and the second attempt then
      // fails at its own constructor check.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      {
        d_444 = term.getSubterm(0);
        h_444 = term;
        IStrategoTerm term992 = term;
        term = filter_1_0.instance.invoke(context, d_444, lifted914.instance);
        l2: {
          if (term != null)
          {
            lifted915 lifted9150 = new lifted915();
            lifted9150.c_444 = c_444;
            // map_1_0 fails as a whole when lifted915 fails on any element.
            term = map_1_0.instance.invoke(context, term, lifted9150);
            if (term != null)
            {
              e_444 = term;
              break l2;
            }
          }
          // On failure, report the stack trace
          term = term992;
          IStrategoTerm f_444 = null;
          IStrategoTerm g_444 = null;
          IStrategoTerm j_444 = null;
          f_444 = term;
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          // A null from the primitive or from the report leaves through l1 into the second
          // attempt.
          if (term == null) break l1;
          g_444 = term;
          j_444 = f_444;
          term = report_with_failure_0_2.instance.invoke(context, j_444, editor_2.const248, g_444);
          if (term == null) break l1;
        }
        term = h_444;
        // e_444 is still null when the report path was taken and returned non-null, so that case
        // also moves on to the second attempt instead of succeeding.
        if (e_444 != null)
        {
          term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm [] {e_444});
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The second attempt restarts from the original input, because term may hold a report result
    // here.
    term = term991;
    TermReference s_443 = new TermReference();
    IStrategoTerm t_443 = null;
    IStrategoTerm u_443 = null;
    IStrategoTerm x_443 = null;
    if (s_443.value == null)
    {
      s_443.value = term;
    }
    else if (s_443.value != term && !s_443.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    t_443 = term.getSubterm(0);
    x_443 = term;
    IStrategoTerm term993 = term;
    term = filter_1_0.instance.invoke(context, t_443, lifted916.instance);
    l3: {
      if (term != null)
      {
        lifted917 lifted9170 = new lifted917();
        lifted9170.s_443 = s_443;
        term = map_1_0.instance.invoke(context, term, lifted9170);
        if (term != null)
        {
          u_443 = term;
          break l3;
        }
      }
      term = term993;
      IStrategoTerm v_443 = null;
      IStrategoTerm w_443 = null;
      IStrategoTerm z_443 = null;
      v_443 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      w_443 = term;
      z_443 = v_443;
      term = report_with_failure_0_2.instance.invoke(context, z_443, editor_2.const248, w_443);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = x_443;
    // A report that returns non-null still leaves u_443 null, which ends in failure rather than a
    // rebuilt term.
    if (u_443 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm [] {u_443});
    
    context.popOnSuccess();
    return term;
  }
}
