package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Member mapper of add$Source$Annotation: an attribute of the type named f_526 gets its
 * SourceTypeName annotation; other members stay as they are.
 */
final class lifted978 extends Strategy 
{ 
  TermReference f_526;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = add$Source$Annotation_0_1.instance.invoke(context, term, f_526.value);
    if(result == null)
      return term;
    return result;
  }
}
