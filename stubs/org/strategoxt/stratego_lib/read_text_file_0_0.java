// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy read_text_file_0_0.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_text_file_0_0 extends Strategy
{
  public static read_text_file_0_0 instance = new read_text_file_0_0();

  /** A file name -> the contents of the file. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    String path = Lib.string(current);
    try
    {
      return path == null ? null : context.getFactory().makeString(Files.readString(Path.of(path)));
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
