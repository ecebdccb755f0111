/*
 * Runs a body strategy either in the current process or in a forked one, keeping a list of forked
 * processes in a dynamic rule. It first makes sure that rule holds a list, then applies condition
 * to the input. When condition fails, body and onSuccess run here and onExit follows. When it
 * succeeds, the length of the stored list is compared against maxProcesses to choose between
 * fork_and_wait_extended_3_0 followed by wait$For$Concurrent$Processes_0_0, or fork_3_0 followed
 * by recording the new process and continuing with parentStrategy. Any failed step ends in a
 * failure pop and null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class conditional$Fork$And$Wait_5_1 extends Strategy 
{ 
  public static conditional$Fork$And$Wait_5_1 instance = new conditional$Fork$And$Wait_5_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy body, Strategy parentStrategy, Strategy condition, Strategy onSuccess, Strategy onExit, IStrategoTerm maxProcesses)
  {
    ITermFactory termFactory = context.getFactory();
    
    context.push("conditionalForkAndWait_5_1");
    IStrategoTerm input = term;
    IStrategoTerm beforeLookup = term;
    // This lookup only tests whether the process list exists; its value is not kept, and input
    // still holds the original term.
    term = $Cfw$Processes_0_0.instance.invoke(context, term);
  
    failure : do
    {
      if(term == null)
      {
        // no process list yet: start with an empty one
        term = beforeLookup;
        IStrategoTerm current = term;
        term = editor_2.constNil0;
        IStrategoTerm emptyList = editor_2.constNil0;
        IStrategoTerm ruleTerm = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const427, emptyList});
        // The rule is written under editor_2.const426 and editor_2.constCons31 with a tuple of
        // editor_2.const427 and the list, the same keys used when a forked process is recorded, so
        // both writes target the same rule.
        term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, editor_2.const426, editor_2.constCons31, term);
        if(term == null)
        {
          break failure;
        }
        term = current;
      }
      
      term = input;
      IStrategoTerm beforeCondition = term;
      IStrategoTerm conditionInput = term;
      // A failing condition selects the in-process path; the condition's own result is dropped,
      // and the saved input is used in either branch.
      term = condition.invoke(context, term);
      if(term == null)
      {
        // run the body in this process
        term = beforeCondition;
        IStrategoTerm bodyInput = term;
        IStrategoTerm beforeBody = term;
        term = body.invoke(context, term);
        // If body or onSuccess fails, the failure is reported with the current stack frame names
        // and the saved body input as detail, and execution still continues to onExit.
        if(term == null || (term = onSuccess.invoke(context, term)) == null)
        {
          term = beforeBody;
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          {
            failedTerm.value = term;
          }
          else if(failedTerm.value != term && !failedTerm.value.match(term))
          {
            break failure;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break failure;
          }
          LogAndExitAlt failureReport = new LogAndExitAlt();
          failureReport.detail = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, failureReport);
          if(term == null)
          {
            break failure;
          }
        }
        // onExit receives the original input rather than the body's result; if onExit fails, the
        // whole strategy fails.
        term = onExit.invoke(context, bodyInput);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      else
      {
        term = conditionInput;
        IStrategoTerm beforeLimitCheck = term;
        IStrategoTerm processInput = term;
        IStrategoTerm processCount = null;
        
        // too many running processes: fork and wait for them to finish
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        // Limit check: it succeeds when the number of recorded processes is at least maxProcesses
        // minus editor_2.const2; if the lookup, length, subtraction or comparison fails, control
        // falls through to the plain fork below rather than failing.
        if(term != null)
        {
          term = length_0_0.instance.invoke(context, term);
          if(term != null)
          {
            processCount = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{maxProcesses, editor_2.const2});
            term = subt_0_0.instance.invoke(context, term);
            if(term != null)
            {
              term = termFactory.makeTuple(new IStrategoTerm[]{processCount, term});
              term = geq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = processInput;
                term = debug_1_0.instance.invoke(context, term, lifted1080.instance);
                if(term == null)
                {
                  break failure;
                }
                // At the limit, the body runs through fork_and_wait_extended_3_0 with debug_1_0
                // calls around it, and then wait$For$Concurrent$Processes_0_0 is applied; its
                // result is returned directly, and parentStrategy is not called on this path.
                term = fork_and_wait_extended_3_0.instance.invoke(context, term, body, onSuccess, onExit);
                if(term == null)
                {
                  break failure;
                }
                term = debug_1_0.instance.invoke(context, term, lifted1081.instance);
                if(term == null)
                {
                  break failure;
                }
                term = wait$For$Concurrent$Processes_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  break failure;
                }
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        
        term = beforeLimitCheck;
        IStrategoTerm forkInput = null;
        term = debug_1_0.instance.invoke(context, term, lifted1082.instance);
        if(term != null)
        {
          // forkInput keeps the debug_1_0 output, which is what parentStrategy receives later.
          forkInput = term;
          term = fork_3_0.instance.invoke(context, term, body, onSuccess, onExit);
          if(term != null)
          {
            IStrategoTerm forkResult = term;
            // fst_0_0 takes the first component of the fork result as the process id to record.
            term = fst_0_0.instance.invoke(context, term);
            
            // record the forked process in the process list
            recorded : do
            {
              if(term != null)
              {
                IStrategoTerm processId = term;
                term = forkResult;
                term = $Cfw$Processes_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  IStrategoTerm processes = term;
                  term = forkResult;
                  IStrategoList processTail = Term.checkListTail(processes);
                  if(processTail != null)
                  {
                    // The id is consed onto the front of the stored list, so the newest process
                    // comes first; for example, with [p1] stored and id p2, the rule is set with
                    // [p2, p1].
                    term = termFactory.makeListCons(processId, processTail);
                    IStrategoTerm newProcesses = term;
                    IStrategoTerm ruleTerm = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const427, newProcesses});
                    term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, editor_2.const426, editor_2.constCons31, term);
                    if(term != null)
                    {
                      term = forkResult;
                      break recorded;
                    }
                  }
                }
              }
              // Reached when the id, the lookup, the list check or the rule update fails: the fork
              // result is reported as the failure detail, and if the report succeeds, execution
              // still goes on to parentStrategy.
              term = forkResult;
              TermReference failedTerm = new TermReference();
              if(failedTerm.value == null)
              {
                failedTerm.value = term;
              }
              else if(failedTerm.value != term && !failedTerm.value.match(term))
              {
                break failure;
              }
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break failure;
              }
              LogAndExitAlt failureReport = new LogAndExitAlt();
              failureReport.detail = failedTerm;
              term = report_failure_1_0.instance.invoke(context, term, failureReport);
              if(term == null)
              {
                break failure;
              }
            }
            while(false);
            
            // The recording outcome is discarded; the strategy's result is whatever parentStrategy
            // returns for forkInput.
            term = parentStrategy.invoke(context, forkInput);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    while(false);
    
    context.popOnFailure();
    return null;
  }
}
