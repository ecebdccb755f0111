package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1104 extends Strategy 
{ 
  TermReference z_585;
  TermReference i_697;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // One operand of a binary expression: evaluated against the shared input, the incoming term
    // is ignored.
    if(z_585.value == null)
      return null;
    return eval_0_1.instance.invoke(context, z_585.value, i_697.value);
  }
}
