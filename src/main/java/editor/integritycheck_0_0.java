package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class integritycheck_0_0 extends Strategy 
{ 
  public static integritycheck_0_0 instance = new integritycheck_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("integritycheck_0_0");
    IStrategoTerm a_350 = null;
    // Starts empty, so the match below always binds it to the annotated tree, and lifted769
    // receives this same reference while collect_all walks the tree.
    TermReference b_350 = new TermReference();
    IStrategoTerm c_350 = null;
    IStrategoTerm f_350 = null;
    a_350 = term;
    f_350 = term;
    IStrategoTerm term575 = term;
    IStrategoTerm h_350 = null;
    term = desugar$M3_0_0.instance.invoke(context, a_350);
    l1: {
      l2: {
        if (term != null)
        {
          term = add$Source$Annotations_0_0.instance.invoke(context, term);
          if (term != null)
          {
            if (b_350.value == null)
            {
              b_350.value = term;
            }
            else if (b_350.value != term && !b_350.value.match(term))
            {
              // A failed match skips the collection and goes straight to the reporting path.
              break l2;
            }
            if (b_350.value != null)
            {
              term = b_350.value;
              lifted769 lifted7690 = new lifted769();
              lifted7690.b_350 = b_350;
              term = collect_all_1_0.instance.invoke(context, term, lifted7690);
              if (term != null)
              {
                h_350 = term;
                // Example: if collect_all finds two subterms, interleave_0_1 receives that
                // two-element list, and concat_strings_0_0 then needs every element it returns to
                // be a string.
                term = interleave_0_1.instance.invoke(context, h_350, editor_2.const132);
                if (term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    c_350 = term;
                    break l1;
                  }
                }
              }
            }
          }
        }
      }
      // On failure, report the stack trace
      term = term575;
      IStrategoTerm d_350 = null;
      IStrategoTerm e_350 = null;
      IStrategoTerm j_350 = null;
      d_350 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      e_350 = term;
      j_350 = d_350;
      term = report_with_failure_0_2.instance.invoke(context, j_350, editor_2.const133, e_350);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // Even when the report succeeds, c_350 is still null here, so the strategy fails rather than
    // returning the input.
    term = f_350;
    if (c_350 != null)
    {
      term = c_350;
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
