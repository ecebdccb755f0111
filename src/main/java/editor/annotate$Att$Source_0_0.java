/*
 * Recursively rewrites MM and Type terms. For an MM term, each element of its single list argument
 * is rewritten by this same strategy through map_1_0. For a Type term whose first argument is
 * Name(n), the third argument is passed with n to annotate$Att$Source_0_1. Alternatives are tried
 * in the order MM, Type, MM, Type, and the input is restored after each failed one; only the last
 * Type check ends the strategy with failure. Any other term, or an MM list holding such a term,
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{ 
  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    context.push("annotateAttSource_0_0");
    IStrategoTerm input = term;
    // Non-application terms give a null constructor, so none of the identity comparisons below
    // match and the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if (cons == editor_2._consMM_1)
    {
      IStrategoTerm elems = null;
      elems = term.getSubterm(0);
      // map_1_0 fails if any element fails; this branch then gives up and the input is restored
      // for the next alternative.
      term = map_1_0.instance.invoke(context, elems, instance);
      if (term != null)
      {
        term = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[] {term});
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
    if (cons == editor_2._consType_3)
    {
      IStrategoTerm second = null;
      IStrategoTerm name = null;
      IStrategoTerm atts = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        name = nameTerm.getSubterm(0);
        second = term.getSubterm(1);
        atts = term.getSubterm(2);
        // The Name's inner subterm is the source passed along, and the first two arguments are
        // rebuilt unchanged around the result, e.g. Type(Name(n), s, atts) becomes Type(Name(n),
        // s, atts').
        term = annotate$Att$Source_0_1.instance.invoke(context, atts, name);
        if (term != null)
        {
          term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {name}), second, term});
          context.popOnSuccess();
          return term;
        }
      }
      term = input;
    }
    if (cons == editor_2._consMM_1)
    {
      IStrategoTerm elems = null;
      elems = term.getSubterm(0);
      term = map_1_0.instance.invoke(context, elems, instance);
      if (term != null)
      {
        term = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[] {term});
        context.popOnSuccess();
        return term;
      }
      term = input;
    }
    if (cons != editor_2._consType_3) { context.popOnFailure(); return null; }
    IStrategoTerm second = null;
    IStrategoTerm name = null;
    IStrategoTerm atts = null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    // A Type whose first argument is not a Name application fails here.
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) { context.popOnFailure(); return null; }
    name = nameTerm.getSubterm(0);
    second = term.getSubterm(1);
    atts = term.getSubterm(2);
    term = annotate$Att$Source_0_1.instance.invoke(context, atts, name);
    if (term == null) { context.popOnFailure(); return null; }
    term = factory.makeAppl(editor_2._consType_3, new IStrategoTerm[] {factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] {name}), second, term});
    context.popOnSuccess();
    return term;
  }
  
}
