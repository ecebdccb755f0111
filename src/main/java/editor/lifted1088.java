package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The debug message wait$For$Concurrent$Processes_0_0 prints with the processes it waits for.
 */
final class lifted1088 extends Strategy 
{ 
  public static final lifted1088 instance = new lifted1088();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return editor_2.const431;
  }
}
