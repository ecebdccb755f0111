package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Joins each run of consecutive Insert(rows) into one Insert and each run of consecutive
 * Delete(ids) into one Delete, so a run is sent as one statement; other queries stay where they
 * are. [Insert([a]), Insert([b]), "q", Delete([c])] gives [Insert([a, b]), "q", Delete([c])].
 */
public class optimize$Query$List_0_0 extends Strategy 
{ 
  public static optimize$Query$List_0_0 instance = new optimize$Query$List_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("optimizeQueryList_0_0");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> queries = new ArrayList<IStrategoTerm>();
    for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
    {
      IStrategoTerm query = list.head();
      IStrategoConstructor cons = query.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)query).getConstructor() : null;
      int last = queries.size() - 1;
      if((cons == editor_2._consInsert_1 || cons == editor_2._consDelete_1) && last >= 0 && queries.get(last).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)queries.get(last)).getConstructor() == cons)
      {
        IStrategoTerm joined = conc_0_0.instance.invoke(context, termFactory.makeTuple(queries.get(last).getSubterm(0), query.getSubterm(0)));
        if(joined == null)
        {
          context.popOnFailure();
          return null;
        }
        queries.set(last, termFactory.makeAppl(cons, joined));
      }
      else
        queries.add(query);
    }
    context.popOnSuccess();
    return termFactory.makeList(queries.toArray(new IStrategoTerm[0]));
  }
}
