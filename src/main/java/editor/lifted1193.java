/*
 * Splits a pair into table name and database, builds one update from the name and runs it on that
 * database.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Step of the conveyor in delete$Restorable$Tables_0_0: on (name, database), drops table name at
 * once with execute$Updates$Now_0_1 and yields the database.
 */
final class lifted1193 extends Strategy 
{ 
  public static final lifted1193 instance = new lifted1193();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Anything other than a 2-tuple returns null, so the step fails.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm name = term.getSubterm(0);
    IStrategoTerm database = term.getSubterm(1);
    // The update is a list: const345, then the name, then the elements of constCons66.
    term = termFactory.makeListCons(editor_2.const345, termFactory.makeListCons(name, (IStrategoList)editor_2.constCons66));
    // The update is passed inside a one-element list; the result of execute$Updates$Now_0_1 is
    // this step's result.
    return execute$Updates$Now_0_1.instance.invoke(context, database, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0));
  }
}
