// Stands in for the Stratego runtime (org.strategoxt.lang): the base of every strategy.
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

/**
 * A strategy applied to the current term; the result is null when it fails. Each strategy
 * overrides the form that matches its own strategy (S) and term (T) arguments.
 */
public abstract class Strategy
{
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2,
      IStrategoTerm t3)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2,
      IStrategoTerm t3, IStrategoTerm t4)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1)
  {
    throw unsupported();
  }

  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1)
  {
    throw unsupported();
  }

  private UnsupportedOperationException unsupported()
  {
    return new UnsupportedOperationException(getClass().getName() + " does not take these arguments");
  }
}
