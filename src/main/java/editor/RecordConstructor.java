/*
 * Records or checks the constructor of the current term and returns the term unchanged. The
 * constructor comes from the SSL_get_constructor primitive. constructorRef acts as a shared
 * binding: the first call fixes it, and later calls succeed only for terms whose constructor
 * matches.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class RecordConstructor extends Strategy
{
  /**
   * Must be non-null; once its value is bound, this strategy acts as a filter.
   */
  TermReference constructorRef;

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Bind the constructor on first use, otherwise require it to match.
    if (this.constructorRef.value == null) this.constructorRef.value = constructor;
    else if(this.constructorRef.value != constructor && !this.constructorRef.value.match(constructor)) return null;
    // For example, after a first call on an Att(...) term, a later Att(...) passes, while a
    // Name(...) term returns null before reaching here.
    return term;
  }
}
