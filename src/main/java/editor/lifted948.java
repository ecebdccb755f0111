/*
 * Runs two chains on the same input and pairs their results. The first element is the result of
 * col$Name_0_1 with y_693's value. The second is the result of att$Type_0_0 followed by
 * suitable$Key$Length$Braced_0_0. Any failing call fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted948 extends Strategy 
{ 
  TermReference y_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm arg2 = null;
    IStrategoTerm arg3 = null;

    arg3 = term;
    term = col$Name_0_1.instance.invoke(context, term, y_693.value);
    if (term == null)
      return null;

    arg2 = term;
    // The input saved in arg3 must be restored, because term now holds the col$Name_0_1 result.
    term = arg3;
    term = att$Type_0_0.instance.invoke(context, term);
    if (term == null)
      return null;

    term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
    if (term == null)
      return null;

    // The tuple order is the col$Name_0_1 result first, then the suitable$Key$Length$Braced_0_0
    // result.
    term = termFactory.makeTuple(new IStrategoTerm[]{arg2, term});

    return term;
  }
}
