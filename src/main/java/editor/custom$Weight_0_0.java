/*
 * Computes a weight for a Transformation term whose second subterm is Removal(Type(...)), and
 * fails for any other input. The weight is the product of three values: default$Weight_0_0 on the
 * whole term, const400, and the result of power_0_1 on the removed Type node's relative-size value
 * with const401. Any step can fail, and failure anywhere leads to a second, identical attempt from
 * the saved input; the frame pops as failed only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("customWeight_0_0");
    // Kept so the second attempt can start again from the unmodified input after the steps below
    // overwrite term.
    IStrategoTerm  originalTerm = term;

    IStrategoConstructor  cons = null;
    if(term.getTermType()==IStrategoTerm.APPL)
    {
      cons = ((IStrategoAppl)term).getConstructor();
    }
    if(cons==editor_2._consTransformation_3)
    {
      IStrategoTerm  removed = null;
      IStrategoTerm  weight = null;
      IStrategoTerm  number = null;
      IStrategoTerm  change = term.getSubterm(1);
      if(change.getTermType()==IStrategoTerm.APPL&&editor_2._consRemoval_1==((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm  removedArg = change.getSubterm(0);
        removed = removedArg;
        if(removedArg.getTermType()==IStrategoTerm.APPL&&editor_2._consType_3==((IStrategoAppl)removedArg).getConstructor())
        {
          // For this same term default$Weight_0_0 takes its Transformation/Removal case, so its
          // result is const411 times power_0_1 of the same node's relative size with const410;
          // that value is then scaled here.
          term = default$Weight_0_0.instance.invoke(context, term);
          if(term!=null)
          {
            // mul_0_0 expects a pair of numbers, so each product is built as a tuple first.
            term = termFactory.makeTuple(term,editor_2.const400);
            term = mul_0_0.instance.invoke(context, term);
            if(term!=null)
            {
              weight = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
              if(term!=null)
              {
                number = term;
                // number is computed from the Type node inside Removal, while weight came from the
                // whole transformation; the final product multiplies the two.
                term = power_0_1.instance.invoke(context, number, editor_2.const401);
                if(term!=null)
                {
                  // For example, with a default weight d and a power_0_1 result p, the value
                  // returned is (d × const400) × p.
                  term = termFactory.makeTuple(weight,term);
                  term = mul_0_0.instance.invoke(context, term);
                  if(term!=null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = originalTerm;
    }
    if(cons==editor_2._consTransformation_3)
    {
      IStrategoTerm  removed = null;
      IStrategoTerm  weight = null;
      IStrategoTerm  number = null;
      IStrategoTerm  change = term.getSubterm(1);
      if(change.getTermType()==IStrategoTerm.APPL&&editor_2._consRemoval_1==((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm  removedArg = change.getSubterm(0);
        removed = removedArg;
        if(removedArg.getTermType()==IStrategoTerm.APPL&&editor_2._consType_3==((IStrategoAppl)removedArg).getConstructor())
        {
          term = default$Weight_0_0.instance.invoke(context, term);
          if(term!=null)
          {
            term = termFactory.makeTuple(term,editor_2.const400);
            term = mul_0_0.instance.invoke(context, term);
            if(term!=null)
            {
              weight = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, removed);
              if(term!=null)
              {
                number = term;
                term = power_0_1.instance.invoke(context, number, editor_2.const401);
                if(term!=null)
                {
                  term = termFactory.makeTuple(weight,term);
                  term = mul_0_0.instance.invoke(context, term);
                  if(term!=null)
                  {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
