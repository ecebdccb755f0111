/*
 * Calls $Type$Bundle_2_0 on the current term with two strategy arguments: a CaptureTerm tied to
 * this object's captured reference, and the inner strategy. Its result, or its failure, is
 * returned directly.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class TypeBundleWithCapture extends Strategy
{ 
  
  TermReference captured;
  Strategy inner;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    CaptureTerm captureStrategy = new CaptureTerm();
    captureStrategy.captured = this.captured;
    IStrategoTerm result = $Type$Bundle_2_0.instance.invoke(context, current, captureStrategy, this.inner);
    if(result != null)
    {
      return result;
    }
    return null;
  }
} // TypeBundleWithCapture
