/*
 * Runs the given strategy, together with the value term, through lifted1173 under try_1_0, and
 * returns what that yields; it fails only if try_1_0 returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm valueTerm) 
  {
    // The value is boxed in a TermReference, the type lifted1173 keeps in its a_596 field.
    final TermReference value = new TermReference(valueTerm);
    context.push("addIfSuccessful_1_1");
    lifted1173 attempt = new lifted1173();
    attempt.b_596 = strategy;
    attempt.a_596 = value;
    term = try_1_0.instance.invoke(context, term, attempt);
    if (term == null) 
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
