/*
 * Rebuilds a Transformation with its first two subterms as they are and its third passed through
 * filter_1_0, first with RejectConsWeight and, only when that fails, with RejectConsWeightAlt.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Transformation(p, c, annos) -> Transformation(p, c, annos without Weight(_)). Any other term
 * fails.
 */
public class remove$Weight$Anno_0_0 extends Strategy 
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
    {
      // filter_1_0 drops the elements on which its strategy fails and keeps the results of the
      // others, and it fails when the third subterm is not a list.
      IStrategoTerm annos = filter_1_0.instance.invoke(context, term.getSubterm(2), RejectConsWeight.instance);
      if(annos != null)
      {
        term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), annos});
        context.popOnSuccess();
        return term;
      }
      // second alternative of the rule, the same filter again
      annos = filter_1_0.instance.invoke(context, term.getSubterm(2), RejectConsWeightAlt.instance);
      // Reached only when the first filter failed; the result is built the same way.
      if(annos != null)
      {
        term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), annos});
        context.popOnSuccess();
        return term;
      }
    }
    // Terms that are not a Transformation, and a third subterm that neither filter accepts, end
    // here.
    context.popOnFailure();
    return null;
  }
}
