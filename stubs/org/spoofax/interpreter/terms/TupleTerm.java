// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): a tuple.
package org.spoofax.interpreter.terms;

import java.util.Arrays;

/**
 * Implements no tuple interface here, unlike the Stratego runtime, whose tuples are IStrategoTuple
 * terms.
 */
final class TupleTerm extends BasicTerm
{
  private final IStrategoTerm[] elems;

  TupleTerm(IStrategoTerm[] elems, IStrategoList annos)
  {
    super(annos);
    this.elems = elems;
  }

  public int getTermType()
  {
    return TUPLE;
  }

  @Override
  public IStrategoTerm getSubterm(int index)
  {
    return elems[index];
  }

  @Override
  public int getSubtermCount()
  {
    return elems.length;
  }

  IStrategoTerm withAnnos(IStrategoList annos)
  {
    return new TupleTerm(elems, annos);
  }

  boolean matchOwn(IStrategoTerm other)
  {
    return matchAll(elems, ((TupleTerm) other).elems);
  }

  void writeOwn(StringBuilder out)
  {
    out.append('(');
    for (int i = 0; i < elems.length; i++)
    {
      if (i > 0)
        out.append(',');
      write(elems[i], out);
    }
    out.append(')');
  }

  @Override
  public int hashCode()
  {
    return Arrays.hashCode(elems) + 7;
  }
}
