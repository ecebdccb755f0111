package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The recursion of o_934: each child is rewritten bottom-up with the same strategy.
 */
final class lifted1156 extends Strategy 
{ 
  Strategy q_934;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = o_934.instance.invoke(context, term, q_934);
    if(term == null)
      return null;
    return term;
  }
}
