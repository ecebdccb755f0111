// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): only the members this program calls.
package org.spoofax.interpreter.terms;

public interface IStrategoTerm
{
  // The generated code compares these codes with literal numbers.
  int APPL = 1;
  int LIST = 2;
  int INT = 3;
  int REAL = 4;
  int STRING = 5;
  int TUPLE = 7;

  int getTermType();

  IStrategoTerm getSubterm(int index);

  int getSubtermCount();

  IStrategoList getAnnotations();

  /** Structural equality, annotations included. */
  boolean match(IStrategoTerm second);
}
