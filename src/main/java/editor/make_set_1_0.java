/*
 * Folds the input with foldr_3_0, passing lifted850, a lifted851 that carries the caller's element
 * strategy, and lifted852. If the fold returns null, the identical fold is run once more from the
 * original input with a fresh lifted851. Only when both attempts fail does the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.foldr_3_0;

public class make_set_1_0 extends Strategy 
{ 
  public static make_set_1_0 instance = new make_set_1_0();

  public IStrategoTerm invoke(Context commonContext, IStrategoTerm w, Strategy elementStrategy) 
  {
    commonContext.push("make_set_1_0");
    IStrategoTerm original = w;
    lifted851 nextLifted851 = new lifted851();

    // The element strategy reaches the fold only through this field of the lifted851 instance.
    nextLifted851.c_693 = elementStrategy;
    w = foldr_3_0.instance.invoke(commonContext, w, lifted850.instance, nextLifted851, lifted852.instance);
    if(w == null)
      {
        // The first fold replaced w with null, so the retry starts again from the saved input.
        w = original;
        lifted851 nextLifted854 = new lifted851();

        nextLifted854.c_693 = elementStrategy;
        w = foldr_3_0.instance.invoke(commonContext, w, lifted850.instance, nextLifted854, lifted852.instance);
        if(w == null)
          {
            commonContext.popOnFailure();
            return null;
          }
      }
    commonContext.popOnSuccess();
    return w;
  }
}
