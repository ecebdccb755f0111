package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The address of the list element at position k: the list's own path y_690 extended with
 * AbbrIndexStep(k).
 */
final class lifted743 extends Strategy 
{ 
  TermReference y_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(y_690.value == null)
      return null;
    term = context.getFactory().makeAppl(editor_2._consAbbrIndexStep_1, term);
    term = extend$A$Path_0_1.instance.invoke(context, y_690.value, term);
    if(term == null)
      return null;
    return term;
  }
}
