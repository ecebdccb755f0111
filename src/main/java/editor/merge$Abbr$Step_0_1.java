/*
 * Merges an appended term into the last position of an AbbrStep chain. An AbbrStep term's second
 * subterm is merged with appended through merge_0_1, and the result is rebuilt as AbbrStep(head,
 * merged). Any other term fails with null, so merge_0_1 can try its next case. Example:
 * AbbrStep(a, Step(b, c)) with x becomes AbbrStep(a, Step(b, Step(c, x))).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy 
{ 
  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1();

  
  public IStrategoTerm invoke(Context commonContext, IStrategoTerm w, IStrategoTerm appended) 
  {
    ITermFactory factory = commonContext.getFactory();
        IStrategoConstructor initialCons = null;
    commonContext.push("mergeAbbrStep_0_1");
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm rest = null;

    if(w.getTermType() == IStrategoTerm.APPL)
      {
        initialCons = ((IStrategoAppl)w).getConstructor();
        // Only this exact constructor instance is accepted; any other constructor resets
        // initialCons to null and fails below.
        if(initialCons != editor_2._consAbbrStep_2)
        {
          initialCons = null;
        }
      }
    if(initialCons == null)
      {
        commonContext.popOnFailure();
        return null;
      }
    head = w.getSubterm(0);
    tail = w.getSubterm(1);
    // appended is parked in rest and the tail becomes the current term, so the recursive call
    // merges the tail with the appended term.
    w = appended;
    rest = w;
    w = tail;
    w = merge_0_1.instance.invoke(commonContext, w, rest);
    if(w == null)
      {
        commonContext.popOnFailure();
        return null;
      }
    // The head is kept unchanged, and only the second position receives the merged tail.
    w = factory.makeAppl(editor_2._consAbbrStep_2, new IStrategoTerm[]{head, w});
    commonContext.popOnSuccess();
    return w;
  }
}
