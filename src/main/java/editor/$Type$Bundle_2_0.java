package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Congruence TypeBundle(s1, s2): on TypeBundle(name, objects) applies s1 to the name and s2 to the
 * objects and rebuilds the bundle, keeping the annotations. Fails when either fails.
 */
public class $Type$Bundle_2_0 extends Strategy 
{ 
  public static $Type$Bundle_2_0 instance = new $Type$Bundle_2_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s1, Strategy s2)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("TypeBundle_2_0");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm name = s1.invoke(context, term.getSubterm(0));
      if(name != null)
      {
        IStrategoTerm objects = s2.invoke(context, term.getSubterm(1));
        if(objects != null)
        {
          term = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consTypeBundle_2, name, objects), term.getAnnotations());
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
