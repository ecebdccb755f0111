package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Drops the identifier annotations p_693(..) of one node.
 */
final class lifted869 extends Strategy 
{ 
  TermReference p_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(p_693.value == null)
      return null;
    term = delete_anno_0_1.instance.invoke(context, term, p_693.value);
    if(term == null)
      return null;
    return term;
  }
}
