package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Rule accessor: the value that the dynamic rule const424 holds for the input term as key (set by
 * SetRuleOrReport and lifted1079). Fails when none is visible.
 */
public class $N$R$Cr_0_0 extends Strategy 
{ 
  public static $N$R$Cr_0_0 instance = new $N$R$Cr_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("NRCr_0_0");
    final IStrategoTerm input = term;
    // the closures stored for this rule, innermost scope first
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const424, input);
    if(term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm closure)
        {
          return aux_$N$R$Cr_0_2.instance.invoke(context, closure, input, input);
        }
      });
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
