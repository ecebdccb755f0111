package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message conditional$Fork$And$Wait_5_1 prints before it forks and waits.
 */
final class lifted1080 extends Strategy 
{ 
  public static final lifted1080 instance = new lifted1080();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const428;
  }
}
