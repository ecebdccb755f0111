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
 * First pass over the client's output for one query (a list of character codes): splits it into
 * its rows at the newlines (10). A newline that opens the output ends the separator's line, not a
 * row, and is dropped; any other empty line is a row of one empty field (so only the first
 * query, whose output no separator opens, loses a leading row of one empty field).
 */
final class lifted993 extends Strategy 
{ 
  public static final lifted993 instance = new lifted993();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST)
      return null;
    List<IStrategoTerm> lines = new ArrayList<IStrategoTerm>();
    List<IStrategoTerm> line = new ArrayList<IStrategoTerm>();
    for(IStrategoList chars = (IStrategoList)term; !chars.isEmpty(); chars = chars.tail())
    {
      IStrategoTerm c = chars.head();
      if(c.getTermType() == IStrategoTerm.INT && ((IStrategoInt)c).intValue() == 10)
      {
        if(!line.isEmpty() || chars != term)
          lines.add(termFactory.makeList(line.toArray(new IStrategoTerm[0])));
        line.clear();
      }
      else
        line.add(c);
    }
    if(!line.isEmpty())
      lines.add(termFactory.makeList(line.toArray(new IStrategoTerm[0])));
    return termFactory.makeList(lines.toArray(new IStrategoTerm[0]));
  }
}
