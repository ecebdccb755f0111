package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Element strategy of integritycheck's collect: on an attribute that refers to a type,
 * Att(_, DeclType(_), _), the check query of foreign_key_check against the model b_350, with the
 * type named by its SourceTypeName annotation as owner. Fails on every other term.
 */
final class lifted769 extends Strategy 
{ 
  TermReference b_350;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()
      && term.getSubterm(1).getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)term.getSubterm(1)).getConstructor())
    {
      IStrategoTerm owner = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const307);
      if(owner != null)
      {
        owner = get$Type_0_1.instance.invoke(context, b_350.value, owner);
        if(owner != null)
        {
          term = foreign_key_check_0_2.instance.invoke(context, term, b_350.value, owner);
          if(term != null)
            return term;
        }
      }
    }
    return null;
  }
}
