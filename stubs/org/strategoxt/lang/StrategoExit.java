// Stands in for the Stratego runtime (org.strategoxt.lang): ends the run with an exit code.
package org.strategoxt.lang;

/** Thrown by exit and the report strategies; the program's start turns it into the exit code. */
public class StrategoExit extends RuntimeException
{
  private final int value;

  public StrategoExit(int value)
  {
    super("exit " + value);
    this.value = value;
  }

  public int getValue()
  {
    return value;
  }
}
