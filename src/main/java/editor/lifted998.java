package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Third pass: decodes the client's backslash escapes in every field of one query's rows with
 * replace$Escapes_0_0.
 */
final class lifted998 extends Strategy 
{ 
  public static final lifted998 instance = new lifted998();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return map_1_0.instance.invoke(context, term, lifted999.instance);
  }
}
