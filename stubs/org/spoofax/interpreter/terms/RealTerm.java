// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): a real number.
package org.spoofax.interpreter.terms;

final class RealTerm extends BasicTerm implements IStrategoReal
{
  private final double value;

  RealTerm(double value, IStrategoList annos)
  {
    super(annos);
    this.value = value;
  }

  public double realValue()
  {
    return value;
  }

  public int getTermType()
  {
    return REAL;
  }

  IStrategoTerm withAnnos(IStrategoList annos)
  {
    return new RealTerm(value, annos);
  }

  boolean matchOwn(IStrategoTerm other)
  {
    return value == ((IStrategoReal) other).realValue();
  }

  void writeOwn(StringBuilder out)
  {
    out.append(value);
  }

  @Override
  public int hashCode()
  {
    return Double.hashCode(value);
  }
}
