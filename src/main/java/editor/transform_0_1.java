/*
 * Interprets a transformation term against tree and returns the transformed tree. A Transformation
 * annotates the tree with identifiers, runs its operation at its locator through transform_0_2 and
 * then strips those annotations. A TransformationList recurses on its inner list. A non-empty list
 * becomes Concatenation(head, tail), and a Concatenation applies its first part to the tree and
 * its rest to that result. An empty list returns the tree unchanged. Any other input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_1 extends Strategy 
{ 
  public static transform_0_1 instance = new transform_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tree) { 
    final ITermFactory termFactory = context.getFactory(); 
    context.push("transform_0_1");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Only the first two subterms are used, as locator and operation. The tree comes from the
    // parameter.
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm locator = null;
      IStrategoTerm operation = null;
      IStrategoTerm target = null;
      locator = term.getSubterm(0);
      operation = term.getSubterm(1);
      target = tree;
      term = annotate_identifier_0_1.instance.invoke(context, target, editor_2.const402);
      // If annotation fails, the code reaches the restore below. A Transformation term is neither
      // a list nor a Concatenation, so it then ends in failure.
      if(term != null)
      {
        IStrategoTerm annotated = term;
        term = operation;
        term = transform_0_2.instance.invoke(context, term, annotated, locator);
        if(term == null)
        {
          term = operation;
          IStrategoTerm failed = null;
          failed = term;
          // When the operation fails, errf_0_1 is called with the operation. A non-null result
          // from errf_0_1 goes on to annotation removal in place of the transformed tree.
          term = errf_0_1.instance.invoke(context, failed, editor_2.const403);
        }
        if(term != null)
        {
          // The annotations added above are removed with the same constant, so the result carries
          // none of the identifiers added here.
          term = remove_identifier_annotation_0_1.instance.invoke(context, term, editor_2.const402);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = original;
    }
    if(cons == editor_2._consTransformationList_1)
    {
      IStrategoTerm transformations = null;
      transformations = term.getSubterm(0);
      // Recursion example: TransformationList([t1,t2]) recurses on [t1,t2], which becomes
      // Concatenation(t1,[t2]). t1 runs on tree, [t2] runs on that result as Concatenation(t2,[]),
      // and [] returns the result of t2.
      term = invoke(context, transformations, tree);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    IStrategoTerm current = term;
    if(!(current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty()))
    {
      term = current;
      // a non-empty list is applied as a concatenation of its head and tail
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm head = ((IStrategoList)term).head();
        IStrategoTerm tail = ((IStrategoList)term).tail();
        // A new Concatenation term is built, so the list itself is never matched as a
        // Concatenation. If this recursion fails, the restored list also fails the Concatenation
        // test below.
        term = termFactory.makeAppl(editor_2._consConcatenation_2, head, tail);
        term = invoke(context, term, tree);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
      term = current;
      if((term.getTermType() == IStrategoTerm.APPL && editor_2._consConcatenation_2 == ((IStrategoAppl)term).getConstructor()))
      {
        IStrategoTerm first = term.getSubterm(0);
        IStrategoTerm rest = term.getSubterm(1);
        term = first;
        term = invoke(context, term, tree);
        IStrategoTerm result = null;
        if(term == null)
        {
          term = first;
          result = term;
          term = errf_0_1.instance.invoke(context, result, editor_2.const403);
        }
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        result = term;
        term = rest;
        // The rest is applied with the first part's result as its tree, which threads the changes
        // in order.
        term = invoke(context, term, result);
        if(term == null)
        {
          term = rest;
          IStrategoTerm failed = null;
          failed = term;
          term = errf_0_1.instance.invoke(context, failed, editor_2.const403);
        }
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      // An empty list means no transformation, so the tree passes through unchanged.
      term = tree;
    }
    context.popOnSuccess();
    return term;
  } 

}
