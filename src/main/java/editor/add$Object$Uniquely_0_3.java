/*
 * Tries up to three times to insert the current term into objects through add$Object$Uniquely_0_4.
 * Each attempt fetches the attribute list of type with type$Atts_0_0 and narrows it with
 * filter_1_0, using ExactlyOneAttribute, then ExactlyOneAttributeAlt, then lifted1017. The first
 * attempt that succeeds supplies the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

public class add$Object$Uniquely_0_3 extends Strategy 
{ 
  public static add$Object$Uniquely_0_3 instance = new add$Object$Uniquely_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm objects, IStrategoTerm type, IStrategoTerm extra) 
  {
    context.push("addObjectUniquely_0_3");
    IStrategoTerm firstInput = term;
    IStrategoTerm object1 = null;
    object1 = term;
    // each attempt selects a different subset of the type's attributes to keep unique
    term = type$Atts_0_0.instance.invoke(context, type);
    // Any null in this chain, whether from the fetch, the filter or the insertion, moves on to the
    // next attempt, which restarts from the saved input term.
    if (term == null 
        || (term = filter_1_0.instance.invoke(context, term, ExactlyOneAttribute.instance)) == null 
        || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, object1, objects, type, extra)) == null) 
    {
      term = firstInput;
      IStrategoTerm secondInput = term;
      IStrategoTerm object2 = null;
      object2 = term;
      term = type$Atts_0_0.instance.invoke(context, type);
      if (term == null 
          || (term = filter_1_0.instance.invoke(context, term, ExactlyOneAttributeAlt.instance)) == null 
          || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, object2, objects, type, extra)) == null) 
      {
        term = secondInput;
        IStrategoTerm object3 = null;
        object3 = term;
        term = type$Atts_0_0.instance.invoke(context, type);
        if (term == null 
            || (term = filter_1_0.instance.invoke(context, term, lifted1017.instance)) == null 
            || (term = add$Object$Uniquely_0_4.instance.invoke(context, term, object3, objects, type, extra)) == null) 
        {
          // Reached only after all three attempts have failed, so the strategy fails.
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
