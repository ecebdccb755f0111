// Stands in for the Stratego runtime (org.strategoxt.lang): the identity strategy id.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class _Id extends Strategy
{
  public static _Id instance = new _Id();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return current;
  }
}
