package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Keeps a row [name] of the table list whose name starts with const89: the application's own
 * tables, which the term store can restore. Yields the name.
 */
final class lifted1191 extends Strategy 
{ 
  public static final lifted1191 instance = new lifted1191();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty() && ((IStrategoList)term).tail().isEmpty())
    {
      term = ((IStrategoList)term).head();
      return underscored_0_0.instance.invoke(context, term);
    }
    return null;
  }
}
