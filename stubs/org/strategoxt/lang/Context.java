// Stands in for the Stratego runtime (org.strategoxt.lang): the state of one run.
package org.strategoxt.lang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

/**
 * One run: the term factory, the stack of frame names, the dynamic rules, and the streams and
 * hashtables that travel through the program as Stream(n) and Hashtable(n) terms.
 */
public class Context
{
  /** A definition of a dynamic rule for one key in one scope; values == null marks the key undefined. */
  public record RuleDef(List<IStrategoTerm> values)
  {
  }

  private final ITermFactory factory = new TermFactory();
  private final List<String> frames = new ArrayList<>();
  private List<String> failureTrace = List.of();
  private boolean unwinding;
  private final Map<IStrategoTerm, List<Map<IStrategoTerm, RuleDef>>> rules = new HashMap<>();
  private final Map<IStrategoTerm, Object> handles = new HashMap<>();
  private int lastHandle;

  /** The program name in messages; io_wrap takes it from the argument list. */
  public String programName = "editor";
  /** Counter of the names made by new. */
  public int freshNames;
  /** Source of next-random: the same sequence in every run. */
  public final Random random = new Random(0);

  public ITermFactory getFactory()
  {
    return factory;
  }

  public void push(String frameName)
  {
    frames.add(frameName);
    unwinding = false;
  }

  public void popOnSuccess()
  {
    if (!frames.isEmpty())
      frames.remove(frames.size() - 1);
    unwinding = false;
  }

  public void popOnFailure()
  {
    // The first pop of a failure keeps the frames it unwinds, to be shown when the run fails.
    if (!unwinding)
      failureTrace = new ArrayList<>(frames);
    unwinding = true;
    if (!frames.isEmpty())
      frames.remove(frames.size() - 1);
  }

  /** The frames of the last failure, outermost first. */
  public List<String> failureTrace()
  {
    return failureTrace;
  }

  public int frameDepth()
  {
    return frames.size();
  }

  /** Drops the frames above the given depth (those left by a strategy ended by StrategoExit). */
  public void popTo(int depth)
  {
    while (frames.size() > depth)
      frames.remove(frames.size() - 1);
  }

  /** The scopes of the dynamic rule name, innermost last; there is always an outermost one. */
  public List<Map<IStrategoTerm, RuleDef>> ruleScopes(IStrategoTerm name)
  {
    return rules.computeIfAbsent(name, n -> new ArrayList<>(List.of(new HashMap<>())));
  }

  /** Registers a Java object under a new kind(n) term, the handle the program passes around. */
  public IStrategoTerm register(String kind, Object value)
  {
    IStrategoTerm handle = factory.makeAppl(factory.makeConstructor(kind, 1), factory.makeInt(++lastHandle));
    handles.put(handle, value);
    return handle;
  }

  /** The object of a handle, or null. */
  public Object lookup(IStrategoTerm handle)
  {
    return handles.get(handle);
  }

  public void release(IStrategoTerm handle)
  {
    handles.remove(handle);
  }

  public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs)
  {
    switch (name)
    {
      case "SSL_stacktrace_get_all_frame_names":
        IStrategoList names = factory.makeList();
        for (String frame : frames)
          names = factory.makeListCons(factory.makeString(frame), names);
        return names;
      case "SSL_get_arguments":
        return factory.makeList(SRTS_all.subterms(targs[0]));
      case "SSL_get_constructor":
        IStrategoTerm t = targs[0];
        if (t.getTermType() == IStrategoTerm.APPL)
          return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
        return t.getTermType() == IStrategoTerm.TUPLE ? factory.makeString("") : t;
      case "SSL_mkterm":
        return mkterm(targs[0], targs[1]);
      default:
        throw new UnsupportedOperationException("primitive " + name);
    }
  }

  /** c#(args): an appl named c, a tuple for "", or c itself when it is another leaf without args. */
  private IStrategoTerm mkterm(IStrategoTerm c, IStrategoTerm args)
  {
    if (args.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm[] kids = SRTS_all.subterms(args);
    if (c.getTermType() == IStrategoTerm.STRING)
    {
      String cons = ((IStrategoString) c).stringValue();
      return cons.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(cons, kids.length), kids);
    }
    boolean leaf = c.getTermType() == IStrategoTerm.INT || c.getTermType() == IStrategoTerm.REAL;
    return leaf && kids.length == 0 ? c : null;
  }
}
