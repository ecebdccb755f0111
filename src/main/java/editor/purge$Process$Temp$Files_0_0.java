/*
 * Fetches the running process id, looks up the entries $Temp$File$Cache_0_0 holds for it, applies
 * lifted872 to each and then undefines const234 for that id. The input itself is what comes back
 * on success. The strategy returns null only when the second attempt's work and its failure report
 * both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * For the current process id, this applies lifted872 to each cached entry and then undefines the
 * dynamic rule const234 for that id. The input is returned unchanged. If this cannot complete, a
 * failure is reported; if reporting also fails, the second block repeats the work with lifted872
 * and ReportAndExitNamedC.
 */
public class purge$Process$Temp$Files_0_0 extends Strategy
{ 
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { context.push("purgeProcessTempFiles_0_0");
    // t_2 keeps the input so the first block can restore term before the second block starts.
    IStrategoTerm t_2 = term;
    
emarker0:
  { IStrategoTerm succ_2 = null;
    
    IStrategoTerm m1_3 = null;
    
    // succ_2 is returned on every success, so the results of the work are discarded and the caller
    // gets its input back.
    succ_2 = term;
    IStrategoTerm m_6 = term;
    
    IStrategoTerm t_4 = null;
    
    IStrategoTerm t_5 = null;
    
    IStrategoTerm t_6 = null;
    
    // Remove the temp files cached for the current process id, then drop the cache rule
    term = get_pid_0_0.instance.invoke(context, term);
    if(term != null)
    { t_4 = term;
      
      m1_3 = term;
      t_5 = term;
      
      // A failed cache lookup is treated as an empty list, so a process with no cached entries
      // still reaches the undefine step.
      term = $Temp$File$Cache_0_0.instance.invoke(context, t_5);
      if(term == null)
      { term = editor_2.constNil0;
        
      }
      
      // map fails as a whole if lifted872 fails on any element, which skips the undefine and moves
      // on to the report.
      term = map_1_0.instance.invoke(context, term, lifted872.instance);
      if(term != null)
      { t_6 = term;
        
        IStrategoTerm t_7 = term;
        
        // The rule is undefined for the key m1_3, the process id obtained above.
        term = dr_undefine_rule_0_2.instance.invoke(context, t_7, editor_2.const234, m1_3);
        if(term != null)
        { term = t_6; 
          
          term = succ_2;
          
          context.popOnSuccess();
          return term;
          
        }
        
      }
      
    }
    // The report is given the original input, not the intermediate results.
    term = m_6; 
    
    TermReference fail_3 = new TermReference();
    
emarker1:
    { if(fail_3.value == null)
      { fail_3.value = term;
        
      }
      else if(fail_3.value != term)
      { if(!(fail_3.value.match(term)))
        { break emarker1;
          
        }
        
      }
      // Frame names become the term passed to report_failure; if either call fails, control falls
      // through to the reset and the second block.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,Term.NO_STRATEGIES,Term.NO_TERMS);
      if(term != null)
      { ReportAndExitNamedC s1_4 = new ReportAndExitNamedC();
        
        s1_4.name = fail_3;
        // ReportAndExitNamedC receives fail_3, which the check above binds from the restored input.
        term = report_failure_1_0.instance.invoke(context, term, s1_4);
        if(term != null)
        { term = succ_2;
          
          context.popOnSuccess();
          return term;
          
        }
        
      }
      
    }
    term = t_2; 
    
    // Leaving emarker0 starts the second block with term equal to the input.
    break emarker0; 
    
  }
  
emarker2:
  { IStrategoTerm succ_2 = null;
    
    IStrategoTerm m1_3 = null;
    
    succ_2 = term;
    IStrategoTerm m_6 = term;
    
    IStrategoTerm t_9 = null;
    
    IStrategoTerm t_10 = null;
    
    IStrategoTerm t_11 = null;
    
    // Second attempt: each step and its fallback match the first block.
    term = get_pid_0_0.instance.invoke(context, term);
    if(term != null)
    { t_9 = term;
      
      m1_3 = term;
      t_10 = term;
      
      term = $Temp$File$Cache_0_0.instance.invoke(context, t_10);
      if(term == null)
      { term = editor_2.constNil0;
        
      }
      
      term = map_1_0.instance.invoke(context, term, lifted872.instance);
      if(term != null)
      { t_11 = term;
        
        IStrategoTerm t_12 = term;
        
        term = dr_undefine_rule_0_2.instance.invoke(context, t_12, editor_2.const234, m1_3);
        if(term != null)
        { term = t_11; 
          
          term = succ_2;
          
          context.popOnSuccess();
          return term;
          
        }
        
      }
      
    }
    term = m_6; 
    
    TermReference fail_3 = new TermReference();
    
    if(fail_3.value == null)
    { fail_3.value = term;
      
    }
    else if(fail_3.value != term)
    { if(!(fail_3.value.match(term)))
      { break emarker2;
        
      }
      
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,Term.NO_STRATEGIES,Term.NO_TERMS);
    if(term != null)
    { ReportAndExitNamedC s1_4 = new ReportAndExitNamedC();
      
      s1_4.name = fail_3;
      term = report_failure_1_0.instance.invoke(context, term, s1_4);
      if(term != null)
      { term = succ_2;
        
        context.popOnSuccess();
        return term;
        
      }
      
    }
    term = t_2; 
    
  }
  // Reached only when the second attempt and its report both fail.
  context.popOnFailure();
  return null;

  }
  
}
