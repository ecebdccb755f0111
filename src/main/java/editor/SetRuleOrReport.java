/*
 * Binds newName to a fresh term, records a dynamic rule keyed by it, traverses the input's direct
 * subterms, and then returns the result of $N$R$Cr_0_0 applied to newName. The rule is set through
 * dr_set_rule_0_3 with name editor_2.const424, key newName and value (editor_2.const425,
 * tuplePart). When the fresh name cannot be bound, the stack-frame names are instead handed to
 * report_failure_1_0 with a LogAndExitAlt reporter.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class SetRuleOrReport extends Strategy
{ 
  
  TermReference tuplePart;
  TermReference newName;
  Strategy inner;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    ITermFactory factory = context.getFactory();

    IStrategoTerm input = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm original = null;
    IStrategoTerm target = null;
    input = current;
    // The original input is kept aside because the later traversal runs on it rather than on any
    // intermediate value.
    final IStrategoTerm traversalInput = current;
    IStrategoTerm failedTerm = null;
    failedTerm = input;
    // bind a fresh name, or report the failure with the current stack trace
    do
    {
      // The loop body runs once. A successful binding breaks out, while a null fresh term or a
      // mismatch with an existing newName falls through to the failure report.
      IStrategoTerm fresh = new_0_0.instance.invoke(context, input);
      if(fresh == null)
      {
        // fail
      }
      else if(newName.value == null)
      {
        newName.value = fresh;
        // pass
        break;
      }
      else if(newName.value != fresh && !newName.value.match(fresh))
      {
        // fail
      }
      else
      {
        // pass
        break;
      }
      TermReference failed = new TermReference();
      if(failed.value == null)
      {
        failed.value = failedTerm;
      }
      else if(failed.value != failedTerm && !failed.value.match(failedTerm))
      {
        // fail
        return null;
      }
      // The frame names come from the runtime primitive applied to the failed term; if it yields
      // nothing, the whole strategy fails.
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", failed.value, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(frames == null)
      {
        // fail
        return null;
      }
      LogAndExitAlt reporter = new LogAndExitAlt();
      reporter.detail = failed;
      // A successful report ends the loop, and execution continues with the rule setup.
      IStrategoTerm reported = report_failure_1_0.instance.invoke(context, frames, reporter);
      if(reported == null)
      {
        // fail
        return null;
      }
    } while(false);
    original = current;
    ruleName = editor_2.const424;
    target = original;
    // Without a tuplePart binding no rule is set and the strategy fails.
    if(tuplePart.value != null)
    {
      IStrategoTerm ruleValue = factory.makeTuple(new IStrategoTerm[]{editor_2.const425, tuplePart.value});
      IStrategoTerm ruleSet = dr_set_rule_0_3.instance.invoke(context, target, ruleName, newName.value, ruleValue);
      if(ruleSet != null)
      {
        IStrategoTerm traversed = traversalInput;
        lifted1079 traversal = new lifted1079();
        traversal.w_571 = inner;
        traversal.q_571 = newName;
        // SRTS_all must succeed on every direct subterm. Its result serves only as a success
        // check; the value returned comes from newName.
        traversed = SRTS_all.instance.invoke(context, traversed, traversal);
        if(traversed != null)
        {
          if(newName.value != null)
          {
            IStrategoTerm result = $N$R$Cr_0_0.instance.invoke(context, newName.value);
            if(result != null)
            {
              return result;
            }
          }
        }
      }
    }
    return null;
  }
} // SetRuleOrReport
