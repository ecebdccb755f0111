/*
 * Runs lifted976 over the whole term tree through topdown_1_0, starting at the root. If the
 * traversal fails at any node, the call fails and its frame is popped as a failure; otherwise it
 * returns the rewritten tree.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class add$Source$Annotations_0_0 extends Strategy 
{ 
  public static add$Source$Annotations_0_0 instance = new add$Source$Annotations_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm self)
  {
    context.push("addSourceAnnotations_0_0");
    self = topdown_1_0.instance.invoke(context, self, lifted976.instance);
    if (self == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return self;
  }

}
