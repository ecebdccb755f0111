package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * On one object: an object whose constructor is the old type name d_268 is rebuilt with the new
 * name i_689 and the same arguments; any other object is kept.
 */
final class lifted571 extends Strategy 
{ 
  TermReference d_268;
  TermReference i_689;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(d_268.value == null || (constructor != d_268.value && !d_268.value.match(constructor)))
      return term;
    if(i_689.value == null)
      return null;
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{i_689.value, arguments});
  }
}
