package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Message of report$Start_0_1's debug line: the message m_695, whatever the input.
 */
final class lifted1011 extends Strategy 
{ 
  TermReference m_695;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return m_695.value;
  }
}
