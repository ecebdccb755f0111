/*
 * Acts as a test. It succeeds, returning its input unchanged, only for a Transformation whose
 * second child is Addition(move) and whose position passes last$Index$Difference_0_0 when paired
 * with reference. The first alternative falls back to the input on any mismatch. The second
 * alternative runs the same checks but fails the call at the first mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class adds$Removal_0_2 extends Strategy 
{ 
  public static adds$Removal_0_2 instance = new adds$Removal_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm self, IStrategoTerm reference, IStrategoTerm move)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addsRemoval_0_2");
    IStrategoTerm original = self;
    IStrategoConstructor cons = (self.getTermType() == IStrategoTerm.APPL) ? ((IStrategoAppl)self).getConstructor() : null;
    if (cons == editor_2._consTransformation_3)
    {
      IStrategoTerm position = null;
      IStrategoTerm saved = null;
      saved = self;
      position = self.getSubterm(0);
      IStrategoTerm change = self.getSubterm(1);
      // The child of Addition counts as equal to move when it is the same object or when match
      // reports a structural match.
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor()
          && (change.getSubterm(0) == move || move.match(change.getSubterm(0))))
      {
        // The helper receives the tuple (reference, position), where position is the
        // Transformation's first child. Only its success decides the outcome.
        self = termFactory.makeTuple(new IStrategoTerm[]{reference, position});
        self = last$Index$Difference_0_0.instance.invoke(context, self);
        if (self != null)
        {
          // The helper's result is discarded, and the strategy returns the Transformation it was
          // given, not a new term.
          self = saved;
          context.popOnSuccess();
          return self;
        }
      }
      self = original;
    }
    // second alternative, tried when the first one fails
    if (cons != editor_2._consTransformation_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm position = null;
    IStrategoTerm saved = null;
    saved = self;
    position = self.getSubterm(0);
    IStrategoTerm change = self.getSubterm(1);
    // The negation of the first alternative's test, so any term that fails the test fails the
    // whole strategy.
    if (change.getTermType() != IStrategoTerm.APPL || editor_2._consAddition_1 != ((IStrategoAppl)change).getConstructor()
        || change.getSubterm(0) != move && !move.match(change.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    self = termFactory.makeTuple(new IStrategoTerm[]{reference, position});
    self = last$Index$Difference_0_0.instance.invoke(context, self);
    if (self == null)
    {
      context.popOnFailure();
      return null;
    }
    self = saved;
    context.popOnSuccess();
    return self;
  }

}
