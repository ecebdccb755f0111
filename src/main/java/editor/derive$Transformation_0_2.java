/*
 * Chooses one transformation list for an (old, new) tuple at a given path and weight bound.
 * Starting from an empty list, it runs four derivation strategies on the same input through
 * add$If$Successful. The first strategy shares only the path reference; the other three share both
 * path and bound. The gathered list must be non-empty; each entry is mapped with lifted1164,
 * get$Simplest picks one, and that choice passes through progress$Indicator before being returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class derive$Transformation_0_2 extends Strategy 
{ 
  public static derive$Transformation_0_2 instance = new derive$Transformation_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm _initAPath, IStrategoTerm _initBound)
  {
    final TermReference path = new TermReference(_initAPath);
    final TermReference bound = new TermReference(_initBound);
    context.push("deriveTransformation_0_2");
    IStrategoTerm input = null;
    IStrategoTerm simplest = null;
    input = term;
    // collect the results of every derivation that succeeds
    term = editor_2.constNil0;
    lifted1160 firstDerivation = new lifted1160();
    firstDerivation.i_591 = path;
    term = add$If$Successful_1_1.instance.invoke(context, term, firstDerivation, input);
    if (term != null)
    {
      lifted1161 secondDerivation = new lifted1161();
      secondDerivation.i_591 = path;
      secondDerivation.j_591 = bound;
      term = add$If$Successful_1_1.instance.invoke(context, term, secondDerivation, input);
      if (term != null)
      {
        lifted1162 thirdDerivation = new lifted1162();
        thirdDerivation.i_591 = path;
        thirdDerivation.j_591 = bound;
        term = add$If$Successful_1_1.instance.invoke(context, term, thirdDerivation, input);
        if (term != null)
        {
          lifted1163 fourthDerivation = new lifted1163();
          fourthDerivation.i_591 = path;
          fourthDerivation.j_591 = bound;
          term = add$If$Successful_1_1.instance.invoke(context, term, fourthDerivation, input);
          // If the list is still empty after the four calls, this strategy fails rather than
          // returning [].
          if (term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            term = map_1_0.instance.invoke(context, term, lifted1164.instance);
            if (term != null)
            {
              IStrategoTerm candidates = term;
              term = get$Simplest_0_0.instance.invoke(context, term);
              // When get$Simplest fails, errf_0_1 is called with the candidates and const436. If
              // it returns a term, that term is used as the chosen result; otherwise the strategy
              // fails.
              if (term == null)
              {
                term = candidates;
                IStrategoTerm failed = null;
                failed = term;
                term = errf_0_1.instance.invoke(context, failed, editor_2.const436);
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
              }
              simplest = term;
              // The result of progress$Indicator, not simplest itself, is what gets returned.
              term = progress$Indicator_0_1.instance.invoke(context, simplest, editor_2.const437);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
