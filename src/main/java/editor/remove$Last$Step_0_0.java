package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * The mirror of get$Last$Step_0_0: drops the last step of a right-nested Step chain. Example:
 * APath(Step(a, Step(b, c))) yields APath(Step(a, b)). A path of one step has nothing to drop and
 * fails.
 */
public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeLastStep_0_0");
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAPath_1)
    {
      term = invoke(context, term.getSubterm(0));
      if(term != null)
      {
        term = termFactory.makeAppl(editor_2._consAPath_1, term);
        context.popOnSuccess();
        return term;
      }
    }
    else if(cons == editor_2._consStep_2)
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm rest = term.getSubterm(1);
      // Step(a, z) with z the last step gives a; otherwise the last step is dropped from the rest.
      if(rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
      {
        term = invoke(context, rest);
        if(term != null)
        {
          term = termFactory.makeAppl(editor_2._consStep_2, first, term);
          context.popOnSuccess();
          return term;
        }
      }
      else
      {
        term = first;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
