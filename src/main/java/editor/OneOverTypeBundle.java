/*
 * Uses SRTS_one to apply a TypeBundleWithCapture, wired to this object's inner strategy and
 * captured reference, to one direct subterm of the current term. The strategy fails when no
 * subterm succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class OneOverTypeBundle extends Strategy
{ 
  
  TermReference captured;
  Strategy inner;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    // The wrapper is rebuilt on each call but shares the captured reference, so any binding made
    // through it outlives this call.
    TypeBundleWithCapture bundleStrategy = new TypeBundleWithCapture();
    bundleStrategy.inner = this.inner;
    bundleStrategy.captured = this.captured;
    IStrategoTerm oneResult = SRTS_one.instance.invoke(context, current, bundleStrategy);
    if(oneResult != null)
    {
      return oneResult;
    }
    return null;
  }
} // OneOverTypeBundle
