/*
 * Runs execute$Query$Flushed_0_1 with constCons19 on the input and expects a two-element tuple. It
 * filters the tuple's first element with lifted1191, keeping the elements it succeeds on. Then it
 * passes the filtered list to conveyor_1_1 with lifted1193 and the tuple's second element, and
 * returns what conveyor_1_1 returns. It fails if the query fails, the query does not yield a
 * two-element tuple, or either later step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class delete$Restorable$Tables_0_0 extends Strategy 
{ 
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("deleteRestorableTables_0_0");
    IStrategoTerm result = null;

    IStrategoTerm  input = term;
    IStrategoTerm  asts = null;
    IStrategoTerm  db = null;
    result = execute$Query$Flushed_0_1.instance.invoke(context, input, editor_2.constCons19);
    if(result!=null)
    {
      IStrategoTerm  queryResult=result;
      if(queryResult.getTermType()==IStrategoTerm.TUPLE&&queryResult.getSubtermCount()==2)
      {
        asts = queryResult.getSubterm(0);
        db = queryResult.getSubterm(1);
        result = filter_1_0.instance.invoke(context, asts, lifted1191.instance);
        if(result!=null)
        {
          asts = result;
          result = conveyor_1_1.instance.invoke(context, asts, lifted1193.instance, db);
          if(result!=null)
          {
            context.popOnSuccess();
            return result;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
