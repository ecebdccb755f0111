package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform_0_2 extends Strategy 
{ 
  public static transform_0_2 instance = new transform_0_2(); 

  /**
   * Applies one operation to tree at the locator. Identity returns tree, and Addition, Removal and
   * Substitution delegate to helpers. Move is handled below, and any other constructor fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm tree, IStrategoTerm locator) { 
    final ITermFactory termFactory = context.getFactory(); 
    context.push("transform_0_2");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consIdentity_0)
    {
      term = tree;
      context.popOnSuccess();
      return term;
    }
    if(cons == editor_2._consAddition_1)
    {
      IStrategoTerm addition = null;
      addition = term.getSubterm(0);
      term = add$At$Locator_0_2.instance.invoke(context, tree, locator, addition);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      // When a helper fails, matching resumes with the original term. The later constructor tests
      // then do not match, so the call ends in failure.
      term = original;
    }
    if(cons == editor_2._consRemoval_0)
    {
      term = remove$At$Locator_0_1.instance.invoke(context, tree, locator);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if(cons == editor_2._consSubstitution_1)
    {
      IStrategoTerm substitution = null;
      substitution = term.getSubterm(0);
      term = substitute$At$Locator_0_2.instance.invoke(context, tree, locator, substitution);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if(cons != editor_2._consMove_1)
    {
      context.popOnFailure();
      return null;
    }
    // a move adds the term found at the path at the locator, then removes it; both address the
    // tree before the move
    IStrategoTerm path = null;
    path = term.getSubterm(0);
    term = apath_eval_0_1.instance.invoke(context, tree, path);
    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm moved = ((IStrategoList)term).head();
    // The term found at the path, without the identifier that transform_0_1 gave it (or the
    // removal below would take the copy too), is wrapped as Addition and applied at the locator.
    term = remove_identifier_annotation_0_1.instance.invoke(context, moved, editor_2.const402);
    term = termFactory.makeAppl(editor_2._consAddition_1, term);
    term = invoke(context, term, tree, locator);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The term found at the path is removed by its identifier from the tree produced by the
    // addition, as the path may no longer locate it there.
    TryRemoveAll removal = new TryRemoveAll();
    removal.target = new TermReference(moved);
    term = topdown_1_0.instance.invoke(context, term, removal);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 

}
