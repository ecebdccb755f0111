/*
 * Renames one type in a Model's bundle list. It walks the list once, rewrites the matching
 * TypeBundle by mapping lifted571 over its objects, binds z_266 and a_267 to the old and renamed
 * object lists, and rebuilds the list in its original order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * On the bundle list of a Model: the bundle TypeBundle(y_266, z_266) becomes TypeBundle(i_689,
 * a_267), where a_267 holds its objects renamed by lifted571. The other bundles are kept; a Model
 * without objects of the type is kept as it is.
 */
final class lifted574 extends Strategy 
{ 
  TermReference y_266;
  TermReference i_689;
  TermReference z_266;
  TermReference a_267;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoList bundles = Term.checkListTail(term);
    if(bundles == null || y_266.value == null || i_689.value == null)
      return null;
    java.util.List<IStrategoTerm> result = new java.util.ArrayList<IStrategoTerm>();
    for(; !bundles.isEmpty(); bundles = bundles.tail())
    {
      IStrategoTerm bundle = bundles.head();
      // The z_266 test lets only the first matching bundle change: once z_266 is bound, later
      // bundles with the same name are copied unchanged, and if it comes in already bound, none is
      // renamed.
      if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
          && (bundle.getSubterm(0) == y_266.value || y_266.value.match(bundle.getSubterm(0))) && z_266.value == null)
      {
        z_266.value = bundle.getSubterm(1);
        lifted571 renameObject = new lifted571();
        renameObject.d_268 = y_266;
        renameObject.i_689 = i_689;
        a_267.value = map_1_0.instance.invoke(context, z_266.value, renameObject);
        if(a_267.value == null)
          return null;
        // The rebuilt bundle keeps the old bundle's annotations and its place in the list.
        bundle = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consTypeBundle_2, i_689.value, a_267.value), bundle.getAnnotations());
      }
      result.add(bundle);
    }
    IStrategoList renamed = (IStrategoList)editor_2.constNil0;
    // Consing from the last collected element keeps the order, so [A, B, C] with B matching yields
    // [A, B', C].
    for(int i = result.size() - 1; i >= 0; i--)
      renamed = termFactory.makeListCons(result.get(i), renamed);
    return renamed;
  }
}
