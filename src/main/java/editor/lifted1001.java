package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Last pass: turns every field of one query's rows into a string, giving the rows as lists of
 * strings like the JDBC path (lifted109).
 */
final class lifted1001 extends Strategy 
{ 
  public static final lifted1001 instance = new lifted1001();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return map_1_0.instance.invoke(context, term, lifted1002.instance);
  }
}
