package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * make_set's element step (second definition): wraps the element as the one-element list [x].
 */
final class lifted855 extends Strategy 
{ 
  public static final lifted855 instance = new lifted855();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = context.getFactory().makeListCons(term, (IStrategoList)editor_2.constNil0);
    return term;
  }
}
