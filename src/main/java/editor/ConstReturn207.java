/*
 * Ignores the input term and returns the shared constant editor_2.const207; instance is the single
 * object that callers reuse.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ConstReturn207 extends Strategy 
{ 
  public static final ConstReturn207 instance = new ConstReturn207();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = editor_2.const207;    
    return term;
  }
}
