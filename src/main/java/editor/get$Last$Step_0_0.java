/*
 * Walks a chain of editor_2._consStep_2 terms, entering editor_2._consAPath_1 wrappers through
 * their only subterm. It returns the second subterm of the deepest step, the first one that cannot
 * be walked further. Any other constructor, or a non-application, fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Last$Step_0_0 extends Strategy 
{ 
  public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getLastStep_0_0");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor.editor_2._consAPath_1)
    {
      IStrategoTerm path = null;
      path = term.getSubterm(0);
      // If the wrapped term cannot be walked, control falls through to the step test, which fails
      // for this constructor. The repeat in the else branch then fails as well.
      term = invoke(context, path);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    if(cons == editor.editor_2._consStep_2)
    {
      // descend into the next step; if it has none, this step is the last
      IStrategoTerm next = null;
      next = term.getSubterm(1);
      term = next;
      IStrategoTerm nextStep = term;
      // Example: take step A whose second subterm is step B, where B's second subterm t is neither
      // kind. The call on t fails, so B yields t, and A returns that same t.
      term = invoke(context, term);
      if(term == null)
      {
        term = nextStep;
      }
    }
    else
    {
      if(cons == editor.editor_2._consAPath_1)
      {
        IStrategoTerm retryPath = null;
        retryPath = term.getSubterm(0);
        term = invoke(context, retryPath);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
        term = original;
      }
      if(cons != editor.editor_2._consStep_2)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm retryNext = null;
      retryNext = term.getSubterm(1);
      term = retryNext;
      IStrategoTerm retryNextStep = term;
      term = invoke(context, term);
      if(term == null)
      {
        term = retryNextStep;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
