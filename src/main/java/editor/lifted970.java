package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Message with which mmt2sql's debug shows the SQL of a migration's first transformation.
 */
final class lifted970 extends Strategy 
{ 
  public static final lifted970 instance = new lifted970();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const352;
    return term;
  }
}
