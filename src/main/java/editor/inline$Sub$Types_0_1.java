package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class inline$Sub$Types_0_1 extends Strategy 
{ 
  public static inline$Sub$Types_0_1 instance = new inline$Sub$Types_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_u_693)
  {
    ITermFactory termFactory = context.getFactory();
    // Wrapped in a TermReference so that lifted919 and lifted923 share one binding of the
    // argument.
    TermReference u_693 = new TermReference(ref_u_693);
    context.push("inlineSubTypes_0_1");
    IStrategoTerm term994 = term;
    // Computed once, and null for non-application terms, so both passes reject such terms by this
    // comparison.
    IStrategoConstructor cons135 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons135 == editor_2._consType_3)
    {
      IStrategoTerm c_445 = null;
      IStrategoTerm d_445 = null;
      IStrategoTerm g_445 = null;
      IStrategoTerm j_445 = null;
      c_445 = term.getSubterm(0);
      IStrategoTerm arg1188 = term.getSubterm(1);
      l1: {
        // A second subterm other than _consNone_0 skips the first pass, and the second pass then
        // fails on the same check.
        if (arg1188.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg1188).getConstructor())
        {
          d_445 = term.getSubterm(2);
          j_445 = term;
          IStrategoTerm term995 = term;
          IStrategoTerm k_445 = null;
          term = get$Sub$Types_0_1.instance.invoke(context, term, u_693.value);
          l2: {
            if (term != null)
            {
              term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
              if (term != null)
              {
                term = concat_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  k_445 = term;
                  // Builds the list [constCons45, d_445, k_445] and flattens it, so concat_0_0
                  // needs each of the three parts to be a list. Example: a third subterm [a] and
                  // sub-type attributes [[b],[c]] give k_445 = [b, c], and the flattened list is
                  // the elements of constCons45 followed by a, b and c.
                  term = termFactory.makeListCons(editor_2.constCons45, termFactory.makeListCons(d_445, termFactory.makeListCons(k_445, (IStrategoList)editor_2.constNil0)));
                  term = concat_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    lifted919 lifted9190 = new lifted919();
                    lifted9190.u_693 = u_693;
                    // make_set_1_0 receives lifted919, which carries the shared u_693 reference.
                    term = make_set_1_0.instance.invoke(context, term, lifted9190);
                    if (term != null)
                    {
                      g_445 = term;
                      break l2;
                    }
                  }
                }
              }
            }
            // On failure, report the stack trace
            term = term995;
            IStrategoTerm h_445 = null;
            IStrategoTerm i_445 = null;
            IStrategoTerm n_445 = null;
            h_445 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) break l1;
            i_445 = term;
            n_445 = h_445;
            term = report_with_failure_0_2.instance.invoke(context, n_445, editor_2.const248, i_445);
            if (term == null) break l1;
          }
          term = j_445;
          // g_445 is null when the report returned non-null, so the first pass produces nothing
          // and control falls through to the second pass.
          if (g_445 != null)
          {
            // The first subterm is kept and editor_2.constNone0 is rebuilt in the second position,
            // so only the third subterm changes.
            term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm [] {c_445, editor_2.constNone0, g_445});
            
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = term994;
    }
    // The second pass repeats the first pass's steps on the original term, but ends with null on
    // failure instead of falling through.
    if (cons135 != editor_2._consType_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm n_444 = null;
    IStrategoTerm o_444 = null;
    IStrategoTerm r_444 = null;
    IStrategoTerm u_444 = null;
    n_444 = term.getSubterm(0);
    IStrategoTerm arg1189 = term.getSubterm(1);
    if (arg1189.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)arg1189).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    o_444 = term.getSubterm(2);
    u_444 = term;
    IStrategoTerm term996 = term;
    IStrategoTerm v_444 = null;
    term = get$Sub$Types_0_1.instance.invoke(context, term, u_693.value);
    l3: {
      if (term != null)
      {
        term = map_1_0.instance.invoke(context, term, type$Atts_0_0.instance);
        if (term != null)
        {
          term = concat_0_0.instance.invoke(context, term);
          if (term != null)
          {
            v_444 = term;
            term = termFactory.makeListCons(editor_2.constCons45, termFactory.makeListCons(o_444, termFactory.makeListCons(v_444, (IStrategoList)editor_2.constNil0)));
            term = concat_0_0.instance.invoke(context, term);
            if (term != null)
            {
              lifted923 lifted9230 = new lifted923();
              lifted9230.u_693 = u_693;
              term = make_set_1_0.instance.invoke(context, term, lifted9230);
              if (term != null)
              {
                r_444 = term;
                break l3;
              }
            }
          }
        }
      }
      term = term996;
      IStrategoTerm s_444 = null;
      IStrategoTerm t_444 = null;
      IStrategoTerm y_444 = null;
      s_444 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      t_444 = term;
      y_444 = s_444;
      term = report_with_failure_0_2.instance.invoke(context, y_444, editor_2.const248, t_444);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = u_444;
    // A report that succeeds still leaves r_444 null, so this pass fails instead of returning the
    // unchanged term.
    if (r_444 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm [] {n_444, editor_2.constNone0, r_444});
    
    context.popOnSuccess();
    return term;
  }
}
