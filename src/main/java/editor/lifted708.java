package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * The content of Some(x) as c#([n]): binds i_316 to the constructor c (the empty string for a
 * tuple) and k_316 to the one argument, and returns x. Fails on any other arity.
 */
final class lifted708 extends Strategy 
{ 
  TermReference i_316;
  TermReference k_316;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(i_316.value == null) i_316.value = cons;
    else if(i_316.value != cons && !i_316.value.match(cons)) return null;
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty()) return null;
    IStrategoTerm tail = ((IStrategoList)args).tail();
    if(tail.getTermType() != IStrategoTerm.LIST || !((IStrategoList)tail).isEmpty()) return null;
    IStrategoTerm arg = ((IStrategoList)args).head();
    if(k_316.value == null) k_316.value = arg;
    else if(k_316.value != arg && !k_316.value.match(arg)) return null;
    return term;
  }
}
