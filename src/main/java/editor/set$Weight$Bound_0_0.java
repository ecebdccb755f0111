/*
 * Sets a dynamic rule through the library's dr_set_rule_0_3, named editor_2.const406 and keyed
 * editor_2.constCons31, whose value is a pair of editor_2.const407 and the input term, then
 * returns the input itself. Only a failing rule call makes it return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{ 
 
  public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();

  
  @Override @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { ITermFactory termFactory = context.getFactory();
		 
		
    context.push("setWeightBound_0_0");
    final IStrategoTerm t = term;
		
	// saved and result both start as the input, and result is what the success paths return, so
	// the term produced by dr_set_rule is dropped.
	IStrategoTerm saved = null;IStrategoTerm result = null;IStrategoTerm value = null;IStrategoTerm ruleName = null;IStrategoTerm ruleKey = null;IStrategoTerm current = null;
saved = term;
result = term;
term = saved;value = saved;
current = term;ruleName = editor_2.const406;
ruleKey = editor_2.constCons31;
term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const407, value});
term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
    
    // on failure, retry the same rule once from the original term
    if(term == null)
    {
      term = t;
saved = term;
result = term;
term = saved;value = saved;
current = term;ruleName = editor_2.const406;
ruleKey = editor_2.constCons31;
term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const407, value});
term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
      
      // After two failed attempts the strategy ends with a failure pop and null.
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = result;
    }
    else
    {
      term = result;
    }
		
    context.popOnSuccess();
    return term;
  }

}
