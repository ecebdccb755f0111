package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Conveyor step of SetRuleOrReport over one direct subterm: w_571 gets (subterm, accumulator),
 * where the accumulator is the value of rule const424 for the fresh key q_571, and its result
 * becomes that rule's new value. The subterm itself is kept.
 */
final class lifted1079 extends Strategy 
{ 
  Strategy w_571;
  TermReference q_571;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm accumulator = $N$R$Cr_0_0.instance.invoke(context, q_571.value);
    if(accumulator == null)
      return null;
    accumulator = w_571.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{term, accumulator}));
    if(accumulator == null)
      return null;
    if(dr_set_rule_0_3.instance.invoke(context, term, editor_2.const424, q_571.value, termFactory.makeTuple(new IStrategoTerm[]{editor_2.const425, accumulator})) == null)
      return null;
    return term;
  }
}
