package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The second definition of lifted985: runs the client on ClientDatabase(c_527, d_527, f_527,
 * g_527, _) with the script e_527 and the output file i_527.
 */
final class lifted987 extends Strategy 
{ 
  TermReference c_527;

  TermReference d_527;

  TermReference e_527;

  TermReference f_527;

  TermReference g_527;

  TermReference i_527;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted985 client = new lifted985();
    client.o_528 = c_527;
    client.p_528 = d_527;
    client.q_528 = e_527;
    client.r_528 = f_527;
    client.s_528 = g_527;
    client.u_528 = i_527;
    return client.invoke(context, term);
  }
}
