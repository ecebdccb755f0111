package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1096 extends Strategy 
{ 
  TermReference w_587;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Evaluates the node test of the child axis, on one child.
    if(w_587.value == null)
      return null;
    return eval_0_1.instance.invoke(context, w_587.value, term);
  }
}
