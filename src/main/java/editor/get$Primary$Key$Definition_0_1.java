/*
 * Builds a one-element list holding a string derived from a Type term whose second child is None.
 * It checks that at least one element of the third child passes lifted936. It then filters those
 * elements, maps each one through a closure holding x_693 and then through a second mapping. The
 * pieces are interleaved with a separator constant, concatenated, and wrapped between constant
 * parts. If the string cannot be built, the stack frames are reported with report_with_failure and
 * the whole match is tried once more with a parallel set of closures. Any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm x_693)
  {
    ITermFactory factory = context.getFactory();
    // The argument is held in a TermReference so that the lifted938 and lifted942 closures can
    // read it while map runs.
    TermReference x = new TermReference(x_693);
    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm term = original;
    // cons1 is null for non-application terms, so those can never equal the Type constructor and
    // go straight to failure.
    IStrategoConstructor cons1 = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);

    if (cons1 == editor_2._consType_3)
    {
      IStrategoTerm d_452 = null;
      IStrategoTerm f_452 = null;
      IStrategoTerm t_452 = null;
      IStrategoTerm w_452 = null;
      IStrategoTerm arg11 = term.getSubterm(1);
      fail1:
      {
        // Only a None in the second child lets this branch proceed; any other value falls through
        // to the retry, which rejects it as well.
        if (arg11.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg11).getConstructor())
        {
          d_452 = term.getSubterm(2);
          t_452 = term;
          // SRTS_one acts as a guard: at least one child of the third subterm must satisfy
          // lifted936, or nothing is built.
          term = SRTS_one.instance.invoke(context, d_452, lifted936.instance);
          if (term != null)
          {
            term = t_452;
            w_452 = t_452;
            IStrategoTerm term1 = term;
            IStrategoTerm e_453 = null;
            // Filtering, the two maps, interleave and concat_strings form one chain. A failure at
            // any step leaves f_452 null and jumps to the reporting code.
            term = filter_1_0.instance.invoke(context, d_452, lifted937.instance);
            success1:
            {
              if (term != null)
              {
                lifted938 lifted9381 = new lifted938();
                lifted9381.x_693 = x;
                term = map_1_0.instance.invoke(context, term, lifted9381);
                if (term != null)
                {
                  term = map_1_0.instance.invoke(context, term, lifted939.instance);
                  if (term != null)
                  {
                    e_453 = term;
                    // interleave places the separator constant const24 between the mapped strings,
                    // so for pieces a, b, c the concatenation gives a, separator, b, separator, c.
                    term = interleave_0_1.instance.invoke(context, e_453, editor_2.const24);
                    if (term != null)
                    {
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        f_452 = term;
                        break success1;
                      }
                    }
                  }
                }
              }
              // Reporting starts from the Type term itself, which is passed to report_with_failure
              // together with the message constant and the frame names.
              term = term1;
              IStrategoTerm r_452 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
                break fail1;
              IStrategoTerm s_452 = term;
              IStrategoTerm g_453 = r_452;
              term = report_with_failure_0_2.instance.invoke(context, g_453, editor_2.const276, s_452);
              if (term == null)
                break fail1;
            }
            term = w_452;
            // f_452 is null when only the report step ran, so reporting never yields a result by
            // itself.
            if (f_452 != null)
            {
              // The string is framed by two constants: const277 goes in front, and the list
              // constCons17 supplies whatever follows, before everything is concatenated.
              term = factory.makeListCons(editor_2.const277, factory.makeListCons(f_452, (IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // The result is a list with exactly one string, not a bare string.
                term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = original;
    }

    // The first block only falls through for Type terms that failed somewhere inside it;
    // everything else fails here without a second attempt.
    if (cons1 != editor_2._consType_3)
    {
      context.popOnFailure();
      return null;
    }

    IStrategoTerm q_450 = null;
    IStrategoTerm u_450 = null;
    IStrategoTerm i_451 = null;
    IStrategoTerm m_451 = null;
    IStrategoTerm arg12 = term.getSubterm(1);
    if (arg12.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl)arg12).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    q_450 = term.getSubterm(2);
    i_451 = term;
    term = SRTS_one.instance.invoke(context, q_450, lifted936.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = i_451;
    m_451 = i_451;
    IStrategoTerm term2 = term;
    IStrategoTerm v_451 = null;
    // The retry uses lifted941, lifted942 and lifted943 in place of the first block's closures,
    // but it follows the same guard, build, report and wrap order.
    term = filter_1_0.instance.invoke(context, q_450, lifted941.instance);
    success2:
    {
      if (term != null)
      {
        lifted942 lifted9421 = new lifted942();
        lifted9421.x_693 = x;
        term = map_1_0.instance.invoke(context, term, lifted9421);
        if (term != null)
        {
          term = map_1_0.instance.invoke(context, term, lifted943.instance);
          if (term != null)
          {
            v_451 = term;
            term = interleave_0_1.instance.invoke(context, v_451, editor_2.const24);
            if (term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                u_450 = term;
                break success2;
              }
            }
          }
        }
      }
      term = term2;
      IStrategoTerm g_451 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm h_451 = term;
      IStrategoTerm x_451 = g_451;
      term = report_with_failure_0_2.instance.invoke(context, x_451, editor_2.const276, h_451);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = m_451;
    if (u_450 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(editor_2.const277, factory.makeListCons(u_450, (IStrategoList)editor_2.constCons17));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
    context.popOnSuccess();
    return term;
  }
}
