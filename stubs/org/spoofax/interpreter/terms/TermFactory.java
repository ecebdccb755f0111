// Stands in for the Stratego runtime (org.spoofax.interpreter.terms): builds terms and reads ATerm text.
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TermFactory implements ITermFactory
{
  static final IStrategoList EMPTY = new ListTerm(null, null, null);

  /** One constructor per (name, arity), shared by all factories, so constructors compare with ==. */
  private static final Map<List<Object>, IStrategoConstructor> CONSTRUCTORS = new ConcurrentHashMap<>();

  public IStrategoConstructor makeConstructor(String name, int arity)
  {
    return CONSTRUCTORS.computeIfAbsent(List.of(name, arity), k -> new Constructor(name, arity));
  }

  public IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... arguments)
  {
    return new ApplTerm(constructor, arguments.clone(), null);
  }

  public IStrategoList makeList(IStrategoTerm... elements)
  {
    IStrategoList list = EMPTY;
    for (int i = elements.length - 1; i >= 0; i--)
      list = makeListCons(elements[i], list);
    return list;
  }

  public IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail)
  {
    return new ListTerm(head, tail, null);
  }

  public IStrategoTerm makeTuple(IStrategoTerm... elements)
  {
    return new TupleTerm(elements.clone(), null);
  }

  public IStrategoString makeString(String value)
  {
    return new StringTerm(value, null);
  }

  public IStrategoInt makeInt(int value)
  {
    return new IntTerm(value, null);
  }

  public IStrategoReal makeReal(double value)
  {
    return new RealTerm(value, null);
  }

  public IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations)
  {
    return term.getAnnotations() == annotations ? term : ((BasicTerm) term).withAnnos(annotations);
  }

  public IStrategoTerm parseFromString(String text)
  {
    Reader reader = new Reader(text);
    IStrategoTerm term = reader.term();
    reader.skipSpace();
    if (reader.pos < text.length())
      throw reader.error("end of input");
    return term;
  }

  /** A reader of ATerm text: appl, list, tuple, int, real, string, each with optional {annotations}. */
  private final class Reader
  {
    final String text;
    int pos;

    Reader(String text)
    {
      this.text = text;
    }

    IllegalArgumentException error(String expected)
    {
      return new IllegalArgumentException("ATerm syntax error at offset " + pos + ": expected " + expected);
    }

    void skipSpace()
    {
      while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
        pos++;
    }

    /** The next non-space character, or 0 at the end. */
    char peek()
    {
      skipSpace();
      return pos < text.length() ? text.charAt(pos) : 0;
    }

    void expect(char c)
    {
      if (peek() != c)
        throw error("'" + c + "'");
      pos++;
    }

    IStrategoTerm term()
    {
      IStrategoTerm term = bare();
      if (peek() == '{')
      {
        pos++;
        term = annotateTerm(term, makeList(terms('}')));
      }
      return term;
    }

    /** Terms separated by commas up to the closing character, which is consumed. */
    IStrategoTerm[] terms(char close)
    {
      List<IStrategoTerm> terms = new ArrayList<>();
      if (peek() != close)
      {
        terms.add(term());
        while (peek() == ',')
        {
          pos++;
          terms.add(term());
        }
      }
      expect(close);
      return terms.toArray(new IStrategoTerm[0]);
    }

    IStrategoTerm bare()
    {
      char c = peek();
      if (c == '[')
      {
        pos++;
        return makeList(terms(']'));
      }
      if (c == '(')
      {
        pos++;
        return makeTuple(terms(')'));
      }
      if (c == '"')
        return makeString(string());
      if (c == '-' || c >= '0' && c <= '9')
        return number();
      if (Character.isLetter(c) || c == '_')
      {
        int start = pos;
        while (pos < text.length() && isNameChar(text.charAt(pos)))
          pos++;
        String name = text.substring(start, pos);
        IStrategoTerm[] args = new IStrategoTerm[0];
        if (peek() == '(')
        {
          pos++;
          args = terms(')');
        }
        return makeAppl(makeConstructor(name, args.length), args);
      }
      throw error("a term");
    }

    boolean isNameChar(char c)
    {
      return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '\'' || c == '$' || c == '+' || c == '*';
    }

    String string()
    {
      StringBuilder value = new StringBuilder();
      pos++;
      while (true)
      {
        if (pos >= text.length())
          throw error("'\"'");
        char c = text.charAt(pos++);
        if (c == '"')
          return value.toString();
        if (c == '\\')
        {
          if (pos >= text.length())
            throw error("an escaped character");
          c = text.charAt(pos++);
          c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
        }
        value.append(c);
      }
    }

    IStrategoTerm number()
    {
      int start = pos;
      boolean real = false;
      if (text.charAt(pos) == '-')
        pos++;
      digits();
      if (pos < text.length() && text.charAt(pos) == '.')
      {
        real = true;
        pos++;
        digits();
      }
      if (pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E'))
      {
        real = true;
        pos++;
        if (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-'))
          pos++;
        digits();
      }
      String number = text.substring(start, pos);
      try
      {
        return real ? makeReal(Double.parseDouble(number)) : makeInt(Integer.parseInt(number));
      }
      catch (NumberFormatException e)
      {
        pos = start;
        throw error("a number");
      }
    }

    void digits()
    {
      int start = pos;
      while (pos < text.length() && text.charAt(pos) >= '0' && text.charAt(pos) <= '9')
        pos++;
      if (pos == start)
        throw error("a digit");
    }
  }
}
