// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): a constructor, interned by TermFactory.
package org.spoofax.interpreter.terms;

final class Constructor implements IStrategoConstructor
{
  final String name;
  final int arity;

  Constructor(String name, int arity)
  {
    this.name = name;
    this.arity = arity;
  }

  public String getName()
  {
    return name;
  }

  public int getArity()
  {
    return arity;
  }

  @Override
  public String toString()
  {
    return name + "/" + arity;
  }
}
