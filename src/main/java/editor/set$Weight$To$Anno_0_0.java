/*
 * Adds a Weight annotation to a Transformation node. compute$Weight_0_0 runs on the whole node,
 * and its result, wrapped as Weight(w), is put at the front of the node's third child, which must
 * be a list. Any other input, a failed weight computation or a non-list third child makes it fail.
 * The match-compute-rebuild sequence is tried twice, and the second try fails outright at the
 * first step that does not hold.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  
  @Override @SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { ITermFactory termFactory = context.getFactory();
		 
		
    context.push("setWeightToAnno_0_0");
		
    final IStrategoTerm t = term;
    {
      
      IStrategoConstructor cons = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)term).getConstructor();
      }
    if(cons == editor_2._consTransformation_3)
    {
// The three children are read before compute$Weight_0_0 replaces term, so the rebuild uses the
// original children, and saved holds the node itself.
IStrategoTerm child0 = null;IStrategoTerm child1 = null;IStrategoTerm child2 = null;IStrategoTerm saved = null;
child0 = term.getSubterm(0);
child1 = term.getSubterm(1);
child2 = term.getSubterm(2);
saved = term;
        term = compute$Weight_0_0.instance.invoke(context, term);
        
        if(term != null)
        {
          IStrategoTerm weight = null;
          weight = term;
          term = saved;
          IStrategoList tail = null;
          // checkListTail yields the third child as a list, or null if it is not one. For example,
          // Transformation(a, b, [x]) with weight 5 becomes Transformation(a, b, [Weight(5), x]).
          if(true && (tail = Term.checkListTail(child2)) != null)
          {
          term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{child0, child1, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{weight}), tail)});
            
            context.popOnSuccess();
            return term;
          }
        }
        else
        {
          // Restoring the input here, or through saved when the list check fails, lets the second
          // attempt start again from the original node.
          term = t;
        }
      }
    }
      
      IStrategoConstructor cons = null;
      if(term.getTermType() == IStrategoTerm.APPL)
      {
        cons = ((IStrategoAppl)term).getConstructor();
      }
    if(cons == editor_2._consTransformation_3)
    {
IStrategoTerm child0 = null;IStrategoTerm child1 = null;IStrategoTerm child2 = null;IStrategoTerm saved = null;
child0 = term.getSubterm(0);
child1 = term.getSubterm(1);
child2 = term.getSubterm(2);
saved = term;
      term = compute$Weight_0_0.instance.invoke(context, term);
      
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm weight = null;
      weight = term;
      term = saved;
      IStrategoList tail = null;
      if(true && (tail = Term.checkListTail(child2)) != null)
      {
        term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{child0, child1, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm[]{weight}), tail)});
        
        context.popOnSuccess();
        return term;
      }
      context.popOnFailure();
      return null;
    }
    context.popOnFailure();
    return null;
  }

}
