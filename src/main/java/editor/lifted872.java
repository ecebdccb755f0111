package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * On an entry (tag, file) of TempFileCache, removes the file if it is there.
 */
final class lifted872 extends Strategy 
{ 
  public static final lifted872 instance = new lifted872();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    return try_1_0.instance.invoke(context, term.getSubterm(1), remove_file_0_0.instance);
  }
}
