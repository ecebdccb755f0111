/*
 * Strategy that looks up the editor_2.const116 annotation of an attribute and requires it to be
 * MaxCard(n). It succeeds and returns the input attribute when n is greater than editor_2.const2,
 * as judged by the library gt strategy, or when n is the integer -1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class is$Plural$Att_0_0 extends Strategy 
{ 
  public static is$Plural$Att_0_0 instance = new is$Plural$Att_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("isPluralAtt_0_0");
    IStrategoTerm maxCard = null;
    IStrategoTerm input = null;
    IStrategoTerm att = null;
    input = term;
    att = term;
    term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const116);
    // A missing annotation (null) or one built with another constructor goes straight to failure.
    if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
    {
      maxCard = term.getSubterm(0);
      // gt receives the tuple (n, const2) and gives null when n is not greater. In that case the
      // -1 test below is the remaining way to succeed.
      term = termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const2});
      term = gt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
      // -1 stands for an unbounded cardinality
      term = maxCard;
      if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
