/*
 * Applies the lifted765 strategy top-down to every subterm, passing the argument to it through the
 * z_345 field as a TermReference. Following the stratego_lib topdown behaviour, a failure at any
 * node makes the whole traversal fail, and this strategy then pops its frame and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class sugar_mmt_m3_0_1 extends Strategy 
{ 
 
  public static sugar_mmt_m3_0_1 instance = new sugar_mmt_m3_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_argument) 
  { 
    TermReference argument = new TermReference(ref_argument);
    context.push("sugar_mmt_m3_0_1");
    lifted765 sugar = new lifted765();
    sugar.z_345 = argument;
    term = topdown_1_0.instance.invoke(context, term, sugar);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess(); 
    return term; 
  } 
}
