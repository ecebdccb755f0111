/*
 * Conses l onto the front of the current term when that term is a list, giving [l | term]; any
 * other term makes the strategy fail with null. The list test runs twice on the same input, and
 * only a failure of the second check ends the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy 
{ 
  public static pre_append_0_1 instance = new pre_append_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l) {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm result, result0, result0_, result1, result1_;
    result = term;
    result0 = null;
    result0_ = null;
    result0_ = term;
    result0 = term;
    term = result0_;
    IStrategoList listCons;
    // checkListTail yields the term as an IStrategoList, or null when it is not a list.
    listCons = Term.checkListTail(result0);
    if (listCons != null)
    {
      term = termFactory.makeListCons(l, listCons);
    }
    else
    {
      term = result;
      result1 = null;
      result1_ = null;
      result1_ = term;
      result1 = term;
      term = result1_;
      IStrategoList listCons_;
      listCons_ = Term.checkListTail(result1);
      if (listCons_ != null)
      {
        term = termFactory.makeListCons(l, listCons_);
      }
      else
      {
        // The frame is pushed only on this failure path, immediately before the matching
        // popOnFailure, so the stack stays balanced.
        context.push("pre_append_0_1");
        context.popOnFailure();
        return null;
      }
    }
    return term;
  }
}
