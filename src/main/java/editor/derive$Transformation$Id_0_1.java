/*
 * Recognises the no-change case: when the two elements of the tuple are equal it returns the empty
 * list, meaning no transformation is needed, and otherwise it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm _initBound)
  {
    IStrategoTerm oldTerm = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      oldTerm = term.getSubterm(0);
      // identical terms need no transformation
      if (term.getSubterm(1) == oldTerm || oldTerm.match(term.getSubterm(1)))
      {
        term = editor_2.constNil0;
        return term;
      }
    }
    // The context frame is pushed only on this failing path and popped at once, so the success
    // return above needs no pop.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }
}
