package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The filter of add$Object$Uniquely_0_3's third attempt: the attributes that make an object
 * unique, as in the first attempt (ExactlyOneAttribute).
 */
final class lifted1017 extends Strategy 
{ 
  public static final lifted1017 instance = new lifted1017();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return ExactlyOneAttribute.instance.invoke(context, term);
  }
}
