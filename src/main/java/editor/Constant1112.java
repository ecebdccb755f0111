/*
 * Ignores its input term and always returns editor_2.const112; callers use the single shared
 * instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Constant1112 extends Strategy 
{ 

  public static final Constant1112 instance = new Constant1112();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm fail) {
    return editor_2.const112;
  }
}
