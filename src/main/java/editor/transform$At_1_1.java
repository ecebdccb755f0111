/*
 * Traverses a term top-down with a TryMatchAndApply visitor. The visitor is given the inner
 * strategy and the identifier before the traversal starts. The traversal's result is returned, and
 * null is returned if it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
  public static transform$At_1_1 instance = new transform$At_1_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy, IStrategoTerm refIdentifier) { 
    final TermReference identifier = new TermReference(refIdentifier);
    context.push("transformAt_1_1");
    TryMatchAndApply visitor = new TryMatchAndApply();
    visitor.inner = strategy;
    visitor.matched = identifier;
    // topdown applies the visitor at the root first and then to the subterms of each result, so
    // the fields must be set before this call.
    term = topdown_1_0.instance.invoke(context, term, visitor);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 

}
