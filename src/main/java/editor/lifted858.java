/*
 * Works as a filter: success keeps the annotation as it is, and failure, returned as null, rejects
 * it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Accepts an annotation whose constructor name is g_693, and returns it unchanged.
 */
final class lifted858 extends Strategy 
{ 
  TermReference g_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // If g_693 is unbound or the constructor name can't be read, the term is rejected.
    if(g_693.value == null || name == null || g_693.value != name && !g_693.value.match(name))
      return null;
    return term;
  }
}
