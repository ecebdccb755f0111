/*
 * Wraps an InsertBefore, which shares this object's anchor and inserted references, in try_1_0, so
 * the current term comes back unchanged when the insertion fails. This strategy therefore fails
 * only if try_1_0 itself does.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class TryInsertBefore extends Strategy
{ 
  
  TermReference anchor;
  TermReference inserted;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    InsertBefore insertStrategy = new InsertBefore();
    insertStrategy.anchor = this.anchor;
    insertStrategy.inserted = this.inserted;
    IStrategoTerm tryResult = try_1_0.instance.invoke(context, current, insertStrategy);
    if(tryResult != null)
    {
      return tryResult;
    }
    return null;
  }
} // TryInsertBefore
