package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Renames the type d_695 (a Type term) to the name e_695 in the data (rename$Type_0_2).
 */
final class lifted1008 extends Strategy 
{ 
  TermReference d_695;
  TermReference e_695;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(d_695.value == null || e_695.value == null)
      return null;
    return rename$Type_0_2.instance.invoke(context, term, d_695.value, e_695.value);
  }
}
