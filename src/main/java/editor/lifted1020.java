package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message of add$Object$Uniquely_0_4's debug line on (object, other object holding its value), whatever
 * the input.
 */
final class lifted1020 extends Strategy 
{ 
  public static final lifted1020 instance = new lifted1020();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const393;
  }
}
