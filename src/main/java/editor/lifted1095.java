package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1095 extends Strategy 
{ 
  TermReference z_587;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Evaluates the node test of the descendant-or-self axis, on one visited subterm.
    if(z_587.value == null)
      return null;
    return eval_0_1.instance.invoke(context, z_587.value, term);
  }
}
