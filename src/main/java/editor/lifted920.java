/*
 * Applies col$Name_0_1 to the current term, passing the value currently held in u_693, and fails
 * whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted920 extends Strategy 
{ 
  /**
   * Set by the creating strategy before invoke runs; its value is read at call time.
   */
  TermReference u_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = col$Name_0_1.instance.invoke(context, term, u_693.value);
    if (term == null)
      return null;

    return term;
  }
}
