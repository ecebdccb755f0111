package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

/**
 * On an annotation list: drops every annotation whose constructor name is j_693.
 */
final class lifted865 extends Strategy 
{ 
  TermReference j_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    RecordConstructor named = new RecordConstructor();
    named.constructorRef = j_693;
    term = remove_all_1_0.instance.invoke(context, term, named);
    if(term == null)
      return null;
    return term;
  }
}
