/*
 * Returns one direct subterm of the input. It runs SRTS_one with a visitor that records a subterm
 * into a TermReference, then reads that reference instead of the rebuilt term that SRTS_one
 * returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class get_first_child_0_0 extends Strategy 
{ 
  public static get_first_child_0_0 instance = new get_first_child_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("get_first_child_0_0");
    IStrategoTerm result = term;
    IStrategoTerm trm = result;
    TermReference rule$Ref$q_424 = new TermReference();
    CaptureTerm s_0_0 = new CaptureTerm();
    s_0_0.captured = rule$Ref$q_424;
    result = SRTS_one.instance.invoke(context, result, s_0_0);
    // Without a captured value, it tries again from the saved input with a MatchTarget visitor and
    // its own reference, and fails if that also yields nothing; a term with no subterms fails both
    // tries.
    if(result == null || rule$Ref$q_424.value == null)
    { result = trm;
      TermReference rule$Ref$p_424 = new TermReference();
      MatchTarget s_1_0 = new MatchTarget();
      s_1_0.target = rule$Ref$p_424;
      result = SRTS_one.instance.invoke(context, result, s_1_0);
      if(result == null || rule$Ref$p_424.value == null)
      { context.popOnFailure();
        return null;
      }
      result = rule$Ref$p_424.value;
    }
    else
    { result = rule$Ref$q_424.value; }
      
    context.popOnSuccess();
    return result;
  }
}
