/*
 * Unwraps a two-element tuple whose first element is a string equal to one fixed key, returning
 * the second element; other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Property_0_2 extends Strategy
{ 
  public static aux_$Property_0_2 instance = new aux_$Property_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name, IStrategoTerm value)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("8456d339c0622061ea47944e6e6a8601".equals(((IStrategoString)key).stringValue()))
          {
            // The result is the tuple's second element alone; the string tag is discarded.
            term = term.getSubterm(1);
            
            return term;
          }
      }
    }
    context.push("aux_Property_0_2");
    context.popOnFailure();
    return null;
  }
}
