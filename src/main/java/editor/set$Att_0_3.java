/*
 * Wraps the three term arguments in TermReference cells, stores them in a new lifted25 object and
 * runs on$Att_1_1 on the input with that object and the first argument's value, returning its
 * result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class set$Att_0_3 extends Strategy 
{ 
 
  public static set$Att_0_3 instance = new set$Att_0_3();

  
  @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm svar_r, IStrategoTerm svar_s, IStrategoTerm svar_t) 
  { 
    
    TermReference r = new TermReference(svar_r);
    
    TermReference s = new TermReference(svar_s);
    
    TermReference t = new TermReference(svar_t);
    context.push("setAtt_0_3");
    lifted25 lifted2510 = new lifted25();
    lifted2510.s_686 = s;
    lifted2510.r_686 = r;
    lifted2510.t_686 = t;term = on$Att_1_1.instance.invoke(context, term, lifted2510, r.value);
    
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
