/*
 * Passes the current term and the path in i_591 straight to derive$Transformation$Id_0_1; whatever
 * that yields, including failure as null, is returned as is.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * First derivation of derive$Transformation_0_2: equal terms need no transformation.
 */
final class lifted1160 extends Strategy 
{ 
  TermReference i_591;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return derive$Transformation$Id_0_1.instance.invoke(context, term, i_591.value);
  }
}
