package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Second derivation of derive$Transformation_0_2: a substitution at path i_591, kept only when
 * its weight is above the bound j_591 (derive$Transformation$Sub_0_1 does not check it).
 */
final class lifted1161 extends Strategy 
{ 
  TermReference i_591;
  TermReference j_591;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = derive$Transformation$Sub_0_1.instance.invoke(context, term, i_591.value);
    if(term == null)
      return null;
    return bound$On$Weight_0_1.instance.invoke(context, term, j_591.value);
  }
}
