/*
 * Resolves typeName in the model with get$Type_0_1 and gathers its own and inherited attributes
 * with get$Atts_0_1. It then returns the first Att whose Name matches attName.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On a model: the declaration Att(Name(attName), _, _) of the type named typeName, inherited ones
 * included. Fails when the type or the attribute is not there.
 */
public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm attName)
  {
    context.push("getAtt_0_2");
    IStrategoTerm model = term;
    term = get$Type_0_1.instance.invoke(context, model, typeName);
    if(term != null)
    {
      term = get$Atts_0_1.instance.invoke(context, term, model);
      // Own attributes come before inherited ones, so when a type declares an attribute that it
      // also inherits, its own declaration is returned.
      if(term != null && term.getTermType() == IStrategoTerm.LIST)
      {
        for(IStrategoList atts = (IStrategoList)term; !atts.isEmpty(); atts = atts.tail())
        {
          IStrategoTerm att = atts.head();
          // List entries that are not Att terms, or whose first subterm is not Name(_), are
          // skipped rather than failing the search.
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
          {
            IStrategoTerm name = att.getSubterm(0);
            if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()
                && (name.getSubterm(0) == attName || attName.match(name.getSubterm(0))))
            {
              context.popOnSuccess();
              return att;
            }
          }
        }
      }
    }
    // This is also reached when the type exists but has no attribute of that name.
    context.popOnFailure();
    return null;
  }
}
