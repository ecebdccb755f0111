package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Visitor of desugar$Mmt's top-down pass: a Globalization(globals, body) becomes its globalized
 * body; other terms stay as they are.
 */
final class lifted714 extends Strategy 
{ 
  public static final lifted714 instance = new lifted714();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = desugar_globalization_0_0.instance.invoke(context, term);
    if(result == null)
      return term;
    return result;
  }
}
