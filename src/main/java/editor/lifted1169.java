package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Derives the transformations of one (old, new) argument pair of derive$Transformation$Cons_0_2,
 * below the path n_592 of the application, under the bound i_592. The result is a list.
 */
final class lifted1169 extends Strategy 
{ 
  TermReference n_592;
  TermReference i_592;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return derive$Transformation_0_2.instance.invoke(context, term, n_592.value, i_592.value);
  }
}
