/*
 * Succeeds with the input term unchanged when string_starts_with_0_1 succeeds for it with the
 * prefix editor_2.const89, and fails otherwise. If the first test fails, the same test is run
 * again on the same input, and only a second failure ends the call with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_starts_with_0_1;

public class underscored_0_0 extends Strategy 
{ 
  public static underscored_0_0 instance = new underscored_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("underscored_0_0");
    IStrategoTerm original = term;
    IStrategoTerm input = null;
    IStrategoTerm candidate = null;
    input = term;
    candidate = term;
    // The result of string_starts_with_0_1 is used only as a success signal. The input saved
    // before the test is what gets returned.
    term = string_starts_with_0_1.instance.invoke(context, candidate, editor_2.const89);
    if(term == null)
    {
      term = original;
      IStrategoTerm retryInput = null;
      IStrategoTerm retryCandidate = null;
      retryInput = term;
      retryCandidate = term;
      term = string_starts_with_0_1.instance.invoke(context, retryCandidate, editor_2.const89);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      else
      {
        // On success after the retry, the saved input is returned, not the result of the test.
        term = retryInput;
      }
    }
    else
    {
      term = input;
    }
    context.popOnSuccess();
    return term;
  } 

}
