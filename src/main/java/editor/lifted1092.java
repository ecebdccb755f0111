package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1092 extends Strategy 
{ 
  TermReference n_588;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Evaluates the second part of a Step, on one element of what the first part gave.
    if(n_588.value == null)
      return null;
    return eval_0_1.instance.invoke(context, n_588.value, term);
  }
}
