// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): an integer.
package org.spoofax.interpreter.terms;

final class IntTerm extends BasicTerm implements IStrategoInt
{
  private final int value;

  IntTerm(int value, IStrategoList annos)
  {
    super(annos);
    this.value = value;
  }

  public int intValue()
  {
    return value;
  }

  public int getTermType()
  {
    return INT;
  }

  IStrategoTerm withAnnos(IStrategoList annos)
  {
    return new IntTerm(value, annos);
  }

  boolean matchOwn(IStrategoTerm other)
  {
    return value == ((IStrategoInt) other).intValue();
  }

  void writeOwn(StringBuilder out)
  {
    out.append(value);
  }

  @Override
  public int hashCode()
  {
    return value;
  }
}
