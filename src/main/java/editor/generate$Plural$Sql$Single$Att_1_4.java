/*
 * Runs generate$Plural$Sql$Single$Att_1_3 with s_401 as its current term, w_401 as its strategy
 * and t_401, u_401, v_401 as its three term arguments, ignoring the incoming term and returning
 * the callee's result or failure unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy w_401, IStrategoTerm s_401, IStrategoTerm t_401, IStrategoTerm u_401, IStrategoTerm v_401)
  {
    context.push("generatePluralSqlSingleAtt_1_4");
    term = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, s_401, w_401, t_401, u_401, v_401); 
    if(term != null)
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  } // public IStrategoTerm 
}
