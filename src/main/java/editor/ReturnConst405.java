/*
 * Ignores its input and always succeeds with editor_2.const405. The shared instance serves every
 * caller, because the class holds no state.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst405 extends Strategy
{ 
  
  public static final ReturnConst405 instance =
    new ReturnConst405();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    return editor.editor_2.const405;
  }
} // ReturnConst405
