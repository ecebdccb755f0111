package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On one object of the type: renames its attribute r_689 to s_689 (rename$Att_0_2).
 */
final class lifted613 extends Strategy 
{ 
  TermReference r_689;
  TermReference s_689;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(r_689.value == null || s_689.value == null)
      return null;
    return rename$Att_0_2.instance.invoke(context, term, r_689.value, s_689.value);
  }
}
