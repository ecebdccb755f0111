// Stands in for the Stratego runtime (org.strategoxt.lang): the traversal one(s).
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/** s on the first direct subterm, left to right, where it succeeds; fails if there is none. */
public class SRTS_one extends Strategy
{
  public static SRTS_one instance = new SRTS_one();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    IStrategoTerm[] kids = SRTS_all.subterms(current);
    for (int i = 0; i < kids.length; i++)
    {
      IStrategoTerm kid = s.invoke(context, kids[i]);
      if (kid != null)
      {
        kids[i] = kid;
        return SRTS_all.rebuild(context.getFactory(), current, kids);
      }
    }
    return null;
  }
}
