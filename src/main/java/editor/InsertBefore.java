/*
 * Delegates the current term to insert_before_0_2, passing the terms bound in anchor and inserted,
 * and fails exactly when that call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class InsertBefore extends Strategy
{ 
  
  TermReference anchor;
  TermReference inserted;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm result = insert_before_0_2.instance.invoke(context, current, anchor.value, inserted.value);
    if(result != null)
    {
      return result;
    }
    return null;
  }
} // InsertBefore
