package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Gives one node a fresh identifier annotation o_693(id), so that equal subterms at different
 * places of the tree can be told apart.
 */
final class lifted867 extends Strategy 
{ 
  TermReference o_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm node = term;
    if(o_693.value == null)
      return null;
    IStrategoTerm id = get$New$Identifier_0_0.instance.invoke(context, node);
    if(id == null)
      return null;
    term = create_anno_0_2.instance.invoke(context, node, o_693.value, id);
    if(term == null)
      return null;
    return term;
  }
}
