// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): the library strategy read_from_stream_0_0.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_stream_0_0 extends Strategy
{
  public static read_from_stream_0_0 instance = new read_from_stream_0_0();

  /** Reads a term in ATerm text from the rest of a Stream(n). */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    Object stream = context.lookup(current);
    if (!(stream instanceof Reader))
      return null;
    try
    {
      StringWriter text = new StringWriter();
      ((Reader) stream).transferTo(text);
      return context.getFactory().parseFromString(text.toString());
    }
    catch (IOException | IllegalArgumentException e)
    {
      return null;
    }
  }
}
