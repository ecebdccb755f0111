/*
 * Runs body inside a dynamic-rule scope over the rule names in const424, so rules defined within
 * that scope are undone when it ends. dr_scope_1_1 receives a SetRuleOrReport that carries body,
 * the rule argument and a fresh binding cell, and the scope's result or failure is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_scope_1_1;

public class non$R$Conveyor_1_1 extends Strategy 
{ 
  public static non$R$Conveyor_1_1 instance = new non$R$Conveyor_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ORIG, Strategy body, IStrategoTerm ruleArg) { 
    TermReference rule = new TermReference(ruleArg);
    context.push("nonRConveyor_1_1");    
    // The cell starts empty on every call and is handed to the scoped strategy as newName.
    TermReference binding = new TermReference();
    IStrategoTerm ruleNames = null;
    IStrategoTerm current = null;
    current = ORIG;
    ruleNames = editor_2.const424;
    SetRuleOrReport scoped = new SetRuleOrReport();
    scoped.inner = body;
    scoped.tuplePart = rule;
    scoped.newName = binding;
    current = dr_scope_1_1.instance.invoke(context, current, scoped, ruleNames);
    if(current == null)
    {
      context.popOnFailure(); return null;
    }
    else
    {
      context.popOnSuccess(); return current;
    }
  }

}
