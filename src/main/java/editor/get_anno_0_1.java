/*
 * Fetches the annotations of the input term and takes the result of lifted858, which receives the
 * strategy argument, on the first annotation where it succeeds. It then returns that term's first
 * child via get_first_child_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_annos_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class get_anno_0_1 extends Strategy 
{ 
  public static final get_anno_0_1 instance = new get_anno_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm g_693) {
    // Wrapped in a TermReference so that each new lifted858 instance can hold it in its g_693
    // field.
    final TermReference rule$Ref$g_693 = new TermReference(g_693);
    context.push("get_anno_0_1");
    IStrategoTerm result = term;
    IStrategoTerm tmp_term_0 = term;
    result = get_annos_0_0.instance.invoke(context, tmp_term_0);
    if(result != null)
    { lifted858 s_0_0 = new lifted858();
      s_0_0.g_693 = rule$Ref$g_693;
      // getfirst_1_0 returns the result of lifted858 on the first list element where it succeeds,
      // and fails when none does, including on an empty annotation list.
      result = getfirst_1_0.instance.invoke(context, result, s_0_0);
      if(result != null)
      { result = get_first_child_0_0.instance.invoke(context, result);
        if(result != null)
        { context.popOnSuccess();
          return result;
        }
      }
    }
      
    // If any step fails, the whole pipeline runs once more with a new lifted858. Failure of any
    // step there fails the strategy.
    result = get_annos_0_0.instance.invoke(context, tmp_term_0);
    if(result == null)
    { context.popOnFailure();
      return null;
    }
      
    lifted858 s_1_0 = new lifted858();
    s_1_0.g_693 = rule$Ref$g_693;
    result = getfirst_1_0.instance.invoke(context, result, s_1_0);
    if(result == null || (result = get_first_child_0_0.instance.invoke(context, result)) == null)
    { context.popOnFailure();
      return null;
    }
      
    context.popOnSuccess();
    return result;
  }
}
