package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Appends update to the pending updates of ModelDatabase(conn, pending, model) and returns the
 * database with the longer list; nothing is sent until flush$Update$Cache_0_0. Fails on any other
 * term, so a Model takes its callers' in-memory alternatives.
 */
public class cache$Update_0_1 extends Strategy 
{ 
  public static cache$Update_0_1 instance = new cache$Update_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm update)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("cacheUpdate_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm connection = term.getSubterm(0);
      IStrategoTerm pending = term.getSubterm(1);
      IStrategoTerm model = term.getSubterm(2);
      // kept in the order they were cached, so the flush runs them in that order
      IStrategoTerm updates = conc_0_0.instance.invoke(context, termFactory.makeTuple(pending, termFactory.makeListCons(update, (IStrategoList)editor_2.constNil0)));
      if(updates != null)
      {
        term = termFactory.makeAppl(editor_2._consModelDatabase_3, connection, updates, model);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
