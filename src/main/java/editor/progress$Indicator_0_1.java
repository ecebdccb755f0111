/*
 * Counts calls against a limit held in a shared counter and returns the input term unchanged. The
 * counter is read through $Progress$Indicator$Counter_0_0; if that read fails,
 * set$Progress$Indicator$Counter_0_0 initialises it to const112. Once the count exceeds limit,
 * const229 is printed and the counter is reset; otherwise it is incremented. The new value is then
 * written back. If any counter step fails, the stack frame names go to report_failure. If that
 * also fails, the whole update and report run a second time, and only a failure there ends the
 * call with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy 
{ 
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm limit) {
    final ITermFactory termFactory = context.getFactory();
    context.push("progressIndicator_0_1");
    IStrategoTerm result, result0, result0_, result1, result1_;
    result = term;
    IStrategoTerm count = null;
    IStrategoTerm original = null;
    original = term;
    result0 = term;
    term = editor_2.const112;
    result0_ = term;
    // fetch the counter, initializing it when it is not set yet
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    counter:
    {
      // The value read is used when present; otherwise the value returned by the setter becomes
      // the current count.
      if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, result0_)) != null)
      {
        count = term;
        IStrategoTerm tcount = null;
        tcount = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{count, limit});
        // gt succeeds only when count is strictly greater than limit, so a count equal to limit
        // still takes the increment branch.
        term = gt_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = tcount;
          term = fprint_0_0.instance.invoke(context, editor_2.const229);
          if (term == null)
          {
            break counter;
          }
          // After printing, the stored counter restarts from const112 instead of count plus one.
          term = editor_2.const112;
        }
        else
        {
          term = inc_0_0.instance.invoke(context, count);
          if (term == null)
          {
            break counter;
          }
        }
        // Both branches leave the new counter value in term, and storing it is the last step
        // before success.
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if (term != null)
        {
          // The input term is returned, so wrapping this strategy around other work leaves the
          // term unchanged.
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = result0;
    // e_ is new and empty, so the current term is bound to it here and handed to the lifted848
    // reporter through its e_423 field.
    TermReference e_ = new TermReference();
    report:
    {
      if (e_.value == null)
      {
        e_.value = term;
      }
      else
      {
        if (e_.value != term && !e_.value.match(term))
        {
          break report;
        }
      }
      // The primitive collects the names of the current stack frames, and that list becomes the
      // term given to report_failure.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term != null)
      {
        lifted848 reporter = new lifted848();
        reporter.e_423 = e_;
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if (term != null)
        {
          term = original;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached when both the counter update and the report failed; the same sequence restarts from
    // the original input held in result.
    term = result;
    IStrategoTerm count_ = null;
    IStrategoTerm original_ = null;
    original_ = term;
    result1 = term;
    term = editor_2.const112;
    result1_ = term;
    term = $Progress$Indicator$Counter_0_0.instance.invoke(context, term);
    counter_:
    {
      if (term != null || (term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, result1_)) != null)
      {
        count_ = term;
        IStrategoTerm tcount_ = null;
        tcount_ = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{count_, limit});
        term = gt_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = tcount_;
          term = fprint_0_0.instance.invoke(context, editor_2.const229);
          if (term == null)
          {
            break counter_;
          }
          term = editor_2.const112;
        }
        else
        {
          term = inc_0_0.instance.invoke(context, count_);
          if (term == null)
          {
            break counter_;
          }
        }
        term = set$Progress$Indicator$Counter_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = original_;
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = result1;
    TermReference v_ = new TermReference();
    if (v_.value == null)
    {
      v_.value = term;
    }
    else
    {
      if (v_.value != term && !v_.value.match(term))
      {
        // Each failure in this second copy ends the strategy and pops the frame pushed at entry.
        context.popOnFailure();
        return null;
      }
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted849 reporter_ = new lifted849();
    reporter_.v_422 = v_;
    term = report_failure_1_0.instance.invoke(context, term, reporter_);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = original_;
    context.popOnSuccess();
    return term;
  }
}
