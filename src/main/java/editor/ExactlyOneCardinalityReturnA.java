/*
 * Accepts an Att term whose first subterm is a Name application, requires MinCard(1) and
 * MaxCard(1) annotations fetched with get$Att$Ann_0_1 using editor_2.const115 and const116, and
 * also requires that no annotation can be fetched with const167. Each check depends on the one
 * before it, and any failure leads to a single null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ExactlyOneCardinalityReturnA extends Strategy
{
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final ExactlyOneCardinalityReturnA instance = new ExactlyOneCardinalityReturnA();

  // Succeeds with the Att(Name(_), ...) term itself when its MinCard and MaxCard annotations are both 1
  // and the const167 annotation is absent.
  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
    IStrategoTerm attribute = null;
    if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
      IStrategoTerm name = term.getSubterm(0);
      if (name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()) {
        attribute = term;
        // For example, MinCard(1) passes this step, while a missing annotation or any other
        // constructor fails.
        IStrategoTerm minCard = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const115);
        if (minCard != null && minCard.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)minCard).getConstructor()) {
          IStrategoTerm min = minCard.getSubterm(0);
          // Only an integer term equal to 1 passes, so MinCard(0) or MinCard(2) fails here.
          if (min.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)min).intValue()) {
            IStrategoTerm maxCard = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const116);
            if (maxCard != null && maxCard.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)maxCard).getConstructor()) {
              IStrategoTerm max = maxCard.getSubterm(0);
              if (max.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)max).intValue()) {
                // Here success means the lookup returned null: an attribute that carries the
                // const167 annotation is rejected even when both bounds are 1.
                IStrategoTerm annotation = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const167);
                if (annotation == null) {
                  return attribute;
                }
              }
            }
          }
        }
      }
    }
    // Reached for a non-Att input, a non-Name first subterm, a missing MinCard or MaxCard, any
    // bound other than 1, or when the const167 annotation is present.
    return null;
  }
}
