/*
 * Returns the current index from $Top$Index_0_0 and records, through dr_set_rule_0_3, a dynamic
 * rule holding that index plus editor_2.const2. If any of the three calls fails, the frame is
 * popped and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{ 
  public static get$Index_0_0 instance = new get$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getIndex_0_0");
    IStrategoTerm index = null;
    IStrategoTerm nextIndex = null;
    term = $Top$Index_0_0.instance.invoke(context, term);
    if(term != null)
    {
      index = term;
      term = factory.makeTuple(term, editor.editor_2.const2);
      term = add_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // store the incremented index as a dynamic rule, then return the current one
        nextIndex = term;
        term = factory.makeTuple(editor.editor_2.const220, nextIndex);
        // The rule is set with the incremented value as the current term and editor_2.const219 and
        // editor_2.constCons31 as the first two term arguments. The third is a pair of
        // editor_2.const220 with the incremented value.
        term = dr_set_rule_0_3.instance.invoke(context, nextIndex, editor.editor_2.const219, editor.editor_2.constCons31, term);
        if(term != null)
        {
          term = index;
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
