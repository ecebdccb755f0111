/*
 * Reads the type's full attribute list, inherited attributes included, through get$Atts_0_1. It
 * then keeps the attributes that HasPrimType accepts, with primTypeName handed in through a fresh
 * TermReference, and filter_1_0 keeps the survivors in their original order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * The attributes of a type, its inherited ones in model included, whose type is
 * PrimType(Name(primTypeName)); [] when there are none.
 */
public class get$Att$Of$Type_0_2 extends Strategy 
{ 
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm primTypeName, IStrategoTerm model)
  {
    context.push("getAttOfType_0_2");
    term = get$Atts_0_1.instance.invoke(context, term, model);
    if(term != null)
    {
      HasPrimType ofType = new HasPrimType();
      ofType.primTypeName = new TermReference(primTypeName);
      term = filter_1_0.instance.invoke(context, term, ofType);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // This is reached when the type, or one of its super types, cannot be resolved in model.
    context.popOnFailure();
    return null;
  }
}
