package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message conditional$Fork$And$Wait_5_1 prints before it forks without waiting.
 */
final class lifted1082 extends Strategy 
{ 
  public static final lifted1082 instance = new lifted1082();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const430;
  }
}
