package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Succeeds only on a term that has the bound constructor and exactly one argument. The strategy
 * then runs on the whole term, not on that argument.
 */
final class ApplyToSingleArgument extends Strategy {

  TermReference constructor = null;
  Strategy strategy = null;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {    
    // the term's constructor must match the bound constructor, or is bound to it
    IStrategoTerm tmp = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    // An unset reference is bound by the first term seen. Later terms through the same reference
    // must match that constructor.
    if(constructor.value == null) constructor.value = tmp;
    else if(constructor.value != tmp && !constructor.value.match(tmp)) return null;
    
    // args := <SSL_get_arguments>(term); 
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    
    // the arguments must be a non-empty list
    if(args.getTermType() != IStrategoTerm.LIST || ((IStrategoList) args).isEmpty()) return null;
    
    // with exactly one element
    IStrategoTerm tail = ((IStrategoList) args).tail();
    if(tail.getTermType() != IStrategoTerm.LIST || !((IStrategoList) tail).isEmpty()) return null;
    
    // apply the strategy to the whole term
    term = strategy.invoke(context, term);
    
    if(term == null) return null;
    return term;
  }
}
