package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Rule accessor: the counter of the dynamic rule const231 (set by
 * set$Progress$Indicator$Counter_0_0). Fails when it is not set.
 */
public class $Progress$Indicator$Counter_0_0 extends Strategy 
{ 
  public static $Progress$Indicator$Counter_0_0 instance = new $Progress$Indicator$Counter_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ProgressIndicatorCounter_0_0");
    final IStrategoTerm input = term;
    // the closures stored for this rule, innermost scope first
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const231, editor_2.constCons31);
    if(term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm closure)
        {
          return aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, closure, input);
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
