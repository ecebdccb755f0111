package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The second definition of read_properties_file repeats the first: the same as lifted876. */
final class lifted880 extends Strategy 
{ 
  public static final lifted880 instance = new lifted880();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted876.instance.invoke(context, term);
  }
}
