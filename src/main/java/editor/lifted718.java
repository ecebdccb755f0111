/*
 * Prepends the bound step a_319 to the step chain of an APath node, keeping the chain right-nested
 * as Step(head, rest).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Visitor of globalize: APath(p) becomes APath(Step(a_319, p)); other terms stay as they are.
 */
final class lifted718 extends Strategy 
{ 
  TermReference a_319;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      // The old chain becomes the rest of the new Step, so APath(AbbrNameStep()) gives
      // APath(Step(a, AbbrNameStep())).
      term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{a_319.value, term.getSubterm(0)})});
    }
    return term;
  }
}
