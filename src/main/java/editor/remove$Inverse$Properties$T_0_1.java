package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On a Type or AbstractType, drops the attributes that is$Removable$Inverse$Prop marks as the
 * redundant side of a relation whose other side is in the model (lifted902). Fails on other
 * terms.
 */
public class remove$Inverse$Properties$T_0_1 extends Strategy 
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("removeInversePropertiesT_0_1");
    if(term.getTermType() == IStrategoTerm.APPL
      && (editor_2._consType_3 == ((IStrategoAppl)term).getConstructor() || editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      lifted902 keepAtts = new lifted902();
      keepAtts.p_440 = new TermReference(term);
      keepAtts.o_440 = new TermReference(model);
      IStrategoTerm atts = keepAtts.invoke(context, term.getSubterm(2));
      if(atts != null)
      {
        term = context.getFactory().makeAppl(((IStrategoAppl)term).getConstructor(), new IStrategoTerm[]{term.getSubterm(0), term.getSubterm(1), atts});
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
