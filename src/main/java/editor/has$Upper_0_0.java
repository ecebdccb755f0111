package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, returning the string, when it holds an upper-case letter; "String" passes, "string"
 * and non-strings fail.
 */
public class has$Upper_0_0 extends Strategy 
{ 
  public static has$Upper_0_0 instance = new has$Upper_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      String s = ((IStrategoString)term).stringValue();
      for(int i = 0; i < s.length(); i++)
      {
        if(Character.isUpperCase(s.charAt(i)))
          return term;
      }
    }
    context.push("hasUpper_0_0");
    context.popOnFailure();
    return null;
  }
}
