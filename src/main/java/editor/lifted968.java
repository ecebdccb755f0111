package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Column mapper of mmt2sql's super type rule: the statement that adds the column definition to
 * the super type's table j_515, built as lifted964 builds it for a subtype's columns.
 */
final class lifted968 extends Strategy 
{ 
  TermReference j_515;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted964 addColumn = new lifted964();
    addColumn.m_521 = j_515;
    term = addColumn.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
