/*
 * Returns the value of one fixed property, or a fixed default term when the lookup fails. Unlike
 * the other database lookups, this strategy has no failure return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 

  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_dbserver_0_0");
    term = editor_2.const482;
    term = $Property_0_0.instance.invoke(context, term);
    if(term == null)
    {
        // property missing: use the default server
        term = editor_2.const483;
    }
    context.popOnSuccess();
    return term;
  }
}
