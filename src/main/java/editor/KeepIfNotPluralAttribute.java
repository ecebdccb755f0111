/*
 * Works as a negation filter. The term is returned unchanged when is$Plural$Att_0_0 fails on it,
 * and the strategy fails when that check succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class KeepIfNotPluralAttribute extends Strategy 
{ 
  public static final KeepIfNotPluralAttribute instance = new KeepIfNotPluralAttribute();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {    
    IStrategoTerm att = term; 
    att = is$Plural$Att_0_0.instance.invoke(context, term);
    // Only whether att is null matters; its value is discarded.
    if(att != null) return null;    
    return term;
  }
}
