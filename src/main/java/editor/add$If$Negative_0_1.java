/*
 * Adds amount to the current term only when lt_0_0 succeeds on the pair of the term and
 * editor_2.const112; otherwise the term is returned unchanged. If the first addition fails, the
 * comparison and addition are repeated from the saved input, and the strategy fails only when that
 * second addition also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm amount) 
  {
    ITermFactory factory = context.getFactory();
    // The pushed name is popped on every exit, by popOnSuccess or popOnFailure, so the context's
    // stack stays balanced.
    context.push("addIfNegative_0_1");
    IStrategoTerm retryInput = term;
    IStrategoTerm originalTerm = term;
    IStrategoTerm value = null;
    value = term;
    term = factory.makeTuple(term, editor_2.const112);
    term = lt_0_0.instance.invoke(context, term);
    if (term == null) 
    {
      // not negative: keep the value unchanged
      term = originalTerm;
    }
    else 
    {
      term = value;
      // The amount goes first in the pair given to add_0_0, and the saved term second.
      term = factory.makeTuple(amount, term);
      term = add_0_0.instance.invoke(context, term);
      if (term == null) 
      {
        // the addition failed: try the same once more
        term = retryInput;
        IStrategoTerm retryOriginal = term;
        IStrategoTerm retryValue = null;
        retryValue = term;
        term = factory.makeTuple(term, editor_2.const112);
        term = lt_0_0.instance.invoke(context, term);
        if (term == null) 
        {
          term = retryOriginal;
        }
        else 
        {
          term = retryValue;
          term = factory.makeTuple(amount, term);
          term = add_0_0.instance.invoke(context, term);
          if (term == null) 
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
