package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Element strategy of lifted710: an attribute of the type named o_316 gets its Owner annotation.
 */
final class lifted711 extends Strategy 
{ 
  TermReference o_316;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = create$Owner$Annotation_0_1.instance.invoke(context, term, o_316.value);
    if(term == null)
      return null;
    return term;
  }
}
