// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy mkdtemp_0_0.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mkdtemp_0_0 extends Strategy
{
  public static mkdtemp_0_0 instance = new mkdtemp_0_0();

  /** A template "/dir/nameXXXXXX" -> the name of a new, empty directory made from it. */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    String template = Lib.string(current);
    if (template == null || !template.endsWith("XXXXXX"))
      return null;
    Path prefix = Path.of(template.substring(0, template.length() - 6));
    try
    {
      Path dir = Files.createTempDirectory(prefix.getParent() == null ? Path.of(".") : prefix.getParent(), prefix.getFileName() == null ? "" : prefix.getFileName().toString());
      return context.getFactory().makeString(dir.toString());
    }
    catch (IOException e)
    {
      return null;
    }
  }
}
