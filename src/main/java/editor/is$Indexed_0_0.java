/*
 * Strategy that succeeds and returns its input unchanged when get$Att$Ann_0_1 finds the
 * editor_2.const218 annotation on the attribute term. Otherwise it returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Indexed_0_0 extends Strategy 
{ 
  public static is$Indexed_0_0 instance = new is$Indexed_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isIndexed_0_0");
    IStrategoTerm input = null;
    IStrategoTerm att = null;
    input = term;
    att = term;
    term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const218);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The lookup result serves only as a presence test, so the saved input is restored before
    // returning.
    term = input;
    context.popOnSuccess();
    return term;
  }
}
