package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps a line of the properties file that holds a key=value pair: it fails on blank lines, on
 * comments (const493 first) and on lines without const494.
 */
final class lifted876 extends Strategy 
{ 
  public static final lifted876 instance = new lifted876();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.STRING)
      return null;
    String line = ((IStrategoString)term).stringValue().trim();
    if(line.startsWith(((IStrategoString)editor_2.const493).stringValue()) || !line.contains(((IStrategoString)editor_2.const494).stringValue()))
      return null;
    return term;
  }
}
