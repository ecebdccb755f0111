package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted856 extends Strategy 
{ 
  TermReference q_424;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Binds the child on first use; later children must match it.
    if(q_424.value == null)
      q_424.value = term;
    else if(q_424.value != term && !q_424.value.match(term))
      return null;
    return term;
  }
}
