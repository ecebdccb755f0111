package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message conditional$Fork$And$Wait_5_1 prints when the waiting child is done.
 */
final class lifted1081 extends Strategy 
{ 
  public static final lifted1081 instance = new lifted1081();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const429;
  }
}
