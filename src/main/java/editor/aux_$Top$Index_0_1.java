/*
 * Unwraps a two-element tuple tagged by one fixed string key and returns its second element; a
 * mismatch of shape or key fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Top$Index_0_1 extends Strategy
{ 
  public static aux_$Top$Index_0_1 instance = new aux_$Top$Index_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ctor)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("4cc254bb632e4a0946a9f0b1ad12c88b".equals(((IStrategoString)key).stringValue()))
          {
            // Example: for (k, x) with the matching k, the result is x.
            term = term.getSubterm(1);
            
            return term;
          }
      }
    }
    context.push("aux_TopIndex_0_1");
    context.popOnFailure();
    return null;
  }
}
