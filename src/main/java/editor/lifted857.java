package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted857 extends Strategy 
{ 
  TermReference p_424;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Binds the child on first use; later children must match it.
    if(p_424.value == null)
      p_424.value = term;
    else if(p_424.value != term && !p_424.value.match(term))
      return null;
    return term;
  }
}
