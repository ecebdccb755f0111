package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Visitor of map_1_0 over the candidates of derive$Transformation_0_2. Each candidate is already
 * a list of weighted transformations that get$Simplest_0_0 can weigh, so it passes unchanged.
 */
final class lifted1164 extends Strategy 
{ 
  public static final lifted1164 instance = new lifted1164();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return term;
  }
}
