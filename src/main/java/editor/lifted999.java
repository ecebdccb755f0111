package editor;

import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.stratego_lib.map_1_0;

/** One row: decodes each field. */
final class lifted999 extends Strategy 
{ 
  public static final lifted999 instance = new lifted999();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return map_1_0.instance.invoke(context, term, replace$Escapes_0_0.instance);
  }
}
