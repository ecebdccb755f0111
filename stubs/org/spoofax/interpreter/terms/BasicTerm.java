// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): the common part of every term.
package org.spoofax.interpreter.terms;

abstract class BasicTerm implements IStrategoTerm
{
  /** null when the term has no annotations. */
  private final IStrategoList annos;

  BasicTerm(IStrategoList annos)
  {
    this.annos = annos == null || annos.isEmpty() ? null : annos;
  }

  public IStrategoList getAnnotations()
  {
    return annos == null ? TermFactory.EMPTY : annos;
  }

  public IStrategoTerm getSubterm(int index)
  {
    throw new IndexOutOfBoundsException(index);
  }

  public int getSubtermCount()
  {
    return 0;
  }

  /** The same term with the given annotations. */
  abstract IStrategoTerm withAnnos(IStrategoList annos);

  /** Equality of everything but the annotations; other has the same term type. */
  abstract boolean matchOwn(IStrategoTerm other);

  /** Writes the ATerm text of everything but the annotations. */
  abstract void writeOwn(StringBuilder out);

  public boolean match(IStrategoTerm other)
  {
    return this == other || other != null && other.getTermType() == getTermType() && matchOwn(other)
        && getAnnotations().match(other.getAnnotations());
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof IStrategoTerm && match((IStrategoTerm) other);
  }

  @Override
  public String toString()
  {
    StringBuilder out = new StringBuilder();
    write(this, out);
    return out.toString();
  }

  static void write(IStrategoTerm term, StringBuilder out)
  {
    BasicTerm t = (BasicTerm) term;
    t.writeOwn(out);
    if (t.annos != null)
      writeAll(t.annos, '{', '}', out);
  }

  static void writeAll(IStrategoList list, char open, char close, StringBuilder out)
  {
    out.append(open);
    for (IStrategoList l = list; !l.isEmpty(); l = l.tail())
    {
      if (l != list)
        out.append(',');
      write(l.head(), out);
    }
    out.append(close);
  }

  static boolean matchAll(IStrategoTerm[] a, IStrategoTerm[] b)
  {
    if (a.length != b.length)
      return false;
    for (int i = 0; i < a.length; i++)
      if (!a[i].match(b[i]))
        return false;
    return true;
  }
}
