/*
 * Unwraps a two-element tuple tagged by one fixed string key, then passes its second element
 * through real_0_0 and returns what that gives. The strategy fails with null if the shape or key
 * does not match or if real_0_0 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.real_0_0;

public class aux_$Nr$Nodes_0_1 extends Strategy
{ 
  public static aux_$Nr$Nodes_0_1 instance = new aux_$Nr$Nodes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm max)
  {
    // The name is pushed before any matching, so each exit must pop it: popOnSuccess when real_0_0
    // succeeds, popOnFailure on every other path.
    context.push("aux_NrNodes_0_1");
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("b7e3e80161c51d9e8a0a220e683c5311".equals(((IStrategoString)key).stringValue()))
          {
            term = term.getSubterm(1);
            
            term = real_0_0.instance.invoke(context, term);
            // A null from real_0_0 falls through to the shared failure exit, as a key mismatch
            // does.
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
      }
    }
    context.popOnFailure();
    return null;
  }
}
