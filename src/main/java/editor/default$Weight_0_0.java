/*
 * Computes a numeric weight by case analysis on the input term. An empty list weighs const409, and
 * a non-empty list weighs weight_0_0 of its head times compute$Weight_0_0 of its tail. A
 * Transformation weighs a constant factor times power_0_1 of the relative size of its changed
 * node; the factor and the second power_0_1 argument depend on whether the change is Removal,
 * Addition or Substitution. The cases are tried in that order, and if none succeeds they are all
 * tried a second time before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy 
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("defaultWeight_0_0");

    // Every case overwrites term with intermediate results or null, so each later case restores
    // the input from this or a later saved copy.
    IStrategoTerm  originalTerm = term;
    if(term.getTermType()==IStrategoTerm.LIST&&((IStrategoList)term).isEmpty())
    {
      // The empty list short-circuits: no call is made and const409 is returned directly.
      term = editor_2.const409;
    }
    else
    {
      term = originalTerm;
      IStrategoTerm  listTerm = term;
      // A non-empty list weighs the product of its head's weight and its tail's weight
      if(term.getTermType()==IStrategoTerm.LIST&&!((IStrategoList)term).isEmpty())
      {
        IStrategoTerm  head = ((IStrategoList)term).head();
        IStrategoTerm  tail = ((IStrategoList)term).tail();
        // If weight_0_0 or compute$Weight_0_0 fails, control falls through to the Transformation
        // checks, which cannot match a list because cons stays null, and then to the second round.
        term = weight_0_0.instance.invoke(context, head);
        if(term!=null)
        {
          IStrategoTerm  headWeight = term;
          term = compute$Weight_0_0.instance.invoke(context, tail);
          if(term!=null)
          {
            // Example: a head weighing a and a tail weighing b give a × b; mul_0_0 takes the pair
            // as a tuple.
            term = termFactory.makeTuple(headWeight,term);
            term = mul_0_0.instance.invoke(context, term);
            if(term!=null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = listTerm;
      IStrategoTerm  transformationTerm = term;
      // cons stays null for non-application terms, so lists and other non-application terms skip
      // all three Transformation cases.
      IStrategoConstructor  cons = null;
      if(term.getTermType()==IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)term).getConstructor();
      }
      // Each Transformation case reads only the second subterm, and only the node inside the
      // change; the first and third subterms do not affect the weight.
      if(cons==editor_2._consTransformation_3)
      {
        IStrategoTerm  change = term.getSubterm(1);
        if(change.getTermType()==IStrategoTerm.APPL&&editor_2._consRemoval_1==((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm  node = change.getSubterm(0);
          // The node inside Removal is passed alone, and its relative-size result feeds power_0_1
          // together with const410.
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
          if(term!=null)
          {
            IStrategoTerm  number = term;
            // Removal and Addition both pass const410 to power_0_1 but use different factors,
            // const411 and const412, so for one node the two results differ only in that factor.
            term = power_0_1.instance.invoke(context, number, editor_2.const410);
            if(term!=null)
            {
              term = termFactory.makeTuple(editor_2.const411,term);
              term = mul_0_0.instance.invoke(context, term);
              if(term!=null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        // Restoring here lets the Addition case see the original Transformation even when the
        // Removal case matched but a later step failed.
        term = transformationTerm;
      }
      if(cons==editor_2._consTransformation_3)
      {
        IStrategoTerm  change = term.getSubterm(1);
        if(change.getTermType()==IStrategoTerm.APPL&&editor_2._consAddition_1==((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm  node = change.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
          if(term!=null)
          {
            IStrategoTerm  number = term;
            term = power_0_1.instance.invoke(context, number, editor_2.const410);
            if(term!=null)
            {
              term = termFactory.makeTuple(editor_2.const412,term);
              term = mul_0_0.instance.invoke(context, term);
              if(term!=null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = transformationTerm;
      }
      if(cons==editor_2._consTransformation_3)
      {
        IStrategoTerm  change = term.getSubterm(1);
        if(change.getTermType()==IStrategoTerm.APPL&&editor_2._consSubstitution_1==((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm  node = change.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
          if(term!=null)
          {
            IStrategoTerm  number = term;
            // Only Substitution uses const413 with power_0_1 and const414 as the factor.
            term = power_0_1.instance.invoke(context, number, editor_2.const413);
            if(term!=null)
            {
              // Example: Substitution(n) whose node has relative size s yields const414 ×
              // power_0_1(s, const413).
              term = termFactory.makeTuple(editor_2.const414,term);
              term = mul_0_0.instance.invoke(context, term);
              if(term!=null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = transformationTerm;
      }
      IStrategoTerm  remainingTerm = term;
      // The input here is the original term, which is not an empty list, so the second round below
      // runs: the same list, Removal and Addition cases in the same order.
      if(term.getTermType()!=IStrategoTerm.LIST||!((IStrategoList)term).isEmpty())
      {
        term = remainingTerm;
        IStrategoTerm  listTerm2 = term;
        if(term.getTermType()==IStrategoTerm.LIST&&!((IStrategoList)term).isEmpty())
        {
          IStrategoTerm  head = ((IStrategoList)term).head();
          IStrategoTerm  tail = ((IStrategoList)term).tail();
          term = weight_0_0.instance.invoke(context, head);
          if(term!=null)
          {
            IStrategoTerm  headWeight = term;
            term = compute$Weight_0_0.instance.invoke(context, tail);
            if(term!=null)
            {
              term = termFactory.makeTuple(headWeight,term);
              term = mul_0_0.instance.invoke(context, term);
              if(term!=null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
        term = listTerm2;
        IStrategoTerm  transformationTerm2 = term;
        // cons2 is recomputed from the restored term; it equals cons, since the term is the same
        // input.
        IStrategoConstructor  cons2 = null;
        if(term.getTermType()==IStrategoTerm.APPL)
        {
          cons2 = ((IStrategoAppl)term).getConstructor();
        }
        if(cons2==editor_2._consTransformation_3)
        {
          IStrategoTerm  change = term.getSubterm(1);
          if(change.getTermType()==IStrategoTerm.APPL&&editor_2._consRemoval_1==((IStrategoAppl)change).getConstructor())
          {
            IStrategoTerm  node = change.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
            if(term!=null)
            {
              IStrategoTerm  number = term;
              term = power_0_1.instance.invoke(context, number, editor_2.const410);
              if(term!=null)
              {
                term = termFactory.makeTuple(editor_2.const411,term);
                term = mul_0_0.instance.invoke(context, term);
                if(term!=null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = transformationTerm2;
        }
        if(cons2==editor_2._consTransformation_3)
        {
          IStrategoTerm  change = term.getSubterm(1);
          if(change.getTermType()==IStrategoTerm.APPL&&editor_2._consAddition_1==((IStrategoAppl)change).getConstructor())
          {
            IStrategoTerm  node = change.getSubterm(0);
            term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, node);
            if(term!=null)
            {
              IStrategoTerm  number = term;
              term = power_0_1.instance.invoke(context, number, editor_2.const410);
              if(term!=null)
              {
                term = termFactory.makeTuple(editor_2.const412,term);
                term = mul_0_0.instance.invoke(context, term);
                if(term!=null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = transformationTerm2;
        }
        // In the second round Substitution is the last case, so instead of falling through it
        // fails directly in three cases: the input is not a Transformation, its change is not
        // Substitution, or any step returns null.
        if(cons2!=editor_2._consTransformation_3)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm  lastChange = term.getSubterm(1);
        if(lastChange.getTermType()!=IStrategoTerm.APPL||editor_2._consSubstitution_1!=((IStrategoAppl)lastChange).getConstructor())
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm  lastNode = lastChange.getSubterm(0);
        term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, lastNode);
        if(term==null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm  lastNumber = term;
        term = power_0_1.instance.invoke(context, lastNumber, editor_2.const413);
        if(term==null)
        {
          context.popOnFailure();
          return null;
        }
        term = termFactory.makeTuple(editor_2.const414,term);
        term = mul_0_0.instance.invoke(context, term);
        if(term==null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        term = editor_2.const409;
      }
    }
    // Reached with const409 from the empty-list case or with the product from the last
    // Substitution case.
    context.popOnSuccess();
    return term;
  }
}
