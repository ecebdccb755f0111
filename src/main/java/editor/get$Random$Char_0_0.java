/*
 * Produces a random integer by taking next_random modulo const399 and adding the offset const73,
 * for use as a character code. The same three-step computation is tried up to three times, and the
 * strategy fails only if all three attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Char_0_0 extends Strategy 
{ 
  public static get$Random$Char_0_0 instance = new get$Random$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    ITermFactory factory = context.getFactory();
    context.push("getRandomChar_0_0");
    IStrategoTerm term = original;
    term = next_random_0_0.instance.invoke(context, original);
    if (term != null)
    {
      // mod and add take a pair as input, so each step builds a tuple of the running value and a
      // constant. For a random value 17, a divisor 5 and an offset 10, mod gives 2 and add gives
      // 12.
      term = factory.makeTuple(term, editor_2.const399);
      term = mod_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = factory.makeTuple(term, editor_2.const73);
        term = add_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The attempt is repeated from a fresh random value, starting again from the original term.
    term = original;
    term = next_random_0_0.instance.invoke(context, original);
    if (term != null)
    {
      term = factory.makeTuple(term, editor_2.const399);
      term = mod_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = factory.makeTuple(term, editor_2.const73);
        term = add_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    term = next_random_0_0.instance.invoke(context, original);
    if (term != null)
    {
      term = factory.makeTuple(term, editor_2.const399);
      term = mod_0_0.instance.invoke(context, term);
      if (term != null)
      {
        term = factory.makeTuple(term, editor_2.const73);
        term = add_0_0.instance.invoke(context, term);
        if (term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Reached only after three failed attempts; the frame is popped before failing.
    context.popOnFailure();
    return null;
  }
}
