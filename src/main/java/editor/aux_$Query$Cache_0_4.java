/*
 * Returns the second element of a two-element tuple tagged by one fixed string key; a term of
 * another shape, arity or key fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Query$Cache_0_4 extends Strategy
{ 
  public static aux_$Query$Cache_0_4 instance = new aux_$Query$Cache_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm terms, IStrategoTerm constructors, IStrategoTerm queries, IStrategoTerm cache1)
  {
    // The tuple type, an arity of exactly two and a string first element must all hold before the
    // key is compared.
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("1cbae8d83f5235864b33788b83f00f2b".equals(((IStrategoString)key).stringValue()))
          {
            term = term.getSubterm(1);
            
            return term;
          }
      }
    }
    context.push("aux_QueryCache_0_4");
    context.popOnFailure();
    return null;
  }
}
