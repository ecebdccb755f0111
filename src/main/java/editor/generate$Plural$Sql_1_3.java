/*
 * Maps lifted830 over the list k_401 and returns the mapped list; the incoming term is used only
 * to bind m_401. The strategy n_401 and the references m_401, j_401 and l_401 are shared with
 * lifted830, so every element sees the same bindings. If lifted830 fails on any element, map_1_0
 * fails, and so does this call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Plural$Sql_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy n_401, IStrategoTerm ref_j_401, IStrategoTerm k_401, IStrategoTerm ref_l_401)
  {
    TermReference j_401 = new TermReference(ref_j_401);
    TermReference l_401 = new TermReference(ref_l_401);
    context.push("generatePluralSql_1_3");
    TermReference m_401 = new TermReference();
    maybe4:
    {
      maybe1:
      {
        // m_401 is fresh, so this bind always succeeds, and the maybe1 failure exit is reached
        // only through map_1_0.
        if (m_401.value == null)
          m_401.value = term;
        else if (m_401.value != term && !m_401.value.match(term)) break maybe1;
        term = k_401;
        lifted830 lifted830 = new lifted830();
        lifted830.n_401 = n_401;
        lifted830.m_401 = m_401;
        lifted830.j_401 = j_401;
        lifted830.l_401 = l_401;
        term = map_1_0.instance.invoke(context, term, lifted830); 
        if(term == null)
          break maybe1;
        break maybe4;
      } // maybe1:
      context.popOnFailure();
      return null;
    } // maybe4:
    context.popOnSuccess();
    return term;
  } // public IStrategoTerm 
}
