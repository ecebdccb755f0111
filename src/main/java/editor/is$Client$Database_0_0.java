/*
 * Strategy that succeeds and returns its input unchanged when the term is a ModelDatabase
 * application whose first subterm is a ClientDatabase application. For any other term it returns
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Client$Database_0_0 extends Strategy 
{ 
  public static is$Client$Database_0_0 instance = new is$Client$Database_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // succeeds on ModelDatabase(ClientDatabase(...), ...)
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm database = term.getSubterm(0);
      if(database.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)database).getConstructor())
      {
        // The success path returns before any context.push, so there is nothing to pop.
        return term;
      }
    }
    context.push("isClientDatabase_0_0");
    context.popOnFailure();
    return null;
  }
}
