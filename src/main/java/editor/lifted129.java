package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The second definition of lifted121: runs one SQL update on the JDBCDatabase whose first four
 * subterms are d_143, e_143, f_143, g_143.
 */
final class lifted129 extends Strategy 
{ 
  TermReference d_143;

  TermReference e_143;

  TermReference f_143;

  TermReference g_143;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    lifted121 update = new lifted121();
    update.w_143 = d_143;
    update.x_143 = e_143;
    update.z_143 = f_143;
    update.a_144 = g_143;
    return update.invoke(context, term);
  }
}
