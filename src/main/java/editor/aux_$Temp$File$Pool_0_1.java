/*
 * Yields the second element of a two-element tuple whose first element is a string equal to one
 * fixed key; other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Temp$File$Pool_0_1 extends Strategy
{ 
  public static aux_$Temp$File$Pool_0_1 instance = new aux_$Temp$File$Pool_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm cachedTemp)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("c5bc7ef2be37dfceee17857b39f78b5b".equals(((IStrategoString)key).stringValue()))
          {
            // The fixed key is checked only for equality and is not part of the result.
            term = term.getSubterm(1);
            
            return term;
          }
      }
    }
    context.push("aux_TempFilePool_0_1");
    context.popOnFailure();
    return null;
  }
}
