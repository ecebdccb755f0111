package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1093 extends Strategy 
{ 
  TermReference c_588;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The descendant axis on one element: the node test is collected over the element and all of
    // its subterms.
    Step1126 step = new Step1126();
    step.strategy = c_588;
    term = collect_all_1_0.instance.invoke(context, term, step);
    if(term == null)
      return null;
    return term;
  }
}
