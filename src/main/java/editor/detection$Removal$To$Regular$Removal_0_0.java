/*
 * Replaces a Removal that carries the removed term, found in the change position of a
 * Transformation, with the shared constant Removal(), and copies the path and the third subterm as
 * they are.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Transformation(p, Removal(x), a) -> Transformation(p, Removal(), a). The derivation keeps the
 * removed term x to find moves; transform only knows Removal(). Any other term fails.
 */
public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{ 
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("detectionRemovalToRegularRemoval_0_0");
    // The outer Transformation and the inner Removal are both matched by constructor identity. A
    // Removal() that is already empty, or any other change, fails.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor())
      {
        // A new Transformation is built and returned.
        term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term.getSubterm(0), editor_2.constRemoval0, term.getSubterm(2)});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
