package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1105 extends Strategy 
{ 
  TermReference a_586;
  TermReference i_697;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // One operand of a binary expression: evaluated against the shared input, the incoming term
    // is ignored.
    if(a_586.value == null)
      return null;
    return eval_0_1.instance.invoke(context, a_586.value, i_697.value);
  }
}
