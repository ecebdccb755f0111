/*
 * Rewrites a term top-down with lifted869, which receives the identifier argument through a
 * TermReference in p_693.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class remove_identifier_annotation_0_1 extends Strategy 
{
   
  public static remove_identifier_annotation_0_1 instance = new remove_identifier_annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm identifier)
  {
    // The identifier is wrapped in a reference so the lifted strategy can read it as field p_693.
    TermReference identifierRef = new TermReference(identifier);
    context.push("remove_identifier_annotation_0_1");
    lifted869 removeAnnotation = new lifted869();
    removeAnnotation.p_693 = identifierRef;
    // topdown_1_0 applies the strategy at the root and then to each subterm of the result. If it
    // fails at any node, the whole call fails.
    term = topdown_1_0.instance.invoke(context, term, removeAnnotation);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
