package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

/**
 * Second component of is$Super's second pair of type names: a string, bound to h_340. Other terms fail,
 * so a pair of types goes on to the later alternatives.
 */
final class lifted751 extends Strategy 
{ 
  TermReference h_340;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    if(h_340.value == null)
      h_340.value = term;
    else if(h_340.value != term && !h_340.value.match(term))
      return null;
    return term;
  }
}
