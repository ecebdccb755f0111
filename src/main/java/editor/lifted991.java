package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Renders one row of Insert(rows), a tuple of strings such as (id, type, att, value), as the SQL
 * tuple of their quoted values: ("p1", "Person") gives "('p1', 'Person')".
 */
final class lifted991 extends Strategy 
{ 
  public static final lifted991 instance = new lifted991();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE)
      return null;
    IStrategoTerm[] values = new IStrategoTerm[term.getSubtermCount()];
    for(int i = 0; i < values.length; i++)
      values[i] = term.getSubterm(i);
    term = map_1_0.instance.invoke(context, termFactory.makeList(values), string$To$S$Q$L$String_0_0.instance);
    if(term == null)
      return null;
    return make$Comma$Separated$Tuple_0_0.instance.invoke(context, term);
  }
}
