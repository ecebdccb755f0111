/*
 * Drives advance$Transformation-style rewriting over a list. It runs lifted1040 again and again
 * through repeat_1_0, with the reference argument shared through a TermReference. It then applies
 * HeadTailTransform once through try_1_0. Four fresh empty references are passed in for the head,
 * tail, detected and advanced bindings. On failure the input is restored and the same two steps
 * run again with new bindings. A failure in that second run pops the frame as a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends Strategy {
  public static advance$Transformations_0_1 instance =
      new advance$Transformations_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm self,
      IStrategoTerm referenceTerm) {
    // Wraps the argument so that lifted1040 (as j_696) and HeadTailTransform (as transformArg)
    // read the same reference object.
    TermReference reference = new TermReference(referenceTerm);
    context.push("advanceTransformations_0_1");
    {
      IStrategoTerm original = self;
      // Empty slots that HeadTailTransform can bind. Fresh ones are made for each alternative, so
      // values bound during a failed first attempt are not carried into the second.
      TermReference binding1 = new TermReference();
      TermReference binding2 = new TermReference();
      TermReference binding3 = new TermReference();
      TermReference binding4 = new TermReference();
      {
        lifted1040 repeatStep = new lifted1040();
        repeatStep.j_696 = reference;
        // repeat_1_0 applies lifted1040 until it fails and returns the last term that succeeded,
        // so the list is rewritten as far as lifted1040 allows.
        self =
            repeat_1_0.instance.invoke(context, self, repeatStep);
        if (self != null) {
          HeadTailTransform tryStep = new HeadTailTransform();
          tryStep.transformArg = reference;
          tryStep.tail = binding2;
          tryStep.head = binding1;
          tryStep.detected = binding3;
          tryStep.advanced = binding4;
          // try_1_0 keeps the term unchanged if HeadTailTransform fails, so this final step is
          // optional.
          self = try_1_0.instance.invoke(context, self,
              tryStep);
          if (self != null) {
            context.popOnSuccess();
            return self;
          }
        }
      }

      // second alternative, tried when the first one fails
      self = original;
      // Second alternative, built the same way from lifted1040 and lifted1043 with its own fresh
      // bindings.
      TermReference binding5 = new TermReference();
      // Like binding5, these start empty and are wired to HeadTailTransform below in the order
      // head, tail, detected, advanced.
      TermReference binding6 = new TermReference();
      TermReference binding7 = new TermReference();
      TermReference binding8 = new TermReference();
      lifted1040 repeatStep = new lifted1040();
      repeatStep.j_696 = reference;
      self = repeat_1_0.instance.invoke(context, self, repeatStep);
      if (self == null) {
        context.popOnFailure();
        return null;
      }
      HeadTailTransform tryStep = new HeadTailTransform();
      tryStep.transformArg = reference;
      tryStep.tail = binding6;
      tryStep.head = binding5;
      tryStep.detected = binding7;
      tryStep.advanced = binding8;
      self = try_1_0.instance.invoke(context, self, tryStep);
      if (self == null) {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return self;
    }
  }
}
