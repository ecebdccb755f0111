/*
 * Succeeds with the input unchanged when it is not equal to other, and fails when it is equal.
 * Comparing "a" with "b", eq fails, so term is restored and "a" is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class noteq_0_1 extends Strategy 
{ 
  public static noteq_0_1 instance = new noteq_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ORIG, IStrategoTerm other) { 
    ITermFactory termFactory = context.getFactory();
    context.push("noteq_0_1");    
    IStrategoTerm term = ORIG;
    IStrategoTerm saved = null;
    IStrategoTerm left = null;
    saved = term;
    left = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{left, other});
    // eq_0_0 is tried on the tuple (input, other); a null means the two differ.
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = saved;
    }
    else
    {
      // When the first test finds them equal, the pair is rebuilt from ORIG and tested again, and
      // success of that second eq is what makes the strategy fail.
      term = ORIG;
      saved = term;
                  left = term;
                  term = termFactory.makeTuple(new IStrategoTerm[]{left, other});
                  term = eq_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                                context.popOnFailure(); return null;
                  }
                  // Reached only when the second eq fails; the saved input is returned as a
                  // success.
                  term = saved;
    }
    
    context.popOnSuccess(); return term;
  }

}
