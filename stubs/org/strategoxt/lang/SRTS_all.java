// Stands in for the Stratego runtime (org.strategoxt.lang): the traversal all(s).
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

/** s on every direct subterm (list elements for a list); fails if s fails on one. */
public class SRTS_all extends Strategy
{
  public static SRTS_all instance = new SRTS_all();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    int n = current.getSubtermCount();
    if (n == 0)
      return current;
    IStrategoTerm[] kids = subterms(current);
    boolean changed = false;
    for (int i = 0; i < n; i++)
    {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if (kid == null)
        return null;
      changed |= kid != kids[i];
      kids[i] = kid;
    }
    return changed ? rebuild(context.getFactory(), current, kids) : current;
  }

  /** The direct subterms: appl arguments, tuple or list elements. */
  public static IStrategoTerm[] subterms(IStrategoTerm term)
  {
    IStrategoTerm[] kids = new IStrategoTerm[term.getSubtermCount()];
    IStrategoTerm rest = term;
    for (int i = 0; i < kids.length; i++)
      if (term.getTermType() == IStrategoTerm.LIST)
      {
        kids[i] = ((IStrategoList) rest).head();
        rest = ((IStrategoList) rest).tail();
      }
      else
        kids[i] = term.getSubterm(i);
    return kids;
  }

  /** The term with new subterms and its own annotations. */
  static IStrategoTerm rebuild(ITermFactory factory, IStrategoTerm term, IStrategoTerm[] kids)
  {
    IStrategoTerm result;
    if (term.getTermType() == IStrategoTerm.APPL)
      result = factory.makeAppl(((IStrategoAppl) term).getConstructor(), kids);
    else if (term.getTermType() == IStrategoTerm.LIST)
      result = factory.makeList(kids);
    else
      result = factory.makeTuple(kids);
    return factory.annotateTerm(result, term.getAnnotations());
  }
}
