/*
 * Sets a dynamic rule through the library's dr_set_rule_0_3, named editor_2.const231 and keyed
 * editor_2.constCons31, whose value is a pair of editor_2.const232 and the input term, then
 * returns the input unchanged. Only a failing rule call makes it return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
 
  public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();

  
  @Override @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { ITermFactory termFactory = context.getFactory();
		 
		
    context.push("setProgressIndicatorCounter_0_0");
    final IStrategoTerm t = term;
		
	// saved keeps the input so that the success paths can return it instead of the term
	// dr_set_rule hands back.
	IStrategoTerm saved = null;IStrategoTerm value = null;IStrategoTerm ruleName = null;IStrategoTerm ruleKey = null;IStrategoTerm current = null;
saved = term;
value = term;
current = term;ruleName = editor_2.const231;
ruleKey = editor_2.constCons31;
term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const232, value});
term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
    
    // on failure, retry the same rule once from the original term
    if(term == null)
    {
      term = t;
saved = term;
value = term;
current = term;ruleName = editor_2.const231;
ruleKey = editor_2.constCons31;
term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const232, value});
term = dr_set_rule_0_3.instance.invoke(context, current, ruleName, ruleKey, term);
      
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // Reaching here means the retry succeeded; as on the first attempt, the rule call's own
      // result is dropped.
      term = saved;
    }
    else
    {
      term = saved;
    }
		
    context.popOnSuccess();
    return term;
  }

}
