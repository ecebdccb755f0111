package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;

/**
 * On the bundle list of a Model: puts an empty TypeBundle for the type of the object u_687 in
 * front, so that add$Object_0_1, run again, finds a bundle for it.
 */
final class lifted189 extends Strategy 
{ 
  TermReference u_687;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList bundles = Term.checkListTail(term);
    if(bundles == null || u_687.value == null)
      return null;
    IStrategoTerm typeName = get_constructor_0_0.instance.invoke(context, u_687.value);
    if(typeName == null)
      return null;
    IStrategoTerm bundle = termFactory.makeAppl(editor_2._consTypeBundle_2, typeName, editor_2.constNil0);
    return termFactory.makeListCons(bundle, bundles);
  }
}
