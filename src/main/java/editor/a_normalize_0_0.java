package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Expands the abbreviated steps and tests of a path into their full forms, bottom-up: o_934 with
 * p_934, its two local definitions.
 */
public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("a_normalize_0_0");
    term = o_934.instance.invoke(context, term, p_934.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
