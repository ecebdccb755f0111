package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.implode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * One row of a query's output: turns each field into a string.
 */
final class lifted1002 extends Strategy 
{ 
  public static final lifted1002 instance = new lifted1002();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return map_1_0.instance.invoke(context, term, implode_string_0_0.instance);
  }
}
