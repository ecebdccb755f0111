package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Closure of on$Type_2_2 for one object of a list: selected when the object is an instance of
 * type in model, other otherwise.
 */
final class OnTypeObject extends Strategy 
{ 
  TermReference type;
  TermReference model;
  Strategy selected;
  Strategy other;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(instanceof_0_2.instance.invoke(context, term, type.value, model.value) != null)
      return selected.invoke(context, term);
    return other.invoke(context, term);
  }
}
