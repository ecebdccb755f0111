/*
 * When t_693 is bound and the input is a list, prepends SourceTypeName applied to that value; for
 * example, with t_693 holding "A", the list [x] becomes [SourceTypeName("A"), x] and [] becomes
 * [SourceTypeName("A")]. A non-list input or an unbound t_693 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted910 extends Strategy 
{ 

  TermReference t_693;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm list = null;
    list = term;
    {
      if(t_693.value != null)
      {
        // checkListTail gives null for a non-list, which leads to failure below.
        IStrategoList tail = Term.checkListTail(list);
        if((tail != null))
          {
            term = tail;
            term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] {t_693.value}), tail);
            return term;
          }
        term = null;
        return term;
      }
      term = null;
      return term;
    }
  }
}
