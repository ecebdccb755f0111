/*
 * Keeps only the list elements that lifted903 accepts, that is, those that are not removable
 * inverse properties for the bindings in p_440 and o_440.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

final class lifted902 extends Strategy 
{ 

  TermReference p_440;
  TermReference o_440;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The keep strategy shares both references, so every element is tested against the same
    // bindings.
    lifted903 keepStrategy = new lifted903();
    keepStrategy.p_440 = p_440;
    keepStrategy.o_440 = o_440;
    term = filter_1_0.instance.invoke(context, term, keepStrategy);
    if(term == null)
      return null;
    return term;
  }
}
