package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

/**
 * First component of is$Super's second pair of type names: a string, bound to g_340. Other terms fail,
 * so a pair of types goes on to the later alternatives.
 */
final class lifted750 extends Strategy 
{ 
  TermReference g_340;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    if(g_340.value == null)
      g_340.value = term;
    else if(g_340.value != term && !g_340.value.match(term))
      return null;
    return term;
  }
}
