package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On a plural attribute, the rows of the object m_401 for it
 * (generate$Plural$Sql$Single$Att_1_4), handed to n_401.
 */
final class lifted830 extends Strategy 
{ 
  Strategy n_401;

  TermReference m_401;

  TermReference j_401;

  TermReference l_401;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(m_401.value == null || j_401.value == null || l_401.value == null)
      return null;
    return generate$Plural$Sql$Single$Att_1_4.instance.invoke(context, term, n_401, m_401.value, j_401.value, term, l_401.value);
  }
}
