package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

/**
 * A change whose data cannot be migrated: logs message with the data at the critical level and
 * ends the run with exit code 1 (const2).
 */
public class impossible_migration_0_1 extends Strategy 
{ 
  public static impossible_migration_0_1 instance = new impossible_migration_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message)
  {
    context.push("impossible_migration_0_1");
    term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, message, term);
    if(term != null)
    {
      term = exit_0_0.instance.invoke(context, editor_2.const2);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
