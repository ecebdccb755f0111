package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Appends step at the end of the right-nested Step chain of a path: APath(RootPath()) gives
 * APath(Step(RootPath(), step)), and APath(Step(a, b)) gives APath(Step(a, Step(b, step))).
 */
public class extend$A$Path_0_1 extends Strategy 
{ 
  public static extend$A$Path_0_1 instance = new extend$A$Path_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm step)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("extendAPath_0_1");
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = invoke(context, term.getSubterm(0), step);
      if(path == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{path});
    }
    else if(cons == editor_2._consStep_2)
    {
      // the step goes after the last element of the chain
      IStrategoTerm rest = invoke(context, term.getSubterm(1), step);
      if(rest == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{term.getSubterm(0), rest});
    }
    else
    {
      term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{term, step});
    }
    context.popOnSuccess();
    return term;
  }
}
