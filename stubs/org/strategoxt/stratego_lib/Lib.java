// Stands in for the Stratego runtime (org.strategoxt.stratego_lib): helpers shared by the library strategies.
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.DoubleBinaryOperator;
import java.util.function.IntBinaryOperator;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;

final class Lib
{
  private Lib()
  {
  }

  /** The elements of a list, or null for another term. */
  static List<IStrategoTerm> elems(IStrategoTerm term)
  {
    if (term == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> elems = new ArrayList<>();
    for (IStrategoList l = (IStrategoList) term; !l.isEmpty(); l = l.tail())
      elems.add(l.head());
    return elems;
  }

  static IStrategoList list(Context context, List<IStrategoTerm> elems)
  {
    return context.getFactory().makeList(elems.toArray(new IStrategoTerm[0]));
  }

  /** The elements of a tuple of the given size, or null. */
  static IStrategoTerm[] tuple(IStrategoTerm term, int size)
  {
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != size)
      return null;
    IStrategoTerm[] elems = new IStrategoTerm[size];
    for (int i = 0; i < size; i++)
      elems[i] = term.getSubterm(i);
    return elems;
  }

  /** The value of a string term, or null. */
  static String string(IStrategoTerm term)
  {
    return term != null && term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : null;
  }

  /** The value of an int term, or null. */
  static Integer integer(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) term).intValue() : null;
  }

  /** The value of an int or real term, or null. */
  static Number number(IStrategoTerm term)
  {
    return term.getTermType() == IStrategoTerm.REAL ? (Number) ((IStrategoReal) term).realValue() : integer(term);
  }

  /**
   * (x, y) with numbers: ints gives an int through ints (when given), anything else a real through
   * reals (when given). Fails on other terms and on an int division by zero.
   */
  static IStrategoTerm arith(Context context, IStrategoTerm term, IntBinaryOperator ints, DoubleBinaryOperator reals)
  {
    IStrategoTerm[] xy = tuple(term, 2);
    Number x = xy == null ? null : number(xy[0]), y = xy == null ? null : number(xy[1]);
    if (x == null || y == null)
      return null;
    if (ints != null && x instanceof Integer && y instanceof Integer)
    {
      try
      {
        return context.getFactory().makeInt(ints.applyAsInt(x.intValue(), y.intValue()));
      }
      catch (ArithmeticException e)
      {
        return null;
      }
    }
    return reals == null ? null : context.getFactory().makeReal(reals.applyAsDouble(x.doubleValue(), y.doubleValue()));
  }

  /** The comparison of the numbers in (x, y), or null when they are not numbers. */
  static Integer compare(IStrategoTerm term)
  {
    IStrategoTerm[] xy = tuple(term, 2);
    Number x = xy == null ? null : number(xy[0]), y = xy == null ? null : number(xy[1]);
    if (x == null || y == null)
      return null;
    if (x instanceof Integer && y instanceof Integer)
      return Integer.compare(x.intValue(), y.intValue());
    return Double.compare(x.doubleValue(), y.doubleValue());
  }

  /** A string without quotes, another term as ATerm text. */
  static String text(IStrategoTerm term)
  {
    String s = string(term);
    return s != null ? s : String.valueOf(term);
  }

  /** Elements of a not in b, followed by b. */
  static List<IStrategoTerm> union(List<IStrategoTerm> a, List<IStrategoTerm> b)
  {
    List<IStrategoTerm> result = new ArrayList<>();
    for (IStrategoTerm x : a)
      if (!contains(b, x))
        result.add(x);
    result.addAll(b);
    return result;
  }

  static boolean contains(List<IStrategoTerm> list, IStrategoTerm x)
  {
    for (IStrategoTerm y : list)
      if (x == y || x.match(y))
        return true;
    return false;
  }

  /** Writes to a Stream(n) opened for writing, or to stdout() / stderr(); false when that fails. */
  static boolean write(Context context, IStrategoTerm stream, String text)
  {
    if (stream.getTermType() == IStrategoTerm.APPL && stream.getSubtermCount() == 0)
    {
      String name = ((IStrategoAppl) stream).getConstructor().getName();
      if (name.equals("stdout") || name.equals("stderr"))
      {
        (name.equals("stdout") ? System.out : System.err).print(text);
        return true;
      }
    }
    Object out = context.lookup(stream);
    if (!(out instanceof Writer))
      return false;
    try
    {
      ((Writer) out).write(text);
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /** The map of a Hashtable(n) term, or null. */
  @SuppressWarnings("unchecked")
  static Map<IStrategoTerm, IStrategoTerm> table(Context context, IStrategoTerm table)
  {
    Object map = context.lookup(table);
    return map instanceof Map ? (Map<IStrategoTerm, IStrategoTerm>) map : null;
  }

  /** Prints [ program | severity ] message: term to stderr; the severity is a term such as Critical(). */
  static void log(Context context, IStrategoTerm severity, IStrategoTerm message, IStrategoTerm term)
  {
    String level = severity.getTermType() == IStrategoTerm.APPL
        ? ((IStrategoAppl) severity).getConstructor().getName().toLowerCase() : text(severity);
    System.err.println("[ " + context.programName + " | " + level + " ] " + text(message) + (term == null ? "" : ": " + term));
  }

  /** Prints the failure message with the frame names, given outermost first. */
  static void trace(Context context, List<String> frames)
  {
    System.err.println(context.programName + ": rewriting failed, trace:");
    for (String frame : frames)
      System.err.println("\t" + frame);
  }

  /** The same for a list of frame-name strings, innermost first. */
  static void trace(Context context, IStrategoTerm frames)
  {
    List<String> names = new ArrayList<>();
    List<IStrategoTerm> elems = elems(frames);
    for (IStrategoTerm frame : elems == null ? List.<IStrategoTerm>of() : elems)
      names.add(0, text(frame));
    trace(context, names);
  }
}
