package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Makes the paths of a migration body global: globals is APath(g), and every APath(p) in the body
 * becomes APath(Step(g, p)), so each transformation applies at whatever its path locates below
 * every location of g. Fails when globals is not an APath.
 */
public class globalize_0_1 extends Strategy 
{ 
  public static globalize_0_1 instance = new globalize_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm globals)
  {
    context.push("globalize_0_1");
    if(globals.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)globals).getConstructor())
    {
      lifted718 prefix = new lifted718();
      prefix.a_319 = new TermReference(globals.getSubterm(0));
      term = topdown_1_0.instance.invoke(context, term, prefix);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
