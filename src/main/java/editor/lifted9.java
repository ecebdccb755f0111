/*
 * Rebuilds a term that has exactly one argument under the constructor held in k_686, keeping the
 * argument and the annotations of the argument list. For example, with k_686 bound to "Bar", the
 * input Foo(a) gives Bar(a). The strategy fails when k_686 is unbound, when the term has no
 * arguments or more than one argument (Foo(a, b) fails because the tail is not empty), or when
 * SSL_mkterm fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted9 extends Strategy 
{ 

  /**
   * Must hold a constructor before the call; a null value makes the strategy fail.
   */
  TermReference k_686;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm newConstructor = null;
    IStrategoTerm arguments = null;
    IStrategoTerm newArguments = null;
    IStrategoTerm original = null;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm annotations = null;

    // Rebuild a one-argument term with the referenced constructor
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
    original = term;
    term = constructor;
    if(k_686.value != null)
    {
      newConstructor = k_686.value;
      term = arguments;
      if(term.getTermType() == IStrategoTerm.LIST)
      {
        if(!((IStrategoList)term).isEmpty())
        {
          head = ((IStrategoList)term).head();
          tail = ((IStrategoList)term).tail();
          // These are the annotations of the argument list, not of the term, and they are copied
          // onto the rebuilt list.
          IStrategoList argumentAnnos = term.getAnnotations();
          annotations = argumentAnnos;
          term = tail;
          if(term.getTermType() == IStrategoTerm.LIST)
          {
            // An empty tail is what limits this to exactly one argument.
            if(((IStrategoList)term).isEmpty())
            {
              IStrategoList rest = Term.checkListTail(tail);
              if(rest != null)
              {
                term = termFactory.annotateTerm(termFactory.makeListCons(head, rest), Term.checkListAnnos(termFactory, annotations));
                newArguments = term;
                term = original;
                // The old constructor is not used; only the k_686 value and the one-element
                // argument list go into the new term.
                IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] {newConstructor, newArguments});
                if(rebuilt != null)
                {
                  term = rebuilt;
                  return term;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }
}
