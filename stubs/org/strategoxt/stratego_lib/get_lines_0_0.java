// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy get_lines_0_0.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_lines_0_0 extends Strategy
{
  public static get_lines_0_0 instance = new get_lines_0_0();

  /** A string -> its lines (split at \n, \r\n or \r). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    String s = Lib.string(current);
    if (s == null)
      return null;
    List<IStrategoTerm> lines = new ArrayList<>();
    for (String line : s.split("\r\n|\n|\r", -1))
      lines.add(context.getFactory().makeString(line));
    // A final line break ends the last line rather than starting an empty one.
    if (s.isEmpty() || s.endsWith("\n") || s.endsWith("\r"))
      lines.remove(lines.size() - 1);
    return Lib.list(context, lines);
  }
}
