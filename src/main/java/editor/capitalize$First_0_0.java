package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Upper-cases the first character of a string: "user" gives "User". The empty string and any term
 * that is not a string fail.
 */
public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("capitalizeFirst_0_0");
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      String name = ((IStrategoString)term).stringValue();
      if(name.length() > 0)
      {
        term = context.getFactory().makeString(Character.toUpperCase(name.charAt(0)) + name.substring(1));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
