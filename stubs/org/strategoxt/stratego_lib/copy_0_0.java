// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy copy_0_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_0_0 extends Strategy
{
  public static copy_0_0 instance = new copy_0_0();

  /** (n, t) -> a list of n times t. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] nt = Lib.tuple(current, 2);
    Integer n = nt == null ? null : Lib.integer(nt[0]);
    if (n == null || n < 0)
      return null;
    List<IStrategoTerm> result = new ArrayList<>();
    for (int i = 0; i < n; i++)
      result.add(nt[1]);
    return Lib.list(context, result);
  }
}
