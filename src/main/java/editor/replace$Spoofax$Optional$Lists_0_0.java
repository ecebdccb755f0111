/*
 * Rewrites a term built with editor_2._consType_3 according to its second of three subterms. An
 * empty list there becomes editor_2.constNone0, and a one-element list [x] becomes x wrapped in
 * editor_2._consSome_1. The first and third subterms are kept as they are. Any other term, or a
 * second subterm that is not a list of at most one element, makes the call fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class replace$Spoofax$Optional$Lists_0_0 extends Strategy 
{ 
  public static replace$Spoofax$Optional$Lists_0_0 instance = new replace$Spoofax$Optional$Lists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm t_0 = term;
    IStrategoTerm c_4 = null;
    IStrategoTerm c_6 = null;
    // cons80 is null for anything that is not a constructor application, so neither case can
    // match.
    IStrategoConstructor cons80 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons80 == editor_2._consType_3)
    {
      c_4 = null;
      c_6 = null;
      c_4 = term.getSubterm(0);
      IStrategoTerm arg21 = term.getSubterm(1);
      if(arg21.getTermType() == IStrategoTerm.LIST && ((IStrategoList)arg21).isEmpty())
      {
        c_6 = term.getSubterm(2);
        term = termFactory.makeAppl(editor_2._consType_3, c_4, editor_2.constNone0, c_6);
        return term;
      }
      // Puts term back before the single-element case is tried.
      term = t_0;
    }
    if(cons80 == editor_2._consType_3)
    {
      c_4 = null;
      c_6 = null;
      IStrategoTerm t_1 = null;
      c_4 = term.getSubterm(0);
      IStrategoTerm arg22 = term.getSubterm(1);
      if(arg22.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arg22).isEmpty())
      {
        t_1 = ((IStrategoList)arg22).head();
        IStrategoTerm tail7 = ((IStrategoList)arg22).tail();
        // The tail must be empty, so lists of two or more elements fall through to failure.
        if(tail7.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tail7).isEmpty())
        {
          c_6 = term.getSubterm(2);
          term = termFactory.makeAppl(editor_2._consType_3, c_4, termFactory.makeAppl(editor_2._consSome_1, t_1), c_6);
          return term;
        }
      }
    }
    // The name is pushed only on the failure path and is popped again right away; the success
    // returns above never push it.
    context.push("replaceSpoofaxOptionalLists_0_0");
    context.popOnFailure();
    return null;
  }
}
