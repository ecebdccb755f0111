package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * One row of a query's output: decodes the escapes of each field (replace$Escapes_0_0).
 */
final class lifted999 extends Strategy 
{ 
  public static final lifted999 instance = new lifted999();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return map_1_0.instance.invoke(context, term, replace$Escapes_0_0.instance);
  }
}
