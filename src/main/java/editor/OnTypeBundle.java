package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Closure of on$Type_2_2 for one TypeBundle(name, objects) of a Model: maps selected over the
 * objects when the bundle's type is typeName or one of its subtypes in model, other otherwise.
 */
final class OnTypeBundle extends Strategy 
{ 
  TermReference typeName;
  TermReference model;
  Strategy selected;
  Strategy other;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consTypeBundle_2 != ((IStrategoAppl)term).getConstructor())
      return null;
    Strategy s = is$Sub$Bundle_0_2.instance.invoke(context, term, typeName.value, model.value) != null ? selected : other;
    IStrategoTerm objects = map_1_0.instance.invoke(context, term.getSubterm(1), s);
    if(objects == null)
      return null;
    return termFactory.annotateTerm(termFactory.makeAppl(editor_2._consTypeBundle_2, term.getSubterm(0), objects), term.getAnnotations());
  }
}
