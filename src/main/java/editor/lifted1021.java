package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message of add$Object$Uniquely_0_4's debug line on an object whose value was incremented, whatever
 * the input.
 */
final class lifted1021 extends Strategy 
{ 
  public static final lifted1021 instance = new lifted1021();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const395;
  }
}
