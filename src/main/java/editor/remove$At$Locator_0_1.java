package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Removes the terms that the locator finds in the input from the lists that hold them. The
 * identifier annotations that transform_0_1 puts on the tree make each located term unique.
 */
public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator)
  {
    context.push("removeAtLocator_0_1");
    IStrategoTerm input = term;
    term = apath_eval_0_1.instance.invoke(context, term, locator);
    // If the locator cannot be evaluated, errf reports it with const404.
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, locator, editor_2.const404);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    IStrategoTerm targets = term;
    term = input;
    // One top-down pass per located term, each on the result of the previous one.
    while(targets.getTermType() == IStrategoTerm.LIST && !((IStrategoList)targets).isEmpty())
    {
      TryRemoveAll removal = new TryRemoveAll();
      removal.target = new TermReference(((IStrategoList)targets).head());
      term = topdown_1_0.instance.invoke(context, term, removal);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      targets = ((IStrategoList)targets).tail();
    }
    if(targets.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
