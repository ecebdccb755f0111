package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_w_696, IStrategoTerm x_696)
  {
    TermReference w_696 = new TermReference(ref_w_696);
    context.push("insert_all_before_0_2");
    IStrategoTerm term1657 = term;
    IStrategoTerm s_559 = null;
    s_559 = term;
    term = x_696;
    // The branch is entered for non-empty lists and also for non-list terms, and the check inside
    // rejects the non-list case.
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      // Non-empty list: handle the head, then recurse on the tail
      term = term1657;
      TermReference n_559 = new TermReference();
      IStrategoTerm o_559 = null;
      IStrategoTerm p_559 = null;
      p_559 = term;
      term = x_696;
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      if (n_559.value == null)
      {
        n_559.value = ((IStrategoList)term).head();
      }
      else if (n_559.value != ((IStrategoList)term).head() && !n_559.value.match(((IStrategoList)term).head()))
      {
        context.popOnFailure();
        return null;
      }
      o_559 = ((IStrategoList)term).tail();
      term = p_559;
      TryInsertBefore lifted10600 = new TryInsertBefore();
      lifted10600.anchor = w_696;
      lifted10600.inserted = n_559;
      // Example: x_696 = [a, b] runs topdown with a, then recurses with [b] and runs topdown with
      // b, then reaches [] and returns.
      term = topdown_1_0.instance.invoke(context, term, lifted10600);
      // A null from either the traversal or the recursive call fails the whole strategy, and
      // earlier insertions are discarded.
      if (term == null || (term = invoke(context, term, w_696.value, o_559)) == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      term = s_559;
    }

    context.popOnSuccess();
    return term;
  }
}
