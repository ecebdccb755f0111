// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy io_wrap_1_0.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class io_wrap_1_0 extends Strategy
{
  public static io_wrap_1_0 instance = new io_wrap_1_0();

  /**
   * The command line ["program", "-i", FILE, "-o", FILE]: reads the input term (ATerm text) from
   * FILE or stdin, applies s and writes the result to FILE or stdout, then exits: 0 on success, 1
   * when s fails or the input cannot be read. Fails without doing anything on another option or
   * when the term is not a list of strings.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
  {
    List<IStrategoTerm> args = Lib.elems(current);
    if (args == null || args.isEmpty())
      return null;
    String in = null, out = null;
    for (int i = 1; i < args.size(); i++)
    {
      String option = Lib.string(args.get(i)), file = i + 1 < args.size() ? Lib.string(args.get(i + 1)) : null;
      if (file == null || !("-i".equals(option) || "-o".equals(option)))
        return null;
      if (option.equals("-i"))
        in = file;
      else
        out = file;
      i++;
    }
    String program = Lib.string(args.get(0));
    if (program == null)
      return null;
    context.programName = program;
    IStrategoTerm input;
    try
    {
      String text = in == null ? new String(System.in.readAllBytes(), StandardCharsets.UTF_8) : Files.readString(Path.of(in));
      input = context.getFactory().parseFromString(text);
    }
    catch (IOException | IllegalArgumentException e)
    {
      System.err.println(program + ": cannot read " + (in == null ? "stdin" : in) + ": " + e.getMessage());
      throw new StrategoExit(1);
    }
    IStrategoTerm result = s.invoke(context, input);
    if (result == null)
    {
      Lib.trace(context, context.failureTrace());
      throw new StrategoExit(1);
    }
    try
    {
      if (out == null)
      {
        System.out.writeBytes((result + "\n").getBytes(StandardCharsets.UTF_8));
        System.out.flush();
      }
      else
        Files.writeString(Path.of(out), result + "\n");
    }
    catch (IOException e)
    {
      System.err.println(program + ": cannot write " + out + ": " + e.getMessage());
      throw new StrategoExit(1);
    }
    throw new StrategoExit(0);
  }
}
