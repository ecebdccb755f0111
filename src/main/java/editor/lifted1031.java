package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message of add$Object$Uniquely_0_4's debug line on the value of an equal object that is
 * reused, whatever
 * the input.
 */
final class lifted1031 extends Strategy 
{ 
  public static final lifted1031 instance = new lifted1031();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const392;
  }
}
