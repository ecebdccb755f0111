package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/**
 * Visitor of the topdown over a data model about to be stored: drops the node's annotations (such
 * as the parser's positions), so the stored model holds only its own terms. Succeeds on every node.
 */
final class lifted1197 extends Strategy 
{ 
  public static final lifted1197 instance = new lifted1197();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = rm_annotations_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
