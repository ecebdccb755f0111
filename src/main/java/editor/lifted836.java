package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On an attribute value name(v) of an object, v as SQL text for the attribute type m_403
 * (value$To$String_0_1).
 */
final class lifted836 extends Strategy 
{ 
  TermReference m_403;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(m_403.value == null || term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 1)
      return null;
    return value$To$String_0_1.instance.invoke(context, term.getSubterm(0), m_403.value);
  }
}
