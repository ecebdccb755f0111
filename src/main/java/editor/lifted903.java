/*
 * Negates is$Removable$Inverse$Prop_0_2: it returns the element unchanged when that test fails,
 * and fails when the test succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted903 extends Strategy 
{ 

  TermReference p_440;
  TermReference o_440;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original = term;
    {
      // Succeed only when the term is not a removable inverse property
      term = is$Removable$Inverse$Prop_0_2.instance.invoke(context, term, p_440.value, o_440.value);
      if(term == null)
        {
          // The saved element is returned because the failed test left term null.
          term = original;
          return term;
        }
      // A successful test means the element is removable, so this strategy fails.
      term = null;
      return term;
    }
  }
}
