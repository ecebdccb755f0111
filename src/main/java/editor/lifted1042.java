package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Step of advance$Transformations_0_1 under repeat: joins the head of the list with its partner
 * into a Move, against the tree j_696.
 */
final class lifted1042 extends Strategy 
{ 
  TermReference j_696;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return advance$Transformation_0_1.instance.invoke(context, term, j_696.value);
  }
}
