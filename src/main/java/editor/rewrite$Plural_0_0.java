/*
 * Rewrites a term built with editor_2._consAtt_3. The third subterm goes through
 * remove$Att$Ann_0_1 with editor_2.const110, and editor_2.constCons24 is prepended to the returned
 * list through conc_0_0; the first two subterms carry over unchanged. Input with any other
 * constructor fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural_0_0 extends Strategy 
{
  
  public static rewrite$Plural_0_0 instance = new rewrite$Plural_0_0();
  

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("rewritePlural_0_0");
    IStrategoTerm t_243_0 = term;
    // Matching is by constructor identity; a term that is not an application yields null here and
    // is rejected.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == editor_2._consAtt_3)
    {
      IStrategoTerm b_243_0 = null;
      IStrategoTerm c_243_0 = null;
      IStrategoTerm d_243_0 = null;
      IStrategoTerm a_243_0 = null;
      b_243_0 = term.getSubterm(0);
      c_243_0 = term.getSubterm(1);
      d_243_0 = term.getSubterm(2);
      a_243_0 = d_243_0;
      term = remove$Att$Ann_0_1.instance.invoke(context, a_243_0, editor_2.const110);
      if (term != null)
      {
        // The pair is concatenated left to right, so constCons24's elements precede the returned
        // ones. For example, [p] and [q, r] become [p, q, r].
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constCons24, term});
        term = conc_0_0.instance.invoke(context, term);
        if (term != null)
        {
          term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{b_243_0, c_243_0, term});
          context.popOnSuccess();
          return term;
        }
      }
      // On failure of the first try, the saved input is restored for a second identical pass. That
      // pass pops with failure and returns null at each failed step.
      term = t_243_0;
    }
    if (cons != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm b_243_0 = null;
    IStrategoTerm c_243_0 = null;
    IStrategoTerm d_243_0 = null;
    IStrategoTerm a_243_0 = null;
    b_243_0 = term.getSubterm(0);
    c_243_0 = term.getSubterm(1);
    d_243_0 = term.getSubterm(2);
    a_243_0 = d_243_0;
    term = remove$Att$Ann_0_1.instance.invoke(context, a_243_0, editor_2.const110);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constCons24, term});
    term = conc_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{b_243_0, c_243_0, term});
    context.popOnSuccess();
    return term;
  }

}
