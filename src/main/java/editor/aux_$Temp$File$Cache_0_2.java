/*
 * Takes a four-element tuple (k, t, u, temps) whose first element is a string equal to one fixed
 * key and whose last element is a list. It returns a new list with the pair (t, u) placed in front
 * of temps. The strategy fails with null if the arity, key or list check does not hold.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class aux_$Temp$File$Cache_0_2 extends Strategy
{ 
  public static aux_$Temp$File$Cache_0_2 instance = new aux_$Temp$File$Cache_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm terms, IStrategoTerm cache1)
  {
    // The factory is needed to build the new pair and list cell in the result.
    ITermFactory factory = context.getFactory();
    IStrategoTerm t = null;
    IStrategoTerm u = null;
    IStrategoTerm temps = null;
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 4)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("6cb66865213c147f8c6a85a69a6166f7".equals(((IStrategoString)key).stringValue()))
          {
            t = term.getSubterm(1);
            
            u = term.getSubterm(2);
            
            temps = term.getSubterm(3);
            
            // Term.checkListTail gives temps as a list, or null when temps is not a list, in which
            // case the strategy fails.
            IStrategoList tail = Term.checkListTail(temps);
            if(tail != null)
            {
              // Example: (k, a, b, [c, d]) gives [(a, b), c, d]; an empty temps gives [(a, b)].
              term = factory.makeListCons(factory.makeTuple(new IStrategoTerm[]{t, u}), tail);
              
              return term;
            }
          }
      }
    }
    context.push("aux_TempFileCache_0_2");
    context.popOnFailure();
    return null;
  }
}
