package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Returns the first annotation whose constructor is named name, e.g. MaxCard(-1) for "MaxCard".
 * The input is an Att(_, _, annos) or the annotation list itself. Fails when there is no such
 * annotation.
 */
public class get$Att$Ann_0_1 extends Strategy 
{ 
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAttAnn_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      term = term.getSubterm(2);
    }
    while(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      IStrategoTerm anno = ((IStrategoList)term).head();
      if(anno.getTermType() == IStrategoTerm.APPL)
      {
        IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", anno, Term.NO_STRATEGIES, new IStrategoTerm[]{anno});
        if(cons == name || name.match(cons))
        {
          context.popOnSuccess();
          return anno;
        }
      }
      term = ((IStrategoList)term).tail();
    }
    context.popOnFailure();
    return null;
  }
}
