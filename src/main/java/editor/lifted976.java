package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Visitor of add$Source$Annotations: a Type or AbstractType gets add$Source$Annotation; other
 * terms stay as they are.
 */
final class lifted976 extends Strategy 
{ 
  public static final lifted976 instance = new lifted976();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = add$Source$Annotation_0_0.instance.invoke(context, term);
    if(result == null)
      return term;
    return result;
  }
}
