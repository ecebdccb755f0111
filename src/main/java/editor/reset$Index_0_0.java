/*
 * Calls dr_set_rule_0_3 with editor_2.const112, editor_2.const219 and editor_2.constCons31, plus a
 * tuple of editor_2.const220 and editor_2.const112. The input term is returned unchanged on
 * success, and the call fails with null when dr_set_rule_0_3 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class reset$Index_0_0 extends Strategy 
{ 
  public static reset$Index_0_0 instance = new reset$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("resetIndex_0_0");
    IStrategoTerm t_0 = null;
    IStrategoTerm c_3 = null;
    IStrategoTerm c_4 = null;
    IStrategoTerm c_5 = null;
    IStrategoTerm c_6 = null;
    // Saved so the input term, not dr_set_rule_0_3's result, is what gets returned.
    t_0 = term;
    term = editor_2.const112;
    c_5 = editor_2.const112;
    c_4 = term;
    term = editor_2.const219;
    c_3 = term;
    term = editor_2.constCons31;
    c_6 = term;
    // The tuple reuses const112, so the same constant appears both as the first argument and
    // inside this tuple.
    term = termFactory.makeTuple(editor_2.const220, c_5);
    term = dr_set_rule_0_3.instance.invoke(context, c_4, c_3, c_6, term);
    if(term != null)
    {
      term = t_0;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
