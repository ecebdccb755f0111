package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

/**
 * Waits for the processes listed by $Cfw$Processes, then sets a dynamic rule, and returns the
 * original input unchanged.
 */
public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("waitForConcurrentProcesses_0_0");  
    IStrategoTerm t_1, t_2, t_3, t_4, t_5, t_6;
    {
      t_1 = term;
      t_2 = term;
      {      
        IStrategoTerm term2 = term;
        term = t_2;
        // Lookup, debug output and waiting run as one chain. If any step returns null, the
        // remaining steps are skipped and the failure branch below runs.
        term = $Cfw$Processes_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = debug_1_0.instance.invoke(context, term, lifted1088.instance);
        }
        if (term != null)
        {
          // map applies waitpid to each element, so a single failed wait fails the whole chain.
          term = map_1_0.instance.invoke(context, term, waitpid_0_0.instance);
        }
        if (!(term != null))  
        {
          term = term2;
          // A fresh reference is always empty here, so the current term is simply bound to it and
          // passed on to the error report.
          TermReference termRef_3 = new TermReference();
          if(termRef_3.value == null)          
          {
            termRef_3.value = term;
          }
          else if(!(termRef_3.value == term || termRef_3.value.match(term)))          
          {
            context.popOnFailure();
            return null;
          }
          {        
            // The collected frame names go to report_failure. If either call fails, this strategy
            // fails with popOnFailure.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(!(term != null))  
            {
              context.popOnFailure();
              return null;
            }
            
            lifted1090 ifError = new lifted1090();
            ifError.l_575 = termRef_3;
            term = report_failure_1_0.instance.invoke(context, term, ifError);
            if (!(term != null))    
            {
              context.popOnFailure();
              return null;
            }
          }          
        }      
      }
      // The second step starts again from the saved input and ignores the result of the waiting
      // step.
      term = t_1;
      {      
        IStrategoTerm term2 = term;
        t_3 = null;
        t_4 = null;
        t_5 = null;
        t_6 = null;
        t_5 = term;
        t_3 = editor_2.constNil0;
        t_6 = editor_2.constNil0;
        t_4 = editor_2.constNil0;
        t_4 = editor_2.const426;
        t_6 = editor_2.constCons31;
        term = termFactory.makeTuple(editor_2.const427, t_3);
        // Sets a dynamic rule from fixed constants. The current term passed in is the empty list
        // held in t_3. A failure is reported the same way as above.
        term = dr_set_rule_0_3.instance.invoke(context, t_3, t_4, t_6, term);
        if (!(term != null))  
        {
          term = term2;
          TermReference termRef_7 = new TermReference();
          if(termRef_7.value == null)          
          {
            termRef_7.value = term;
          }
          else if(!(termRef_7.value == term || termRef_7.value.match(term)))          
          {
            context.popOnFailure();
            return null;
          }
          {          
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(!(term != null))    
            {
              context.popOnFailure();
              return null;
            }
            
            ReportAndExitNamedQ ifError = new ReportAndExitNamedQ();
            ifError.name = termRef_7;
            term = report_failure_1_0.instance.invoke(context, term, ifError);
            if (!(term != null))    
            {
              context.popOnFailure();
              return null;
            }
          }          
        }      
      }
    }  
    {
      context.popOnSuccess();
      // Returns t_5, the input as it was before the second step, whatever the two steps produced.
      return t_5;
    }
  }
}
