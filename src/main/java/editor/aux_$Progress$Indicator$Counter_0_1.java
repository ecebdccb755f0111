/*
 * Yields the second element of a two-element tuple whose first element is a string equal to one
 * fixed key; other input fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy
{ 
  public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm progressIndicatorId)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)key).stringValue()))
          {
            // The key is only a tag: it is checked and dropped, and the value after it is
            // returned.
            term = term.getSubterm(1);
            
            return term;
          }
      }
    }
    context.push("aux_ProgressIndicatorCounter_0_1");
    context.popOnFailure();
    return null;
  }
}
