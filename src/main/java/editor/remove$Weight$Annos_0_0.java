/*
 * Applies TryRemoveWeightAnno to each node top-down, before its children.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Drops the Weight(w) annotations that the derivation put on every Transformation in the term.
 */
public class remove$Weight$Annos_0_0 extends Strategy 
{ 
  public static remove$Weight$Annos_0_0 instance = new remove$Weight$Annos_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeWeightAnnos_0_0");
    // topdown_1_0 visits the children of each rewritten node, and the whole pass fails if the
    // strategy fails at any node.
    term = topdown_1_0.instance.invoke(context, term, TryRemoveWeightAnno.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
