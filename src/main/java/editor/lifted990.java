package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Renders one entry of Delete(ids), the id of a stored object, as the condition that selects its
 * rows: "p1" gives "id = 'p1'".
 */
final class lifted990 extends Strategy 
{ 
  public static final lifted990 instance = new lifted990();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(editor_2.const379, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
  }
}
