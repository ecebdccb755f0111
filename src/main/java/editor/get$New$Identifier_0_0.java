/*
 * Builds a new identifier string: copy produces a list of random character codes, and
 * implode_string joins them into a string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.copy_1_0;
import org.strategoxt.stratego_lib.implode_string_0_0;

public class get$New$Identifier_0_0 extends Strategy 
{ 
  public static get$New$Identifier_0_0 instance = new get$New$Identifier_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original)
  {
    context.push("getNewIdentifier_0_0");
    IStrategoTerm term = original;
    // copy runs get$Random$Char once per element, with the list length given by the constant
    // const398; the current term is ignored.
    term = copy_1_0.instance.invoke(context, editor_2.const398, get$Random$Char_0_0.instance);
    if (term != null)
    {
      term = implode_string_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
