/*
 * Builds the new annotation with SSL_mkterm from the constructor name h_693 and one argument
 * i_693, then conses it onto the existing list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * On an annotation list: puts the annotation h_693(i_693) in front of it.
 */
final class lifted861 extends Strategy 
{ 
  TermReference h_693;
  TermReference i_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm annos = term;
    if(h_693.value == null || i_693.value == null)
      return null;
    // A null from checkListTail fails the strategy, so the new head is only consed onto a list
    // tail.
    IStrategoList tail = Term.checkListTail(annos);
    if(tail == null)
      return null;
    // The argument list is the one-element [i_693].
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {h_693.value, context.getFactory().makeListCons(i_693.value, (IStrategoList)editor_2.constNil0)});
    if(term == null)
      return null;
    return context.getFactory().makeListCons(term, tail);
  }
}
