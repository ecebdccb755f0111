/*
 * Applies removes$Addition_0_2 to the current term with firstArg.value and secondArg.value as term
 * arguments and returns its result, so a null from that call fails this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemoveAdditionOrFail extends Strategy
{ 
  
  TermReference firstArg;
  TermReference secondArg;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = removes$Addition_0_2.instance.invoke(context, current, firstArg.value, secondArg.value);
    if(result != null)
    {
      return result;
    }
    return null;
  }
} // RemoveAdditionOrFail
