package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message with which add$Source$Annotation's debug shows the attribute it annotates.
 */
final class lifted982 extends Strategy 
{ 
  public static final lifted982 instance = new lifted982();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const336;
    return term;
  }
}
