package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

/**
 * Second component of is$Super's pair of type names: a string, bound to j_341. Other terms fail,
 * so a pair of types goes on to the later alternatives.
 */
final class lifted748 extends Strategy 
{ 
  TermReference j_341;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    if(j_341.value == null)
      j_341.value = term;
    else if(j_341.value != term && !j_341.value.match(term))
      return null;
    return term;
  }
}
