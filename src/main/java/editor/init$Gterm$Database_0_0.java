/*
 * Applies execute$Update_0_1 with editor_2.constCons7 to the input term in up to five identical
 * attempts, each starting from the unchanged input, and returns the first non-null result. The
 * frame pushed at entry is popped once on every exit, on success or on failure, so the context's
 * stack stays balanced.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class init$Gterm$Database_0_0 extends Strategy 
{ 
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The pushed name shows up in stack traces, and each return below pops it exactly once.
    context.push("initGtermDatabase_0_0");
    // Each alternative retries the update on the original term
    IStrategoTerm term170 = term;
    IStrategoTerm k_201 = null;
    k_201 = term;
    term = execute$Update_0_1.instance.invoke(context, k_201, editor_2.constCons7);
    if (term == null)
    {
      term = term170;
      IStrategoTerm term171 = term;
      IStrategoTerm h_201 = null;
      h_201 = term;
      term = execute$Update_0_1.instance.invoke(context, h_201, editor_2.constCons7);
      if (term == null)
      {
        term = term171;
        IStrategoTerm term172 = term;
        IStrategoTerm f_201 = null;
        f_201 = term;
        term = execute$Update_0_1.instance.invoke(context, f_201, editor_2.constCons7);
        if (term == null)
        {
          term = term172;
          IStrategoTerm term173 = term;
          IStrategoTerm d_201 = null;
          d_201 = term;
          term = execute$Update_0_1.instance.invoke(context, d_201, editor_2.constCons7);
          if (term == null)
          {
            term = term173;
            IStrategoTerm b_201 = null;
            b_201 = term;
            term = execute$Update_0_1.instance.invoke(context, b_201, editor_2.constCons7);
            if (term == null)
            {
              // All five attempts returned null, so the strategy fails with null.
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    
    // Reached as soon as any attempt succeeds, and term holds that attempt's result.
    context.popOnSuccess();
    return term;
  }
}
