/*
 * Unwraps a two-element tuple whose first element is a string equal to one fixed key and yields
 * the second element; anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Super$Type_0_2 extends Strategy
{ 
  public static aux_$Super$Type_0_2 instance = new aux_$Super$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm properties)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("9466c1cadf950303422ff2280a5369ee".equals(((IStrategoString)key).stringValue()))
          {
            // Example: (k, x), with k equal to the fixed key, gives x.
            term = term.getSubterm(1);
            
            return term;
          }
      }
    }
    context.push("aux_SuperType_0_2");
    context.popOnFailure();
    return null;
  }
}
