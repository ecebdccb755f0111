/*
 * Matches the attribute shape step by step and fails with null on any mismatch, so only a
 * well-formed Att with a Name reaches att$To$String_0_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * On a singular attribute Att(Name(n), type, _), the SQL value of the object u_400's value for n
 * (att$To$String_0_2).
 */
final class lifted829 extends Strategy 
{ 
  TermReference u_400;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(u_400.value == null || term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm name = term.getSubterm(0);
    // The name must itself be Name(n); n, not the Name wrapper, is passed on with the type
    // subterm, and the object u_400 becomes the current term.
    if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
      return null;
    return att$To$String_0_2.instance.invoke(context, u_400.value, name.getSubterm(0), term.getSubterm(1));
  }
}
