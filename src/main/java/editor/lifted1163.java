/*
 * Hands the current term, the path i_591 and the bound j_591 to derive$Transformation$List_0_2,
 * returning its result unchanged, so a failure there is a failure here.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Fourth derivation of derive$Transformation_0_2: element by element, for two lists.
 */
final class lifted1163 extends Strategy 
{ 
  TermReference i_591;
  TermReference j_591;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return derive$Transformation$List_0_2.instance.invoke(context, term, i_591.value, j_591.value);
  }
}
