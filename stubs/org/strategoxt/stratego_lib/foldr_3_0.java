// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy foldr_3_0.
package org.strategoxt.stratego_lib;

import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class foldr_3_0 extends Strategy
{
  public static foldr_3_0 instance = new foldr_3_0();

  /** [] -> <s1> []; [y|ys] -> <s2>(<s3> y, <foldr(s1, s2, s3)> ys) */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3)
  {
    List<IStrategoTerm> elems = Lib.elems(current);
    if (elems == null)
      return null;
    IStrategoTerm[] mapped = new IStrategoTerm[elems.size()];
    IStrategoTerm rest = current;
    for (int i = 0; i < mapped.length; i++, rest = ((IStrategoList) rest).tail())
      if ((mapped[i] = s3.invoke(context, elems.get(i))) == null)
        return null;
    IStrategoTerm result = s1.invoke(context, rest);
    for (int i = mapped.length - 1; i >= 0 && result != null; i--)
      result = s2.invoke(context, context.getFactory().makeTuple(mapped[i], result));
    return result;
  }
}
