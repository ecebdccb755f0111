package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message with which mmt2sql's debug shows the SQL of the transformations after it.
 */
final class lifted971 extends Strategy 
{ 
  public static final lifted971 instance = new lifted971();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const354;
    return term;
  }
}
