package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Body of add$If$Successful_1_1: puts the result of b_596 on a_596 in front of the current list;
 * fails when b_596 fails.
 */
final class lifted1173 extends Strategy 
{ 
  Strategy b_596;
  TermReference a_596;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return add$Result$To$List_1_1.instance.invoke(context, term, b_596, a_596.value);
  }
}
