/*
 * Returns the value of one fixed property, ignoring the input term. If the lookup fails, the key
 * is passed to errf_0_1 with a fixed message term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbuser_0_0 extends Strategy 
{ 

  public static webdsl_dbuser_0_0 instance = new webdsl_dbuser_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbuser_0_0");
    term = editor_2.const476;
    IStrategoTerm key = term;
    term = $Property_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // property missing: report it
      term = key;
      // The errf_0_1 result replaces the value. Only a failure there pops the frame as a failure.
      term = errf_0_1.instance.invoke(context, key, editor_2.const477);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return term;
  }
}
