// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy fclose_0_0.
package org.strategoxt.stratego_lib;

import java.io.Closeable;
import java.io.IOException;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fclose_0_0 extends Strategy
{
  public static fclose_0_0 instance = new fclose_0_0();

  /** Closes a Stream(n). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    Object stream = context.lookup(current);
    if (!(stream instanceof Closeable))
      return null;
    context.release(current);
    try
    {
      ((Closeable) stream).close();
      return context.getFactory().makeTuple();
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
