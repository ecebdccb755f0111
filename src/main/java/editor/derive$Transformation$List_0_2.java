/*
 * Starts list derivation. For an (old, new) tuple whose two elements are both lists, it extends
 * the incoming path once with constAbbrFwdStep0 and passes the tuple, that path and the bound to
 * derive$Transformation$List$Recursive_0_2. It returns that result or fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm _initAPath, IStrategoTerm _initBound)
  {
    context.push("deriveTransformationList_0_2");
    IStrategoTerm oldList = null;
    IStrategoTerm newList = null;
    IStrategoTerm listPath = null;
    IStrategoTerm lists = null;
    IStrategoTerm path = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      oldList = term.getSubterm(0);
      newList = term.getSubterm(1);
      lists = term;
      term = is_list_0_0.instance.invoke(context, oldList);
      if (term != null)
      {
        term = is_list_0_0.instance.invoke(context, newList);
        if (term != null)
        {
          path = _initAPath;
          // The forward step is added only here, on entry to the list; the recursive strategy adds
          // its per-element index steps on top of it.
          term = extend$A$Path_0_1.instance.invoke(context, path, editor_2.constAbbrFwdStep0);
          if (term != null)
          {
            listPath = term;
            term = lists;
            term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, listPath, _initBound);
            if (term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
