/*
 * Adds an Owner(owner) entry to the annotation list of an Att term with three subterms, unless
 * get$Att$Ann_0_1 with const224 already succeeds on it; in that case it returns an Att with the
 * same three subterms. Any other input fails with null, as does an Att whose third subterm is not
 * a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class create$Owner$Annotation_0_1 extends Strategy 
{ 
  public static create$Owner$Annotation_0_1 instance = new create$Owner$Annotation_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm  term, IStrategoTerm  owner)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("createOwnerAnnotation_0_1");

    IStrategoTerm  first = null;
    IStrategoTerm  second = null;
    IStrategoTerm  rest = null;
    if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consAtt_3==((IStrategoAppl)term).getConstructor())
    {
      first = term.getSubterm(0);
      second = term.getSubterm(1);
      rest = term.getSubterm(2);
      IStrategoTerm  currentTerm = term;
      IStrategoTerm  originalTerm = null;
      IStrategoTerm  annotated = null;
      originalTerm = term;
      annotated = term;
      // get$Att$Ann_0_1 overwrites term with null on failure, which is why the input is kept in
      // currentTerm and restored below.
      term = get$Att$Ann_0_1.instance.invoke(context, annotated, editor_2.const224);
      if(term!=null)
      {
        // Already annotated: rebuild the attribute unchanged
        term = originalTerm;
        term = termFactory.makeAppl(editor_2._consAtt_3, first, second, rest);
        context.popOnSuccess();
        return term;
      }
      term = currentTerm;
      
      IStrategoList anns=Term.checkListTail(rest);
      if(anns!=null)
      {
        // The new Owner entry goes at the head of the list, before the existing entries.
        term = termFactory.makeAppl(editor_2._consAtt_3, first, second, termFactory.makeListCons(termFactory.makeAppl(editor_2._consOwner_1, owner),anns));
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
