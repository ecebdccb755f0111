/*
 * Acts as a filter over attribute terms: it reads the attribute's type with att$Type_0_0 and
 * returns the input unchanged only when that type is PrimType(Name(n)) with n equal to
 * primTypeName.value, otherwise null. primTypeName must be bound before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Closure of get$Att$Of$Type_0_2: keeps Att(_, PrimType(Name(primTypeName)), _).
 */
final class HasPrimType extends Strategy 
{ 
  TermReference primTypeName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm attType = att$Type_0_0.instance.invoke(context, term);
    if(attType == null || attType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)attType).getConstructor())
      return null;
    IStrategoTerm name = attType.getSubterm(0);
    if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
      return null;
    // The identity test is a shortcut; match compares structurally, so an equal name in a
    // different term instance also passes.
    if(name.getSubterm(0) != primTypeName.value && !primTypeName.value.match(name.getSubterm(0)))
      return null;
    return term;
  }
}
