package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/** The second definition of read_properties_file repeats the first: the same as lifted879. */
final class lifted883 extends Strategy 
{ 
  public static final lifted883 instance = new lifted883();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return lifted879.instance.invoke(context, term);
  }
}
