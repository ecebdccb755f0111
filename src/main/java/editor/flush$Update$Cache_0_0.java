package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Sends the updates that cache$Update_0_1 kept in ModelDatabase(conn, pending, model) through
 * execute$Updates$Now_0_1 and returns the database with an empty list. A database with nothing
 * pending, and any term that is not a ModelDatabase (a Model, a list of objects), is returned as
 * it is: object$Conveyor_4_4 applies this to every kind of data.
 */
public class flush$Update$Cache_0_0 extends Strategy 
{ 
  public static flush$Update$Cache_0_0 instance = new flush$Update$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("flushUpdateCache_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm pending = term.getSubterm(1);
      if(pending.getTermType() == IStrategoTerm.LIST && !((IStrategoList)pending).isEmpty())
      {
        IStrategoTerm flushed = termFactory.makeAppl(editor_2._consModelDatabase_3, term.getSubterm(0), editor_2.constNil0, term.getSubterm(2));
        term = execute$Updates$Now_0_1.instance.invoke(context, flushed, pending);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
