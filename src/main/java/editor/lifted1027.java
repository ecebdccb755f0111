package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message of add$Object$Uniquely_0_4's debug line on an object whose value was incremented, whatever
 * the input.
 */
final class lifted1027 extends Strategy 
{ 
  public static final lifted1027 instance = new lifted1027();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const395;
  }
}
