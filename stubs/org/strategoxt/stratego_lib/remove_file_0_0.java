// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy remove_file_0_0.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_file_0_0 extends Strategy
{
  public static remove_file_0_0 instance = new remove_file_0_0();

  /** Deletes the file named by the string; returns the name. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    String path = Lib.string(current);
    try
    {
      if (path == null)
        return null;
      Files.delete(Path.of(path));
      return current;
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
