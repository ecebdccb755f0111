/*
 * Returns the second element of a two-element tuple whose first element is a string equal to one
 * fixed key. A non-tuple, a tuple of another arity, or a different key makes it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Transformation$Detection$Weight$Bound_0_1 extends Strategy
{ 
  public static aux_$Transformation$Detection$Weight$Bound_0_1 instance = new aux_$Transformation$Detection$Weight$Bound_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm dummy)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("0abe97862314ff56e11e6fa1e759549e".equals(((IStrategoString)key).stringValue()))
          {
            // Only the tuple's second element is returned; the string key is dropped.
            term = term.getSubterm(1);
            
            return term;
          }
      }
    }
    context.push("aux_TransformationDetectionWeightBound_0_1");
    context.popOnFailure();
    return null;
  }
}
