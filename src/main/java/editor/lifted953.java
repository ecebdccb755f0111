/*
 * Turns a pair-like input into one string. fst is applied twice to the same saved input to give
 * the first and second parts, and snd gives the last part. The parts are interleaved with
 * editor_2.const282, const278 and const275 and joined by concat_strings. A null from any of the
 * four calls ends the strategy with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted953 extends Strategy 
{

  /**
   * The strategy has no fields, so this one instance is reused by all callers.
   */
  public static final lifted953 instance = new lifted953();
      
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
  
    IStrategoTerm firstPart = null;
    IStrategoTerm input = null;
    IStrategoTerm secondPart = null;
    IStrategoTerm inputCopy = null;
    input = term;
    if ((term = fst_0_0.instance.invoke(context, term)) != null)
    {
      firstPart = term;
      // The input is restored before the second projection because term still holds firstPart.
      term = input;
      inputCopy = input;
      if ((term = fst_0_0.instance.invoke(context, term)) != null)
      {
        secondPart = term;
        // inputCopy holds the same term as input, so snd reads the original pair.
        term = inputCopy;
        if ((term = snd_0_0.instance.invoke(context, term)) != null)
        {
          // Join the parts and their separators into one string
          term = f.makeListCons(editor_2.const282, f.makeListCons(firstPart, f.makeListCons(editor_2.const278, f.makeListCons(secondPart, f.makeListCons(editor_2.const275, f.makeListCons(term, (IStrategoList) editor_2.constCons17))))));
          if ((term = concat_strings_0_0.instance.invoke(context, term)) != null)
          {
            return term;
          }
        }
      }
    }
  
    return null;
  }
}
