/*
 * Delegates to remove$Att_0_3 with the subject and the three term arguments in the order received.
 * It returns that result and fails when the delegate fails, under its own frame name for stack
 * traces.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_attribute_migration_0_3 extends Strategy 
{
   
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm firstArg, IStrategoTerm secondArg, IStrategoTerm thirdArg)
  {
    context.push("remove_attribute_migration_0_3");
    term = remove$Att_0_3.instance.invoke(context, term, firstArg, secondArg, thirdArg);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
