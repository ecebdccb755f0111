/*
 * Filters objects by constructor: it returns the input when its constructor, read with
 * SSL_get_constructor, is typeName.value, first by identity and then by match, and null otherwise.
 * typeName must be bound before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * ?typeName#(_): succeeds, returning the object, when its constructor is the bound type name.
 */
final class IsObjectOfType extends Strategy 
{ 
  TermReference typeName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // The constructor comes back as a term, so typeName.value is compared with it as a term, not
    // as a Java string.
    if(constructor != typeName.value && !typeName.value.match(constructor))
      return null;
    return term;
  }
}
