/*
 * Folds over a list of attribute terms, threading an object through add$Default$Attributes_0_4
 * once per attribute and returning the final object; an empty list returns the object unchanged.
 * For each head of the matched shape, a cardinality is read from the attribute's annotations by
 * get$Att$Ann$Value_0_1, or by errf_0_1 when that fails. make_int_0_0 turns it into an integer,
 * which is passed with the object, type, name and attribute type to produce the next object. That
 * object becomes the accumulator for the recursive call on the tail, and any failed step makes the
 * whole call return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm object)
  {
    // Each recursive call pushes its own frame, and every return path below pops it once, either
    // as success or as failure.
    context.push("completeObjectCardinality_0_2");
    IStrategoTerm original = term;
    
    // Base case: with no attributes left, the accumulated object is the result; for example, after
    // two attributes it is the object produced by the second add$Default$Attributes_0_4 call.
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = object;
    }
    else
    {
      term = original;
      IStrategoTerm firstBackup = term;
      
      // [Att(Name(name), attType, annotations) | tail]: add default attributes for the cardinality, then recurse
      loop_0_0: do
      {
        if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
        {
          break;
        }
        IStrategoTerm head = ((IStrategoList)term).head();
        if(!(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor()))
        {
          break;
        }
        IStrategoTerm nameTerm = head.getSubterm(0);
        if(!(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
        {
          break;
        }
        IStrategoTerm name = nameTerm.getSubterm(0);
        IStrategoTerm attType = head.getSubterm(1);
        IStrategoTerm annotations = head.getSubterm(2);
        IStrategoTerm tail = ((IStrategoList)term).tail();
        
        term = annotations;
        IStrategoTerm annotationsBackup = term;
        // The annotations are queried with the key editor_2.const115; if that yields null,
        // errf_0_1 is applied to the same annotations with editor_2.const396, and this attempt
        // gives up only when both fail.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const115);
        if(term == null)
        {
          term = annotationsBackup;
          term = errf_0_1.instance.invoke(context, term, editor_2.const396);
          if(term == null)
          {
            break;
          }
        }
        IStrategoTerm cardinality = term;
        // The cardinality must be accepted by make_int_0_0, otherwise the attempt breaks out.
        term = make_int_0_0.instance.invoke(context, cardinality);
        if(term == null)
        {
          break;
        }
        // Each new object is built from the previous one, so attributes are applied in list order:
        // for [a1, a2] and starting object o, a1 turns o into o1 and a2 then turns o1 into o2.
        term = add$Default$Attributes_0_4.instance.invoke(context, object, type, term, name, attType);
        if(term == null)
        {
          break;
        }
        // The new object is the accumulator of the recursion, so a failure anywhere in the tail
        // discards the whole chain and control falls back to the next attempt.
        term = invoke(context, tail, type, term);
        if(term == null)
        {
          break;
        }
        context.popOnSuccess();
        return term;
      }
      while(false);
      
      // After a failed first attempt, the original list is restored and the same match and steps
      // run again on it.
      term = firstBackup;
      IStrategoTerm secondBackup = term;
     
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = object;
      }
      else
      {
        term = secondBackup;
        IStrategoTerm thirdBackup = term;
        
        loop_1_1: do
        {
          if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
          {
            break;
          }
          IStrategoTerm head = ((IStrategoList)term).head();
          if(!(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor()))
          {
            break;
          }
          IStrategoTerm nameTerm = head.getSubterm(0);
          if(!(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
          {
            break;
          }
          IStrategoTerm name = nameTerm.getSubterm(0);
          IStrategoTerm attType = head.getSubterm(1);
          IStrategoTerm annotations = head.getSubterm(2);
          IStrategoTerm tail = ((IStrategoList)term).tail();
          
          term = annotations;
          IStrategoTerm annotationsBackup = term;
          term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const115);
          if(term == null)
          {
            term = annotationsBackup;
            term = errf_0_1.instance.invoke(context, term, editor_2.const396);
            if(term == null)
            {
              break;
            }
          }
          IStrategoTerm cardinality = term;
          term = make_int_0_0.instance.invoke(context, cardinality);
          if(term == null)
          {
            break;
          }
          term = add$Default$Attributes_0_4.instance.invoke(context, object, type, term, name, attType);
          if(term == null)
          {
            break;
          }
          term = invoke(context, tail, type, term);
          if(term == null)
          {
            break;
          }
          context.popOnSuccess();
          return term;
        }
        while(false);
        
        term = thirdBackup;
        IStrategoTerm fourthBackup = term;
      
        // A term that is not a list fails every pattern test and ends up in this branch, as does a
        // list whose steps fail, and both yield null with a failure pop.
        if(!(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()))
        {
          term = fourthBackup;
          
          loop_2_2: do
          {
            if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()))
            {
              break;
            }
            IStrategoTerm head = ((IStrategoList)term).head();
            if(!(head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor()))
            {
              break;
            }
            IStrategoTerm nameTerm = head.getSubterm(0);
            if(!(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
            {
              break;
            }
            IStrategoTerm name = nameTerm.getSubterm(0);
            IStrategoTerm attType = head.getSubterm(1);
            IStrategoTerm annotations = head.getSubterm(2);
            IStrategoTerm tail = ((IStrategoList)term).tail();
            
            term = annotations;
            IStrategoTerm annotationsBackup = term;
            term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const115);
            if(term == null)
            {
              term = annotationsBackup;
              term = errf_0_1.instance.invoke(context, term, editor_2.const396);
              if(term == null)
              {
                break;
              }
            }
            IStrategoTerm cardinality = term;
            term = make_int_0_0.instance.invoke(context, cardinality);
            if(term == null)
            {
              break;
            }
            term = add$Default$Attributes_0_4.instance.invoke(context, object, type, term, name, attType);
            if(term == null)
            {
              break;
            }
            term = invoke(context, tail, type, term);
            if(term == null)
            {
              break;
            }
            context.popOnSuccess();
            return term;
          }
          while(false);
          
          context.popOnFailure();
          return null;
        }
        else
        {
          term = object;
        }
      }
    }
    
    context.popOnSuccess();
    return term;
  }
}
