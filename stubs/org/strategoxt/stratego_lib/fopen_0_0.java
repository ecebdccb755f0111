// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy fopen_0_0.
package org.strategoxt.stratego_lib;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fopen_0_0 extends Strategy
{
  public static fopen_0_0 instance = new fopen_0_0();

  /** (path, mode) -> a Stream(n) handle; mode "r", "w" or "a"; fails when the file cannot be opened. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm[] pm = Lib.tuple(current, 2);
    String path = pm == null ? null : Lib.string(pm[0]), mode = pm == null ? null : Lib.string(pm[1]);
    if (path == null || mode == null)
      return null;
    try
    {
      if (mode.startsWith("r"))
        return context.register("Stream", new BufferedReader(new FileReader(path, StandardCharsets.UTF_8)));
      if (mode.startsWith("w") || mode.startsWith("a"))
        return context.register("Stream", new FileWriter(path, StandardCharsets.UTF_8, mode.startsWith("a")));
      return null;
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
