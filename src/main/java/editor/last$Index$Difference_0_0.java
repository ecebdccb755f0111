package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * On a pair of paths (p, q) whose last steps are both AbbrIndexStep(..): the first index less the
 * second. It fails for any other pair, so a caller can use it to tell a move of a list element.
 */
public class last$Index$Difference_0_0 extends Strategy 
{ 
  public static last$Index$Difference_0_0 instance = new last$Index$Difference_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("lastIndexDifference_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm p = term.getSubterm(0);
      IStrategoTerm q = term.getSubterm(1);
      IStrategoTerm pLast = get$Last$Step_0_0.instance.invoke(context, p);
      IStrategoTerm qLast = get$Last$Step_0_0.instance.invoke(context, q);
      if(pLast != null && qLast != null
          && pLast.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)pLast).getConstructor()
          && qLast.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)qLast).getConstructor())
      {
        term = termFactory.makeTuple(pLast.getSubterm(0), qLast.getSubterm(0));
        term = subt_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
