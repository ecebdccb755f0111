// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): a string.
package org.spoofax.interpreter.terms;

final class StringTerm extends BasicTerm implements IStrategoString
{
  private final String value;

  StringTerm(String value, IStrategoList annos)
  {
    super(annos);
    this.value = value;
  }

  public String stringValue()
  {
    return value;
  }

  public int getTermType()
  {
    return STRING;
  }

  IStrategoTerm withAnnos(IStrategoList annos)
  {
    return new StringTerm(value, annos);
  }

  boolean matchOwn(IStrategoTerm other)
  {
    return value.equals(((IStrategoString) other).stringValue());
  }

  void writeOwn(StringBuilder out)
  {
    out.append('"');
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        case '"': out.append("\\\""); break;
        case '\\': out.append("\\\\"); break;
        case '\n': out.append("\\n"); break;
        case '\t': out.append("\\t"); break;
        case '\r': out.append("\\r"); break;
        default: out.append(c);
      }
    }
    out.append('"');
  }

  @Override
  public int hashCode()
  {
    return value.hashCode();
  }
}
