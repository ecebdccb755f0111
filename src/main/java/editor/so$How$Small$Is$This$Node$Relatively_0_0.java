/*
 * Computes editor_2.const409 minus the ratio of two node counts for the input. nr$Nodes_0_0 gives
 * the numerator and $Nr$Nodes_0_0 the denominator, and both run on the same input term. divr
 * divides the first component of a pair by the second, and subt subtracts the second from the
 * first. The chain runs once; if any step fails, it runs again from the input and this time
 * returns null at the first failing step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
 
  public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();

  
  @Override @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { ITermFactory termFactory = context.getFactory();
		 
		
    context.push("soHowSmallIsThisNodeRelatively_0_0");
		
    final IStrategoTerm t = term;
    {
      
      IStrategoTerm saved = null;
      saved = term;
      term = nr$Nodes_0_0.instance.invoke(context, term);
      
      if(term != null)
      {
        IStrategoTerm nodeCount = null;
        nodeCount = term;
        // The first count is kept in nodeCount and the input is restored, so the second count is
        // taken from the original term and not from the number.
        term = saved;
        term = $Nr$Nodes_0_0.instance.invoke(context, term);
        
        if(term != null)
        {
term = termFactory.makeTuple(new IStrategoTerm[]{nodeCount, term});
          
          { IStrategoTerm ratio = divr_0_0.instance.invoke(context, term);
if(ratio != null)
{
  // For example, counts 3 and 12 give a ratio of 0.25, so the result is editor_2.const409 minus
  // 0.25.
  term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const409, ratio});
  
  { IStrategoTerm result = subt_0_0.instance.invoke(context, term);
if(result != null)
{
  term = result;
  
  context.popOnSuccess();
  return term;
}}
}}
        }
      }
      term = t;
    }
      {
      
      IStrategoTerm saved = null;
      saved = term;
      term = nr$Nodes_0_0.instance.invoke(context, term);
      
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm nodeCount = null;
      nodeCount = term;
      term = saved;
      term = $Nr$Nodes_0_0.instance.invoke(context, term);
      
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
term = termFactory.makeTuple(new IStrategoTerm[]{nodeCount, term});
      
      { IStrategoTerm ratio = divr_0_0.instance.invoke(context, term);
if(ratio == null)
{
  context.popOnFailure();
  return null;
}
term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const409, ratio});
      
      { IStrategoTerm result = subt_0_0.instance.invoke(context, term);
if(result == null)
{
  context.popOnFailure();
  return null;
}
term = result;
      
      context.popOnSuccess();
      return term;
    }}
    }
  }

}
