/*
 * Applies execute$Update_0_1 to a pair, using the pair's second element as the current term and
 * its first element as the term argument; for example, (a, b) runs execute$Update_0_1 on b with a.
 * The same match and call are tried five times from the restored input, and the first non-null
 * result is returned. Input that is not a two-element tuple fails every attempt and yields null
 * with a failure pop.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("coneyorBasedUpdate_0_0");
    IStrategoTerm firstBackup = term;
    
    m13_188 : do
    {
      // Only a tuple of exactly two subterms matches; a three-element tuple or a list breaks out
      // to the next attempt.
      if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)) 
      {
        break;
      }
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      // The argument order is swapped relative to the tuple: right is passed as the term and left
      // as the extra argument.
      term = execute$Update_0_1.instance.invoke(context, right, left);
      if(term == null)
      {
        break;
      }
      context.popOnSuccess();
      return term;
    }
    while(false);
    
    term = firstBackup;
    IStrategoTerm secondBackup = term;
    
    l23_188 : do
    {
      if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)) 
      {
        break;
      }
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, right, left);
      if(term == null)
      {
        break;
      }
      context.popOnSuccess();
      return term;
    }
    while(false);
    
    term = secondBackup;
    IStrategoTerm thirdBackup = term;
    
    r25_188 : do
    {
      if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)) 
      {
        break;
      }
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, right, left);
      if(term == null)
      {
        break;
      }
      context.popOnSuccess();
      return term;
    }
    while(false);
    
    term = thirdBackup;
    IStrategoTerm fourthBackup = term;
    
    s27_188 : do
    {
      if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)) 
      {
        break;
      }
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      term = execute$Update_0_1.instance.invoke(context, right, left);
      if(term == null)
      {
        break;
      }
      context.popOnSuccess();
      return term;
    }
    while(false);
    
    term = fourthBackup;
    IStrategoTerm left = null;
    IStrategoTerm right = null;
    
    // The final attempt returns directly instead of breaking, so this is where a non-pair or a
    // failed update ends the strategy.
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)) 
    {
      context.popOnFailure();
      return null;
    }
    left = term.getSubterm(0);
    right = term.getSubterm(1);
   
    term = execute$Update_0_1.instance.invoke(context, right, left);
   
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
