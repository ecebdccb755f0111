package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The second definition of lifted109: runs one SQL query on the JDBCDatabase whose first four
 * subterms are g_139, h_139, i_139, j_139.
 */
final class lifted115 extends Strategy 
{ 
  TermReference g_139;

  TermReference h_139;

  TermReference i_139;

  TermReference j_139;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted109 query = new lifted109();
    query.d_141 = g_139;
    query.e_141 = h_139;
    query.i_141 = i_139;
    query.j_141 = j_139;
    return query.invoke(context, term);
  }
}
