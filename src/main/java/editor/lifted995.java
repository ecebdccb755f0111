/*
 * Splits each row of one query's output (a list of character codes, as lifted993 yields) into its
 * fields at every tab (9), giving a list of rows that are each a list of fields. Rows keep their
 * order, and fields keep theirs within a row.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Second pass: splits each row of one query's output into its fields at the tabs (9).
 */
final class lifted995 extends Strategy 
{ 
  public static final lifted995 instance = new lifted995();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
    for(IStrategoList lines = (IStrategoList)term; !lines.isEmpty(); lines = lines.tail())
    {
      // One row that is not a list fails the whole call, with no partial result.
      if(lines.head().getTermType() != IStrategoTerm.LIST)
        return null;
      List<IStrategoTerm> fields = new ArrayList<IStrategoTerm>();
      List<IStrategoTerm> field = new ArrayList<IStrategoTerm>();
      for(IStrategoList chars = (IStrategoList)lines.head(); !chars.isEmpty(); chars = chars.tail())
      {
        IStrategoTerm c = chars.head();
        if(c.getTermType() == IStrategoTerm.INT && ((IStrategoInt)c).intValue() == 9)
        {
          // The field is copied into a new list before the buffer is cleared, so fields built
          // earlier keep their characters.
          fields.add(termFactory.makeList(field.toArray(new IStrategoTerm[0])));
          field.clear();
        }
        else
          field.add(c);
      }
      // The field after the last tab is always added, so k tabs give k+1 fields: [97,9,98] gives
      // [[97],[98]], [97,9] gives [[97],[]], and an empty row gives [[]].
      fields.add(termFactory.makeList(field.toArray(new IStrategoTerm[0])));
      rows.add(termFactory.makeList(fields.toArray(new IStrategoTerm[0])));
    }
    return termFactory.makeList(rows.toArray(new IStrategoTerm[0]));
  }
}
