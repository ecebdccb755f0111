/*
 * Rewrites an index path by merging one pair of adjacent abbreviated index steps, AbbrIndexStep(i)
 * and AbbrIndexStep(j), into AbbrIndexStep(i + j). APath(p) is unwrapped, the strategy runs on p,
 * and the result is wrapped again. In a right-nested Step chain it recurses into the tail first,
 * so the merge happens at the innermost Step whose two children are both AbbrIndexStep. Exactly
 * one merge is made per call, and the strategy fails when none is possible.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    // Each recursive call pushes its own frame, which is popped on its own success or failure.
    context.push("combineIndexStepF_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // A successful rule breaks out of done to the single popOnSuccess; every failure path pops on
    // failure before returning null.
    done : {
      // APath(p): combine inside the path
      if (cons == editor_2._consAPath_1)      {
        IStrategoTerm path = term.getSubterm(0);
        // Recursive call on the inner path; a null result means nothing inside could be merged.
        term = invoke(context, path);
        if (term != null)        {
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { term });
          break done;
        }
        // Restores term, which the failed recursion set to null, before the next rule reads it.
        term = original;
      }
      // Step(s, Step(t, u)): combine the tail
      if (cons == editor_2._consStep_2)      {
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm rest = term.getSubterm(1);
        // Only a Step whose tail is another Step recurses. With Ak = AbbrIndexStep(k), Step(A1,
        // Step(A2, A3)) recurses on Step(A2, A3), which yields AbbrIndexStep(5), so the result is
        // Step(A1, AbbrIndexStep(5)); a further call turns that into AbbrIndexStep(6).
        if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())        {
          IStrategoTerm second = rest.getSubterm(0);
          IStrategoTerm tail = rest.getSubterm(1);
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { second, tail });
          term = invoke(context, term);
          if (term != null)          {
            // The head step is put back unchanged in front of the rewritten tail.
            term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { first, term });
            break done;
          }
        }
        term = original;
      }
      // Step(AbbrIndexStep(i), AbbrIndexStep(j)) -> AbbrIndexStep(i + j)
      if (cons == editor_2._consStep_2)      {
        IStrategoTerm left = term.getSubterm(0);
        if (left.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)left).getConstructor())        {
          IStrategoTerm leftIndex = left.getSubterm(0);
          IStrategoTerm right = term.getSubterm(1);
          if (right.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)right).getConstructor())          {
            IStrategoTerm rightIndex = right.getSubterm(0);
            term = factory.makeTuple(new IStrategoTerm[] { leftIndex, rightIndex });
            // add_0_0 sums the two index values; when it fails, the rule yields nothing.
            term = add_0_0.instance.invoke(context, term);
            if (term != null)            {
              term = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] { term });
              break done;
            }
          }
        }
        // For a Step whose tail is itself a Step, the rule above cannot match, because the tail is
        // not an AbbrIndexStep.
        term = original;
      }
      // The same three rules again; the last one fails the strategy
      if (cons == editor_2._consAPath_1)      {
        IStrategoTerm path = term.getSubterm(0);
        term = invoke(context, path);
        if (term != null)        {
          term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[] { term });
          break done;
        }
        term = original;
      }
      if (cons == editor_2._consStep_2)      {
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm rest = term.getSubterm(1);
        if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())        {
          IStrategoTerm second = rest.getSubterm(0);
          IStrategoTerm tail = rest.getSubterm(1);
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { second, tail });
          term = invoke(context, term);
          if (term != null)          {
            term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { first, term });
            break done;
          }
        }
        term = original;
      }
      // Anything other than a Step fails here, including an APath whose inner path had nothing to
      // merge.
      if (cons != editor_2._consStep_2)      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm left = term.getSubterm(0);
      if (left.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)left).getConstructor())      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm leftIndex = left.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      // Step(AbbrIndexStep(i), x) with any other x fails, so a pair of AbbrIndexStep children is
      // the only case that produces a merge.
      if (right.getTermType() != IStrategoTerm.APPL || editor_2._consAbbrIndexStep_1 != ((IStrategoAppl)right).getConstructor())      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm rightIndex = right.getSubterm(0);
      term = factory.makeTuple(new IStrategoTerm[] { leftIndex, rightIndex });
      term = add_0_0.instance.invoke(context, term);
      if (term == null)      {
        context.popOnFailure();
        return null;
      }
      term = factory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[] { term });
    }
    context.popOnSuccess();
    return term;
  }
}
