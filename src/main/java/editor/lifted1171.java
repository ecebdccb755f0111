package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * Second candidate of derive$Transformation$List$Recursive_0_2 for differing heads: the old head
 * q_593 at the index path p_593 is removed (m_593). The rest, the old tail s_593 against the whole
 * new list [t_593 | u_593] (n_593), is derived while the old head still stands at p_593, so the
 * removal comes after it in the candidate (o_593), which goes in front of the current list.
 */
final class lifted1171 extends Strategy 
{ 
  TermReference t_593;
  TermReference k_697;
  TermReference q_593;
  TermReference s_593;
  TermReference u_593;
  TermReference p_593;
  TermReference m_593;
  TermReference n_593;
  TermReference o_593;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm candidates = term;
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{p_593.value,
        termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[]{q_593.value}), editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    if(m_593.value == null)
      m_593.value = term;
    else if(m_593.value != term && !m_593.value.match(term))
      return null;
    if(bound$On$Weight_0_1.instance.invoke(context, m_593.value, k_697.value) == null)
      return null;
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, m_593.value, k_697.value);
    if(bound == null)
      return null;
    IStrategoTerm newList = termFactory.makeListCons(t_593.value, (IStrategoList)u_593.value);
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{s_593.value, newList}), p_593.value, bound);
    if(term == null)
      return null;
    if(n_593.value == null)
      n_593.value = term;
    else if(n_593.value != term && !n_593.value.match(term))
      return null;
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{n_593.value,
        termFactory.makeListCons(m_593.value, (IStrategoList)editor_2.constNil0)}));
    if(term == null)
      return null;
    if(o_593.value == null)
      o_593.value = term;
    else if(o_593.value != term && !o_593.value.match(term))
      return null;
    IStrategoList list = Term.checkListTail(candidates);
    if(list == null)
      return null;
    return termFactory.makeListCons(o_593.value, list);
  }
}
