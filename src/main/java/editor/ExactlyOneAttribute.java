/*
 * Matches only an Att term whose first subterm is a Name and whose annotations hold MinCard 1,
 * MaxCard 1 and an entry for const167. Any mismatch returns null, which is how a Stratego strategy
 * fails. Each lookup calls get$Att$Ann_0_1 on the original term with a different constant, so the
 * checks do not depend on one another and run in the order min, max, const167.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ExactlyOneAttribute extends Strategy 
{
  public static final ExactlyOneAttribute instance = new ExactlyOneAttribute();
     
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
     // All four locals start as the input term, and att3 is never reassigned, so the last lookup
     // and the result both use the unchanged input.
     IStrategoTerm att = term, att2 = term, att3 = term, att4 = term;
    
    // Try with attribute
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor()) return null;
    
    // whose first subterm is a Name
    if (term.getSubterm(0).getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) term.getSubterm(0)).getConstructor()) return null;
    
    // and att-ann is "min-card"
    att = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const115);
    if(att == null || att.getTermType() != IStrategoTerm.APPL || editor_2._consMinCard_1 != ((IStrategoAppl) att).getConstructor()) return null;
       
    // the min-card is [1]
    att = att.getSubterm(0);
    // Example: MinCard(1) passes, while MinCard(2) or a non-integer argument makes the whole
    // strategy fail.
    if(!(att.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) att).intValue())) return null;
    
    // and annotated with [max-card]
    att2 = get$Att$Ann_0_1.instance.invoke(context, att2, editor_2.const116);
    if(att2 == null || att2.getTermType() != IStrategoTerm.APPL || editor_2._consMaxCard_1 != ((IStrategoAppl) att2).getConstructor()) return null;
    
    // the max-card is [1]
    att2 = att2.getSubterm(0);
    if(!(att2.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) att2).intValue())) return null;
    
    // and it has a const167 annotation
    att4 = get$Att$Ann_0_1.instance.invoke(context, att3, editor_2.const167);
    // Only the presence of the entry is tested here; the value held in att4 is never read.
    if(att4 == null) return null;
    
    return att3;
  }
}
