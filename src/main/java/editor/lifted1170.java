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
 * First candidate of derive$Transformation$List$Recursive_0_2 for differing heads: the old head
 * q_593 becomes the new head t_593 in place, below the consume path h_593 (i_593), and the tails
 * s_593, u_593 follow from the index path p_593 under what is left of the bound k_697 (j_593).
 * The candidate i_593 ++ j_593 (l_593) goes in front of the current list.
 */
final class lifted1170 extends Strategy 
{ 
  TermReference q_593;
  TermReference t_593;
  TermReference h_593;
  TermReference k_697;
  TermReference s_593;
  TermReference u_593;
  TermReference p_593;
  TermReference i_593;
  TermReference l_593;
  TermReference j_593;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm candidates = term;
    term = derive$Transformation_0_2.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{q_593.value, t_593.value}), h_593.value, k_697.value);
    if(term == null)
      return null;
    if(i_593.value == null)
      i_593.value = term;
    else if(i_593.value != term && !i_593.value.match(term))
      return null;
    if(bound$On$Weight_0_1.instance.invoke(context, i_593.value, k_697.value) == null)
      return null;
    IStrategoTerm bound = subtract$Transformation$From$Bound_0_1.instance.invoke(context, i_593.value, k_697.value);
    if(bound == null)
      return null;
    term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{s_593.value, u_593.value}), p_593.value, bound);
    if(term == null)
      return null;
    if(j_593.value == null)
      j_593.value = term;
    else if(j_593.value != term && !j_593.value.match(term))
      return null;
    term = conc_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{i_593.value, j_593.value}));
    if(term == null)
      return null;
    if(l_593.value == null)
      l_593.value = term;
    else if(l_593.value != term && !l_593.value.match(term))
      return null;
    IStrategoList list = Term.checkListTail(candidates);
    if(list == null)
      return null;
    return termFactory.makeListCons(l_593.value, list);
  }
}
