/*
 * Unwraps a two-element tuple tagged by one fixed string key and yields its second element; a term
 * of another shape or key fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$N$R$Cr_0_2 extends Strategy
{ 
  public static aux_$N$R$Cr_0_2 instance = new aux_$N$R$Cr_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructors, IStrategoTerm ctmp)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("effdb7e2515c58b61983d1c48c269514".equals(((IStrategoString)key).stringValue()))
          {
            // Example: for the tuple (k, x), where k equals the fixed key, the result is x; the
            // tag k is dropped.
            term = term.getSubterm(1);
            
            return term;
          }
      }
    }
    context.push("aux_NRCr_0_2");
    context.popOnFailure();
    return null;
  }
}
