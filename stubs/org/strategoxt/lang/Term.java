// Stands in for the Stratego runtime (org.strategoxt.lang): constants and checks used by generated code.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class Term
{
  public static final Strategy[] NO_STRATEGIES = new Strategy[0];
  public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

  /** The annotation list for annotateTerm; every caller passes a list. */
  public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm annos)
  {
    return (IStrategoList) annos;
  }

  /** The term as a list, or null when it is not a list. */
  public static IStrategoList checkListTail(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
  }
}
