/*
 * Acts as a filter guard through the shared instance, letting non-empty strings and all non-string
 * terms through.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// Fails on the empty string, passes any other term through unchanged.
final class lifted934 extends Strategy 
{ 
  public static final lifted934 instance = new lifted934();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm term0 = term;

    // The type test comes first so the cast runs only on strings. For example, "" fails, "ab" is
    // returned as is, and a list is returned untouched.
    if(term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term).stringValue())) {
      return null;
    }
    term = term0;

    return term;
  }
}
