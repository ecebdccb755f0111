package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Member mapper of add$Source$Annotation: an attribute of the type named s_525 gets its
 * SourceTypeName annotation; other members stay as they are.
 */
final class lifted980 extends Strategy 
{ 
  TermReference s_525;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = add$Source$Annotation_0_1.instance.invoke(context, term, s_525.value);
    if(result == null)
      return term;
    return result;
  }
}
