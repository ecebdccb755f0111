/*
 * Runs the strategy argument s on arg and prepends its result to the input list, failing if s
 * fails or the input is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm arg)
  { 
    ITermFactory termFactory = context.getFactory();

    context.push("addResultToList_1_1");
    IStrategoTerm list = null;
    IStrategoTerm result = null;
    IStrategoTerm saved = null;

    list = term;
    saved = term;
    // s is applied to arg, not to the input term, and the input is restored from saved afterward.
    term = s.invoke(context, arg);
    if(term != null)
    { 
      result = term;
      term = saved;
      IStrategoList listTail = Term.checkListTail(list);
      if(listTail != null)
      { 
        // For input [x, y] and result r this gives [r, x, y].
        term = termFactory.makeListCons(result, listTail);
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
