package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * Drops the identifier annotation p_693(id) of one node; a node without one is kept as it is.
 */
final class lifted869 extends Strategy 
{ 
  TermReference p_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm node = term;
    if(p_693.value == null)
      return null;
    // delete_anno removes the annotations equal to its argument, so the whole p_693(id) is
    // rebuilt from the id that get_anno finds.
    IStrategoTerm id = get_anno_0_1.instance.invoke(context, node, p_693.value);
    if(id == null)
      return node;
    term = context.invokePrimitive("SSL_mkterm", node, Term.NO_STRATEGIES, new IStrategoTerm[] {p_693.value, context.getFactory().makeListCons(id, (IStrategoList)editor_2.constNil0)});
    if(term == null)
      return null;
    term = delete_anno_0_1.instance.invoke(context, node, term);
    if(term == null)
      return null;
    return term;
  }
}
