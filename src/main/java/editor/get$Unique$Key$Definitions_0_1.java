/*
 * Matches a Type term whose second subterm is None and builds a result from its third subterm: the
 * subterm is filtered with lifted944, then lifted945 and lifted946 are mapped over it, and the
 * middle step carries the strategy argument. If any of those steps fails, the current stack frame
 * names are fetched and passed with the input and editor_2.const280 to report_with_failure_0_2.
 * The same attempt then runs a second time with lifted947, lifted948 and lifted949, and that run
 * decides success or failure. An input that is not a Type, or one whose second subterm is not
 * None, fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm y_693) {
    // The argument is wrapped once so that the lifted945 and lifted948 instances can both read it
    // through their y_693 field.
    final TermReference rule$Ref$y_693 = new TermReference(y_693);
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm result = term;
    IStrategoTerm tmp_term_0 = term;
    // A term that is not an application gives a null constructor, which does not match
    // editor_2._consType_3, so it skips the first attempt and fails at the check below.
    IStrategoConstructor tmpc_0 = tmp_term_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)tmp_term_0).getConstructor() : null;
    if(tmpc_0 == editor_2._consType_3)
    { IStrategoTerm trm = null;
      IStrategoTerm trm1 = null;
      IStrategoTerm trm2 = null;
      IStrategoTerm arg_0 = tmp_term_0.getSubterm(1);
      fail_0:
      { if(arg_0.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg_0).getConstructor())
        { trm = tmp_term_0.getSubterm(2);
          trm2 = tmp_term_0;
          IStrategoTerm tmp_result_3 = tmp_term_0;
          result = filter_1_0.instance.invoke(context, trm, lifted944.instance);
          success_0:
          { if(result != null)
            { lifted945 s_0_1 = new lifted945();
              s_0_1.y_693 = rule$Ref$y_693;
              result = map_1_0.instance.invoke(context, result, s_0_1);
              if(result != null)
              { result = map_1_0.instance.invoke(context, result, lifted946.instance);
                if(result != null)
                { trm1 = result;
                  break success_0;
                }
              }
            }
            // the definitions could not be collected: report with the current stack frames
            result = tmp_result_3;
            IStrategoTerm trm3 = result;
            result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(result == null)
            { break fail_0; }
            IStrategoTerm trm4 = result;
            IStrategoTerm trm5 = trm3;
            // If this call succeeds, trm1 stays null, so control still leaves the first attempt
            // and reaches the second one below.
            result = report_with_failure_0_2.instance.invoke(context, trm5, editor_2.const280, trm4);
            if(result == null)
            { break fail_0; }
          }
          result = trm2;
          if(trm1 != null)
          { result = trm1;
            context.popOnSuccess();
            return result;
          }
        }
      }
      // Reached whenever the first attempt did not return; result is reset to the input before the
      // second attempt starts.
      result = tmp_term_0;
    }
      
    if(tmpc_0 != editor_2._consType_3)
    { context.popOnFailure();
      return null;
    }
      
    IStrategoTerm trm6 = null;
    IStrategoTerm trm7 = null;
    IStrategoTerm trm8 = null;
    IStrategoTerm arg_1 = tmp_term_0.getSubterm(1);
    if(!(arg_1.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)arg_1).getConstructor()))
    { context.popOnFailure();
      return null;
    }
      
    trm6 = tmp_term_0.getSubterm(2);
    trm8 = tmp_term_0;
    IStrategoTerm tmp_result_7 = tmp_term_0;
    result = filter_1_0.instance.invoke(context, trm6, lifted947.instance);
    success_1:
    { if(result != null)
      { lifted948 s_1_0 = new lifted948();
        s_1_0.y_693 = rule$Ref$y_693;
        result = map_1_0.instance.invoke(context, result, s_1_0);
        if(result != null)
        { result = map_1_0.instance.invoke(context, result, lifted949.instance);
          if(result != null)
          { trm7 = result;
            break success_1;
          }
        }
      }
      // This reports the same way as the first attempt, but here a failing frame lookup or a
      // failing report fails the whole strategy.
      result = tmp_result_7;
      IStrategoTerm trm9 = result;
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(result == null)
      { context.popOnFailure();
        return null;
      }
      IStrategoTerm trm10 = result;
      IStrategoTerm trm11 = trm9;
      result = report_with_failure_0_2.instance.invoke(context, trm11, editor_2.const280, trm10);
      if(result == null)
      { context.popOnFailure();
        return null;
      }
    }
      
    result = trm8;
    // trm7 is set only when all three list steps succeeded, so a report that succeeds still ends
    // in failure here.
    if(trm7 == null)
    { context.popOnFailure();
      return null;
    }
      
    result = trm7;
    context.popOnSuccess();
    return result;
  }
}
