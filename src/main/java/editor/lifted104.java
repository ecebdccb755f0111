/*
 * Wraps query$To$String_0_0 as a shared parameterless strategy, returning its result unchanged or
 * null on failure, without pushing its own frame on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Renders one query as SQL text with query$To$String_0_0.
 */
final class lifted104 extends Strategy 
{ 
  public static final lifted104 instance = new lifted104();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = query$To$String_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
