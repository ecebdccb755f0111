package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Adds the object u_687 to the objects of its bundle; on that list add$Object_0_1 prepends it.
 */
final class lifted184 extends Strategy 
{ 
  TermReference u_687;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(u_687.value == null)
      return null;
    return add$Object_0_1.instance.invoke(context, term, u_687.value);
  }
}
