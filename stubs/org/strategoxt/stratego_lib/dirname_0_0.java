// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy dirname_0_0.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dirname_0_0 extends Strategy
{
  public static dirname_0_0 instance = new dirname_0_0();

  /** The directory part of a path (POSIX dirname). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    String path = Lib.string(current);
    if (path == null)
      return null;
    String dir = path.replaceAll("/+$", "");
    if (dir.isEmpty())
      dir = path.isEmpty() ? "." : "/";
    else if (dir.indexOf('/') < 0)
      dir = ".";
    else
    {
      dir = dir.substring(0, dir.lastIndexOf('/')).replaceAll("/+$", "");
      if (dir.isEmpty())
        dir = "/";
    }
    return context.getFactory().makeString(dir);
  }
}
