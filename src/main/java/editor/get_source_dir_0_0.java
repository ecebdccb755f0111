/*
 * Turns a pair (x, y) into a directory path. Each part is first coerced to a string by the first
 * of concat_strings_0_0, is_string_0_0, int_to_string_0_0 and real_to_string_0_0 that succeeds; if
 * none does, the failure is reported through report_failure_0_2. Both strings then pass through
 * string_replace_0_2 with editor_2.const132 as the pattern, are joined around editor_2.const244,
 * and the result of dirname_0_0 on the joined string is returned. Input that is not a two-element
 * tuple, or a failure in any step, makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class get_source_dir_0_0 extends Strategy 
{ 
  public static get_source_dir_0_0 instance = new get_source_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("get_source_dir_0_0");
    IStrategoTerm result = term;
    IStrategoTerm trm = null;
    IStrategoTerm trm1 = null;
    IStrategoTerm trm2 = null;
    IStrategoTerm trm3 = null;
    IStrategoTerm trm5 = null;
    IStrategoTerm trm6 = null;
    IStrategoTerm trm16 = null;
    IStrategoTerm trm18 = null;
    IStrategoTerm trm19 = null;
    // Only a tuple of exactly two elements is accepted; any other input drops to the failure at
    // the end.
    if(result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
    { trm = result.getSubterm(0);
      trm1 = result.getSubterm(1);
      // convert the first part to a string
      result = trm;
      IStrategoTerm tmp_result_0 = result;
      // Each fallback restarts from the saved original part, since a failed strategy returns null
      // rather than a partial result.
      result = concat_strings_0_0.instance.invoke(context, result);
      if(result == null)
      { result = tmp_result_0;
        IStrategoTerm tmp_result_3 = result;
        result = is_string_0_0.instance.invoke(context, result);
        if(result == null)
        { result = tmp_result_3;
          IStrategoTerm tmp_result_6 = result;
          result = int_to_string_0_0.instance.invoke(context, result);
          if(result == null)
          { result = tmp_result_6;
            IStrategoTerm tmp_result_9 = result;
            result = real_to_string_0_0.instance.invoke(context, result);
            if(result == null)
            { result = tmp_result_9;
              IStrategoTerm trm9 = null;
              IStrategoTerm trm10 = null;
              IStrategoTerm trm11 = null;
              trm9 = result;
              result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
              // A missing or empty frame list fails here, because its tail is passed to the
              // report.
              if(result == null || result.getTermType() != IStrategoTerm.LIST || ((IStrategoList)result).isEmpty())
              { context.popOnFailure();
                return null;
              }
              trm10 = ((IStrategoList)result).tail();
              trm11 = trm10;
              // Reports the part that could not be converted, together with editor_2.const508; if
              // the report returns a term instead of failing, that term is used as the string
              // below.
              result = report_failure_0_2.instance.invoke(context, trm11, editor_2.const508, trm9);
              if(result == null)
              { context.popOnFailure();
                return null;
              }
            }
          }
        }
      }
      trm5 = result;
      trm3 = editor_2.const132;
      trm6 = trm5;
      // The first part is rewritten with editor_2.const132 as both pattern and replacement; a
      // failure here skips the second part and fails the strategy.
      result = string_replace_0_2.instance.invoke(context, trm6, trm3, editor_2.const132);
      if(result != null)
      { trm2 = result;
        // convert the second part to a string
        result = trm1;
        IStrategoTerm tmp_result_12 = result;
        // The second part goes through the same coercion chain and failure report as the first.
        result = concat_strings_0_0.instance.invoke(context, result);
        if(result == null)
        { result = tmp_result_12;
          IStrategoTerm tmp_result_15 = result;
          result = is_string_0_0.instance.invoke(context, result);
          if(result == null)
          { result = tmp_result_15;
            IStrategoTerm tmp_result_18 = result;
            result = int_to_string_0_0.instance.invoke(context, result);
            if(result == null)
            { result = tmp_result_18;
              IStrategoTerm tmp_result_21 = result;
              result = real_to_string_0_0.instance.invoke(context, result);
              if(result == null)
              { result = tmp_result_21;
                IStrategoTerm trm12 = null;
                IStrategoTerm trm13 = null;
                IStrategoTerm trm14 = null;
                trm12 = result;
                result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", result, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(result == null || result.getTermType() != IStrategoTerm.LIST || ((IStrategoList)result).isEmpty())
                { context.popOnFailure();
                  return null;
                }
                trm13 = ((IStrategoList)result).tail();
                trm14 = trm13;
                result = report_failure_0_2.instance.invoke(context, trm14, editor_2.const508, trm12);
                if(result == null)
                { context.popOnFailure();
                  return null;
                }
              }
            }
          }
        }
        trm18 = result;
        trm16 = editor_2.const132;
        trm19 = trm18;
        // Occurrences of editor_2.const132 in the second part are replaced by editor_2.const243.
        result = string_replace_0_2.instance.invoke(context, trm19, trm16, editor_2.const243);
        if(result != null)
        { // join both parts with a separator and take the directory of the resulting path
          // The list [first, editor_2.const244, second] is concatenated into one string, so the
          // separator constant sits between the two rewritten parts.
          result = factory.makeListCons(trm2, factory.makeListCons(editor_2.const244, factory.makeListCons(result, (IStrategoList)editor_2.constNil0)));
          result = concat_strings_0_0.instance.invoke(context, result);
          if(result != null)
          { result = factory.annotateTerm(result, Term.checkListAnnos(factory, editor_2.constNil0));
            result = dirname_0_0.instance.invoke(context, result);
            if(result != null)
            { context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
      
    // Reached for input that is not a pair and for any failure of string_replace_0_2,
    // concat_strings_0_0 or dirname_0_0 along the way.
    context.popOnFailure();
    return null;
  }
}
