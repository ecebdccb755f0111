/*
 * Acts as a filter: it looks up the annotation attribute with key editor_2.const281 on the term
 * and, on success, returns the input instead of the lookup result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted950 extends Strategy 
{

  public static final lifted950 instance = new lifted950();
      
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = null;
    IStrategoTerm subject = null;
    input = term;
    subject = term;
    // Succeeds with the input only when the annotation is present
    if ((term = get$Att$Ann_0_1.instance.invoke(context, subject, editor_2.const281)) != null)
    {
      // The caller gets the original term back, so the annotation found is only used as a test.
      term = input;
      return term;
    }
  
    return null;
  }
}
