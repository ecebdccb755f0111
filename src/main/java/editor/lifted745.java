package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The computation that instanceof_0_2 caches: instanceof$Non$Optimized_0_1 on the pair
 * (constructor, type) in the model b_691.
 */
final class lifted745 extends Strategy 
{ 
  TermReference b_691;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(b_691.value == null)
      return null;
    return instanceof$Non$Optimized_0_1.instance.invoke(context, term, b_691.value);
  }
}
