/*
 * Scans every attribute of every type in the model, including the attribute's own type, and stops
 * at the first one whose Inverse annotation points back at the given attribute. It succeeds with
 * the input attribute, not with the attribute that declares the inverse.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds, returning the attribute, when another attribute of the model declares it as its
 * inverse: one whose Inverse(Name(t), Name(a)) names this attribute's owner type t (its Owner
 * annotation) and its name a.
 */
public class has$Inverse_0_1 extends Strategy 
{ 
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("hasInverse_0_1");
    IStrategoTerm owner = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const224);
    // Holds the whole Name(a) term rather than the bare string, which is why it is matched against
    // the whole second argument of Inverse below.
    IStrategoTerm name = term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor() ? term.getSubterm(0) : null;
    if(owner != null && name != null && model.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)model).getConstructor())
    {
      for(IStrategoTerm types = model.getSubterm(0); types.getTermType() == IStrategoTerm.LIST && !((IStrategoList)types).isEmpty(); types = ((IStrategoList)types).tail())
      {
        // A type that gives no attribute list makes this null, and the inner loop then skips that
        // type.
        IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, ((IStrategoList)types).head());
        for(; atts != null && atts.getTermType() == IStrategoTerm.LIST && !((IStrategoList)atts).isEmpty(); atts = ((IStrategoList)atts).tail())
        {
          // Null when this attribute has no such annotation, so it is passed over.
          IStrategoTerm inverse = get$Att$Ann_0_1.instance.invoke(context, ((IStrategoList)atts).head(), editor_2.const247);
          // The owner is compared with the string inside the first Name. For example, owner "Book"
          // and name Name("author") succeed against Inverse(Name("Book"), Name("author")).
          if(inverse != null && editor_2._consInverse_2 == ((IStrategoAppl)inverse).getConstructor()
            && inverse.getSubterm(0).getSubtermCount() == 1 && owner.match(inverse.getSubterm(0).getSubterm(0))
            && name.match(inverse.getSubterm(1)))
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
