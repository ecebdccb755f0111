package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Puts sep between the neighbours of a list: [a, b, c] gives [a, sep, b, sep, c]; [] and [a] stay
 * as they are. Fails on anything but a list.
 */
public class interleave_0_1 extends Strategy 
{ 
  public static interleave_0_1 instance = new interleave_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm sep)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("interleave_0_1");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> elements = new ArrayList<IStrategoTerm>();
    for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
    {
      elements.add(list.head());
    }
    IStrategoList result = (IStrategoList)editor_2.constNil0;
    for(int i = elements.size() - 1; i >= 0; i--)
    {
      result = termFactory.makeListCons(elements.get(i), result);
      if(i > 0)
      {
        result = termFactory.makeListCons(sep, result);
      }
    }
    context.popOnSuccess();
    return result;
  }
}
