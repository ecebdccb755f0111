/*
 * Prepends a SourceTypeName entry, wrapping the strategy argument, to the third child of an Att
 * term and leaves the first two children as they are. Before it rewrites, it runs the term through
 * debug_1_0 with lifted982 and throws that result away, so only the call's success matters. A
 * named frame is pushed on entry and popped on every return path. The second alternative repeats
 * the first one's steps in the same order, but each failure there ends the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.debug_1_0;

public class add$Source$Annotation_0_1 extends Strategy 
{ 
  public static add$Source$Annotation_0_1 instance = new add$Source$Annotation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm self, IStrategoTerm sourceTypeName)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addSourceAnnotation_0_1");
    IStrategoTerm original = self;
    // Terms that are not constructor applications get a null constructor, so lists, strings and
    // numbers fail the Att check at once.
    IStrategoConstructor cons = (self.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)self).getConstructor() : null;
    if (cons == editor_2._consAtt_3)
    {
      IStrategoTerm t1 = null;
      IStrategoTerm t2 = null;
      IStrategoTerm xs = null;
      IStrategoTerm saved = null;
      t1 = self.getSubterm(0);
      t2 = self.getSubterm(1);
      xs = self.getSubterm(2);
      saved = self;
      // The debug result is not used. If the call returns null, this alternative fails before the
      // list check.
      self = debug_1_0.instance.invoke(context, self, lifted982.instance);
      if (self != null)
      {
        // Restores the Att term that debug_1_0 received, so the rebuilt term starts from the input
        // and not from what debug returned.
        self = saved;
        // A null tail means the third child is not a list, and no rewrite is made. Example: Att(a,
        // b, [c]) with argument "T" becomes Att(a, b, [SourceTypeName("T"), c]).
        IStrategoList tail = Term.checkListTail(xs);
        if (tail != null)
        {
          self = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{t1, t2, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), tail)});
          context.popOnSuccess();
          return self;
        }
      }
      // Resets to the untouched input so the second alternative sees the same term as the first.
      self = original;
    }
    // second alternative, tried when the first one fails
    if (cons != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }
    // Same rewrite as above, but using lifted982. A failure at any step here pops the frame and
    // returns null.
    IStrategoTerm t1 = null;
    IStrategoTerm t2 = null;
    IStrategoTerm xs = null;
    IStrategoTerm saved = null;
    t1 = self.getSubterm(0);
    t2 = self.getSubterm(1);
    xs = self.getSubterm(2);
    saved = self;
    self = debug_1_0.instance.invoke(context, self, lifted982.instance);
    if (self == null)
    {
      context.popOnFailure();
      return null;
    }
    self = saved;
    IStrategoList tail = Term.checkListTail(xs);
    if (tail == null)
    {
      context.popOnFailure();
      return null;
    }
    self = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{t1, t2, termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{sourceTypeName}), tail)});
    context.popOnSuccess();
    return self;
  }

}
