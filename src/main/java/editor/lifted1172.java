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
 * Third candidate of derive$Transformation$List$Recursive_0_2 for differing heads: the new head
 * t_593 is added before the element at the index path p_593 (r_593). The rest, the whole old
 * list [q_593 | s_593] against the new tail u_593 (v_593), is derived from the previous path
 * j_697 as if the new head were not there yet, so the addition comes after it in the candidate
 * (w_593), which goes in front of the current list.
 */
final class lifted1172 extends Strategy 
{ 
  TermReference p_593;
  TermReference q_593;
  TermReference k_697;
  TermReference s_593;
  TermReference t_593;
  TermReference u_593;
  TermReference j_697;
  TermReference r_593;
  TermReference v_593;
  TermReference w_593;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm candidates = term;
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{p_593.value,
        termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{t_593.value}), editor_2.constNil0});
    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    if(r_593.value == null)
      r_593.value = term;
    else if(r_593.value != term && !r_593.value.match(term))
      return null;
    if(bound$On$Weight_0_1.instance.invoke(context, r_593.value, k_697.value) == null)
      return null;
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, r_593.value, k_697.value);
    if(bound == null)
      return null;
    IStrategoTerm oldList = termFactory.makeListCons(q_593.value, (IStrategoList)s_593.value);
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{oldList, u_593.value}), j_697.value, bound);
    if(term == null)
      return null;
    if(v_593.value == null)
      v_593.value = term;
    else if(v_593.value != term && !v_593.value.match(term))
      return null;
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{v_593.value,
        termFactory.makeListCons(r_593.value, (IStrategoList)editor_2.constNil0)}));
    if(term == null)
      return null;
    if(w_593.value == null)
      w_593.value = term;
    else if(w_593.value != term && !w_593.value.match(term))
      return null;
    IStrategoList list = Term.checkListTail(candidates);
    if(list == null)
      return null;
    return termFactory.makeListCons(w_593.value, list);
  }
}
