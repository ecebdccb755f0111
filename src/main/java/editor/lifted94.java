/*
 * Guards g_687 with a constructor and arity check. The input's constructor is bound into, or
 * compared against, the shared h_687, and g_687 runs on the whole term only when the term has
 * exactly one argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

// Applies g_687 to a term with exactly one argument whose constructor matches h_687.
final class lifted94 extends Strategy 
{ 
  /**
   * h_687 is shared with the creating code, so a constructor bound here remains visible to it and
   * to later calls.
   */
  org.strategoxt.lang.Strategy g_687;TermReference h_687;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // On an unbound h_687 the constructor is stored even if the arity check below then fails;
    // later calls must match it. For example, after F(x), a G(y) input fails.
    if(h_687.value == null) h_687.value = constructor;
    else if(h_687.value != constructor && !h_687.value.match(constructor)) return null;
    {
      IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      // An empty argument list, as for F(), fails here.
      if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty()) {
        IStrategoTerm rest = ((IStrategoList)arguments).tail();
        // A non-empty tail means two or more arguments, as for F(x, y), which fails.
        if(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList)rest).isEmpty()) {
          // g_687 gets the whole term, not its single argument.
          term = g_687.invoke(context, term);
          if(term != null) {
            return term;
          } else {
            return null;
          }
        } else {
          return null;
        }
      } else {
        return null;
      }
    }
  }
}
