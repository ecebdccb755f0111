/*
 * Returns the child at index 4 of a ClientDatabase or JDBCDatabase application and fails for any
 * other term. The matching paths return before any frame is pushed, so only failure pushes a frame
 * and then pops it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class nr$Database$Processes_0_0 extends Strategy 
{ 
  public static nr$Database$Processes_0_0 instance = new nr$Database$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ORIG) { 
    // cons is null for anything that is not a constructor application, so such terms fail.
    IStrategoConstructor cons = (ORIG.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)ORIG).getConstructor() : null);
    IStrategoTerm term = ORIG;
    IStrategoTerm processes = null;
    if(cons == editor_2._consClientDatabase_5)
    {
      processes = term.getSubterm(4);
      return(processes);
    }
             else;
    if(cons == editor_2._consJDBCDatabase_5)
    {
      processes = term.getSubterm(4);
      return(processes);
    }
             else;
    if(cons == editor_2._consJDBCDatabase_5)
    {
      processes = term.getSubterm(4);
      return(processes);
    }
             else;
    if(cons == editor_2._consClientDatabase_5)
    {
      processes = term.getSubterm(4);
      return(processes);
    }
             else;
    // The frame is pushed only here so that popOnFailure has a frame to pop.
    context.push("nrDatabaseProcesses_0_0");    
    context.popOnFailure(); return null;
  }

}
