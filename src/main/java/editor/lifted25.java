package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * On one attribute term r(s) of an object: replaces the value s by t, giving r(t). A term of
 * attribute r that holds another value fails, so on$Att_1_1 keeps it.
 */
final class lifted25 extends Strategy 
{ 
  TermReference r_686;
  TermReference s_686;
  TermReference t_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty())
      return null;
    IStrategoTerm value = ((IStrategoList)arguments).head();
    if(s_686.value == null || (s_686.value != value && !s_686.value.match(value)))
      return null;
    if(r_686.value == null || t_686.value == null)
      return null;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{r_686.value,
        termFactory.makeListCons(t_686.value, (IStrategoList)editor_2.constNil0)});
  }
}
