/*
 * Merges an appended term into the last position of a Step chain. A Step term keeps its first
 * subterm, and its second subterm is merged with appended through merge_0_1 before rebuilding
 * Step(head, merged). Any other term yields null, letting merge_0_1 try its other cases. Example:
 * Step(a, b) with x gives Step(a, Step(b, x)).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Step_0_1 extends Strategy 
{ 
  public static merge$Step_0_1 instance = new merge$Step_0_1();

  
  public IStrategoTerm invoke(Context commonContext, IStrategoTerm w, IStrategoTerm appended) 
  {
    ITermFactory factory = commonContext.getFactory();
        IStrategoConstructor initialCons = null;
    commonContext.push("mergeStep_0_1");
    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm rest = null;

    // A non-application term, or one with another constructor, leaves initialCons null and fails.
    if(w.getTermType() == IStrategoTerm.APPL)
      {
        initialCons = ((IStrategoAppl)w).getConstructor();
        if(initialCons != editor_2._consStep_2)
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
    // The tail becomes the current term for the recursive merge, and appended travels as its term
    // argument.
    w = appended;
    rest = w;
    w = tail;
    w = merge_0_1.instance.invoke(commonContext, w, rest);
    if(w == null)
      {
        commonContext.popOnFailure();
        return null;
      }
    // If the nested merge failed, this step was already skipped, so a partly rebuilt chain is
    // never returned.
    w = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{head, w});
    commonContext.popOnSuccess();
    return w;
  }
}
