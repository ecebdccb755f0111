package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * Rule accessor: the value of the dynamic rule const219 (set by get$Index_0_0 and
 * reset$Index_0_0). Fails when it is not set.
 */
public class $Top$Index_0_0 extends Strategy 
{ 
  public static $Top$Index_0_0 instance = new $Top$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TopIndex_0_0");
    final IStrategoTerm input = term;
    // the closures stored for this rule, innermost scope first
    term = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const219, editor_2.constCons31);
    if(term != null)
    {
      term = getfirst_1_0.instance.invoke(context, term, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm closure)
        {
          return aux_$Top$Index_0_1.instance.invoke(context, closure, input);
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
