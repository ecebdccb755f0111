/*
 * Matches only an Att term whose first subterm is a Name and whose annotations hold MinCard 1 and
 * MaxCard 1 but no entry for const167. Any mismatch returns null, the Stratego failure. Each
 * lookup calls get$Att$Ann_0_1 on the original term, because att, att0 and att1 all start as that
 * term. Together with ExactlyOneAttribute it splits such attributes on whether const167 is
 * present.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ExactlyOneAttributeAlt extends Strategy 
{
  public static final ExactlyOneAttributeAlt instance = new ExactlyOneAttributeAlt();
     
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
     IStrategoTerm att = term, att0 = term, att1 = term;
    
    // Try with attribute
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor()) return null;
    
    // whose first subterm is a Name
    if (term.getSubterm(0).getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) term.getSubterm(0)).getConstructor()) return null;
    
    // and att-ann is "min-card"
    att = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const115);
    if(att == null || att.getTermType() != IStrategoTerm.APPL || editor_2._consMinCard_1 != ((IStrategoAppl) att).getConstructor()) return null;
       
    // the min-card is [1]
    att = att.getSubterm(0);
    // Example: MinCard(1) passes, while MinCard(0) or a string argument fails.
    if(!(att.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) att).intValue())) return null;
    
    // and annotated with [max-card]
    att1 = get$Att$Ann_0_1.instance.invoke(context, att1, editor_2.const116);
    if(att1 == null || att1.getTermType() != IStrategoTerm.APPL || editor_2._consMaxCard_1 != ((IStrategoAppl) att1).getConstructor()) return null;
    
    // the max-card is [1]
    att1 = att1.getSubterm(0);
    if(!(att1.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) att1).intValue())) return null;
    
    // and it has no const167 annotation
    att0 = get$Att$Ann_0_1.instance.invoke(context, att0, editor_2.const167);
    // The check is reversed here: a successful lookup rejects the term.
    if(att0 != null) return null;
    
    // The input term is returned unchanged.
    return term;
  }
}
