package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On one object of the class: migrates the values of its attribute x_694 from the primitive type
 * y_694 to z_694 (lifted1005 on each x_694(v) term).
 */
final class lifted1006 extends Strategy 
{ 
  TermReference x_694;
  TermReference y_694;
  TermReference z_694;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(x_694.value == null)
      return null;
    lifted1005 migrateValue = new lifted1005();
    migrateValue.y_694 = y_694;
    migrateValue.z_694 = z_694;
    return on$Att_1_1.instance.invoke(context, term, migrateValue, x_694.value);
  }
}
