package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1097 extends Strategy 
{ 
  TermReference d_587;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original = term;
    if(d_587.value == null)
      return null;
    // The predicate is a test on the element: it fails when its evaluation fails or gives [],
    // and otherwise keeps the element itself.
    term = eval_0_1.instance.invoke(context, d_587.value, term);
    if(term == null || term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      return null;
    return original;
  }
}
