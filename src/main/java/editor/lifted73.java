package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On one object of the type x_686: gives its attribute z_686 (of type a_687) default values up to
 * y_686 values (add$Default$Attributes_0_4).
 */
final class lifted73 extends Strategy 
{ 
  TermReference x_686;
  TermReference y_686;
  TermReference z_686;
  TermReference a_687;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(x_686.value == null || y_686.value == null || z_686.value == null || a_687.value == null)
      return null;
    return add$Default$Attributes_0_4.instance.invoke(context, term, x_686.value, y_686.value, z_686.value, a_687.value);
  }
}
