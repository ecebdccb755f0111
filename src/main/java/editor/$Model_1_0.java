package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence Model(s): on Model(x) applies s to x and rebuilds Model with the result, keeping the
 * annotations. Any other term, or a failing s, fails.
 */
public class $Model_1_0 extends Strategy 
{ 
  public static $Model_1_0 instance = new $Model_1_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("Model_1_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm content = s.invoke(context, term.getSubterm(0));
      if(content != null)
      {
        term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, content), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
