package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * make_set's combination step (second definition), a union under the equality c_693: on (xs, set) the elements of xs
 * for which c_693 holds with no element of set, followed by set. c_693 gets the pair (x, y).
 */
final class lifted854 extends Strategy 
{ 
  Strategy c_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2
      || term.getSubterm(0).getTermType() != IStrategoTerm.LIST || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoList set = (IStrategoList)term.getSubterm(1);
    List<IStrategoTerm> added = new ArrayList<IStrategoTerm>();
    for(IStrategoList xs = (IStrategoList)term.getSubterm(0); !xs.isEmpty(); xs = xs.tail())
    {
      boolean present = false;
      for(IStrategoList ys = set; !ys.isEmpty() && !present; ys = ys.tail())
      {
        present = c_693.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{xs.head(), ys.head()})) != null;
      }
      if(!present)
        added.add(xs.head());
    }
    for(int i = added.size() - 1; i >= 0; i--)
    {
      set = termFactory.makeListCons(added.get(i), set);
    }
    return set;
  }
}
