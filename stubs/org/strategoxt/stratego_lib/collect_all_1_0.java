// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy collect_all_1_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy
{
  public static collect_all_1_0 instance = new collect_all_1_0();

  /** The results of s on all subterms, root first, each once (also below a match). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    return Lib.list(context, collect(context, current, s));
  }

  private List<IStrategoTerm> collect(Context context, IStrategoTerm term, Strategy s)
  {
    IStrategoTerm found = s.invoke(context, term);
    List<List<IStrategoTerm>> kids = new ArrayList<>();
    for (IStrategoTerm kid : SRTS_all.subterms(term))
      kids.add(collect(context, kid, s));
    List<IStrategoTerm> result = new ArrayList<>();
    for (int i = kids.size() - 1; i >= 0; i--)
      result = Lib.union(kids.get(i), result);
    if (found != null)
      result.add(0, found);
    return result;
  }
}
