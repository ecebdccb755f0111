/*
 * Unpacks a pair (transformation, tree) and applies the transformation to the tree through
 * transform_0_1. Any input other than a 2-tuple fails, for example a 3-tuple or a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
  public static transform_0_0 instance = new transform_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("transform_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm transformation = null;
      IStrategoTerm tree = null;
      transformation = term.getSubterm(0);
      tree = term.getSubterm(1);
      term = transform_0_1.instance.invoke(context, transformation, tree);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  } 

}
