/*
 * Maps lifted899 over the list in the current term; map_1_0 fails for the whole list if any
 * element fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted898 extends Strategy 
{ 

  TermReference n_440;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // One element strategy shares this n_440 reference, so every element sees the same binding.
    lifted899 elementStrategy = new lifted899();
    elementStrategy.n_440 = n_440;
    term = map_1_0.instance.invoke(context, term, elementStrategy);
    if(term == null)
      return null;
    return term;
  }
}
