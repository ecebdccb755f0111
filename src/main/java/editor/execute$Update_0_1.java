/*
 * Applies cache$Update_0_1 to the database with the given update and returns its result, or fails
 * with null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Update_0_1 extends Strategy
{ 
  
  public static execute$Update_0_1 instance = new execute$Update_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm update)
  { 
    context.push("executeUpdate_0_1");
    // The database goes in as the term and update as the argument.
    current = cache$Update_0_1.instance.invoke(context, current,update);
    if(current != null)
    { 
      context.popOnSuccess();
      return current;
    }
    context.popOnFailure();
    return null;
  } 
}
