/*
 * Runs a single query on a database by wrapping it in a list, passing that list to
 * execute$Queries_0_1, and applying fst_0_0 to the result. It returns null when either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Query_0_1 extends Strategy
{ 
  
  public static execute$Query_0_1 instance = new execute$Query_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm query)
  { final ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's frame, and every return pops it.
    context.push("executeQuery_0_1");
    IStrategoTerm database = current;
    // Builds a list with query as the head and editor_2.constNil0 as the tail, so a single query
    // goes through the same list pipeline as a batch.
    current = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    // The saved database is passed as the term and the list as the argument, matching the
    // (current, queries) order that execute$Queries_0_1 takes.
    current=execute$Queries_0_1.instance.invoke(context, database, current);
    if(current != null)
    { 
      // fst_0_0 is applied to what execute$Queries_0_1 returns, and its result is this strategy's
      // answer.
      current = fst_0_0.instance.invoke(context, current);
      if(current != null)
      { 
        context.popOnSuccess();
        return current;
      }
    }
    // Reached when the call above failed. The later alternatives repeat it with the same database
    // and list, which would only run the failed query again, so the failure stands.
    if(current == null)
    { 
      context.popOnFailure();
      return null;
    }
    current = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    current=execute$Queries_0_1.instance.invoke(context, database, current);
    if(current != null)
    { 
      current = fst_0_0.instance.invoke(context, current);
      if(current != null)
      { 
        context.popOnSuccess();
        return current;
      }
    }
    current = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    current=execute$Queries_0_1.instance.invoke(context, database, current);
    if(current != null)
    { 
      current = fst_0_0.instance.invoke(context, current);
      if(current != null)
      { 
        context.popOnSuccess();
        return current;
      }
    }
    current = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    current=execute$Queries_0_1.instance.invoke(context, database, current);
    if(current != null)
    { 
      current = fst_0_0.instance.invoke(context, current);
      if(current != null)
      { 
        context.popOnSuccess();
        return current;
      }
    }
    current = termFactory.makeListCons(query, (IStrategoList) editor_2.constNil0);
    current=execute$Queries_0_1.instance.invoke(context, database, current);
    if(current != null)
    { 
      current = fst_0_0.instance.invoke(context, current);
      if(current != null)
      { 
        context.popOnSuccess();
        return current;
      }
    }
    context.popOnFailure();
    return null;
  } 
}
