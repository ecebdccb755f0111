// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): a list cell (cons, or nil when empty).
package org.spoofax.interpreter.terms;

final class ListTerm extends BasicTerm implements IStrategoList
{
  private final IStrategoTerm head;
  private final IStrategoList tail;
  private final int size;

  /** The empty list when head and tail are null. */
  ListTerm(IStrategoTerm head, IStrategoList tail, IStrategoList annos)
  {
    super(annos);
    this.head = head;
    this.tail = tail;
    this.size = tail == null ? 0 : tail.getSubtermCount() + 1;
  }

  public IStrategoTerm head()
  {
    if (size == 0)
      throw new IllegalStateException("head of an empty list");
    return head;
  }

  public IStrategoList tail()
  {
    if (size == 0)
      throw new IllegalStateException("tail of an empty list");
    return tail;
  }

  public boolean isEmpty()
  {
    return size == 0;
  }

  public int getTermType()
  {
    return LIST;
  }

  @Override
  public IStrategoTerm getSubterm(int index)
  {
    if (index < 0 || index >= size)
      throw new IndexOutOfBoundsException(index);
    IStrategoList l = this;
    for (int i = 0; i < index; i++)
      l = l.tail();
    return l.head();
  }

  @Override
  public int getSubtermCount()
  {
    return size;
  }

  IStrategoTerm withAnnos(IStrategoList annos)
  {
    return size == 0 && (annos == null || annos.isEmpty()) ? TermFactory.EMPTY : new ListTerm(head, tail, annos);
  }

  boolean matchOwn(IStrategoTerm other)
  {
    IStrategoList a = this, b = (IStrategoList) other;
    if (size != b.getSubtermCount())
      return false;
    if (size == 0)
      return true;
    if (!a.head().match(b.head()))
      return false;
    // The first cells' annotations are compared by match(); those of the inner cells here, in a loop.
    for (a = a.tail(), b = b.tail(); a != b && !a.isEmpty(); a = a.tail(), b = b.tail())
      if (!a.head().match(b.head()) || !a.getAnnotations().match(b.getAnnotations()))
        return false;
    return true;
  }

  void writeOwn(StringBuilder out)
  {
    writeAll(this, '[', ']', out);
  }

  @Override
  public int hashCode()
  {
    int h = 1;
    for (IStrategoList l = this; !l.isEmpty(); l = l.tail())
      h = h * 31 + l.head().hashCode();
    return h;
  }
}
