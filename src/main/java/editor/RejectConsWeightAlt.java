/*
 * Rejects application terms whose constructor is identical, by reference, to
 * editor_2._consWeight_1. Any other term, whether a list, a string or an application with another
 * constructor, is returned unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class RejectConsWeightAlt extends Strategy
{ 
  
  public static final RejectConsWeightAlt instance =
    new RejectConsWeightAlt();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current)
  {
    IStrategoTerm original = current;
    if(original.getTermType() == IStrategoTerm.APPL && editor.editor_2._consWeight_1 == ((IStrategoAppl)original).getConstructor())
    {
      return null;
    }
    return current;
  }
} // RejectConsWeightAlt
