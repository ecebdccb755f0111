/*
 * Delegates the current term to removes$Addition_0_2, passing the terms bound in firstArg and
 * secondArg, and returns the result as is; the strategy fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class RemoveAdditionOrFailAlt extends Strategy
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
} // RemoveAdditionOrFailAlt
