/*
 * Works as a keyed unwrapper: given a two-element tuple whose first element is a string equal to
 * one fixed key, it returns the tuple's second element as is. Any other shape, arity or key makes
 * the strategy fail by returning null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cache_0_3 extends Strategy
{ 
  public static aux_$Cache_0_3 instance = new aux_$Cache_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm terms, IStrategoTerm constructors, IStrategoTerm cache1)
  {
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("ac6e763795ad3567eefb3efa343c19b4".equals(((IStrategoString)key).stringValue()))
          {
            term = term.getSubterm(1);
            
            return term;
          }
      }
    }
    // The name goes onto the context stack only on the failure path, just before popOnFailure, so
    // a match returns without touching the stack.
    context.push("aux_Cache_0_3");
    context.popOnFailure();
    return null;
  }
}
