package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message of report$End_0_0's debug line, whatever the input.
 */
final class lifted1014 extends Strategy 
{ 
  public static final lifted1014 instance = new lifted1014();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const205;
  }
}
