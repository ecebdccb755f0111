/*
 * Applies a list of updates to a database through conveyor_1_1, passing coneyor$Based$Update_0_0
 * as the strategy and the database as the term argument, and returns conveyor_1_1's result. The
 * same call is tried up to five times with identical inputs. The first non-null result is
 * returned, and null follows when every try fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy
{ 
  
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm updates)
  { 
    context.push("executeUpdates_0_1");
    IStrategoTerm database = current;
    // The updates list is the term conveyor_1_1 works on, while the database travels as its extra
    // term argument.
    current = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance,current);
    if(current != null)
    { 
      context.popOnSuccess();
      return current;
    }
    // Resets current to the saved database, since the failed call left it null.
    current = database;
    current = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance,current);
    if(current != null)
    { 
      context.popOnSuccess();
      return current;
    }
    current = database;
    current = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance,current);
    if(current != null)
    { 
      context.popOnSuccess();
      return current;
    }
    current = database;
    current = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance,current);
    if(current != null)
    { 
      context.popOnSuccess();
      return current;
    }
    current = database;
    current = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance,current);
    if(current != null)
    { 
      context.popOnSuccess();
      return current;
    }
    context.popOnFailure();
    return null;
  } 
}
