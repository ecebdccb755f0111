package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * Visitor of simplify$A$Path_0_0: rewrites one path node where a simplification rule applies and
 * keeps every other node.
 */
final class lifted736 extends Strategy 
{ 
  public static final lifted736 instance = new lifted736();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return try_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
  }
}
