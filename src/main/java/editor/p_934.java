/*
 * Rewrites one abbreviated path or test term into its expanded form in a single step, without
 * descending into subterms. The input's constructor is read once and compared against each
 * abbreviated constructor in turn. The first match builds the replacement from the input's
 * subterms and from constants shared in editor_2. Quoted wrappers are stripped to their content.
 * Any other term, including a non-application term, comes back unchanged, so an unmatched input is
 * returned as is rather than causing a failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class p_934 extends Strategy 
{ 
  public static p_934 instance = new p_934();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm result, result0, result1;
    // Only applications have a constructor; for strings, lists and other terms this stays null and
    // none of the branches below match.
    IStrategoConstructor t_ctor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    result = term;
    result0 = term;
    result1 = term;
    IStrategoConstructor cons_ = t_ctor;
    // Each test uses ==, so it compares constructor objects by identity rather than by name and
    // arity.
    if (cons_ == editor_2._consAbbrFwdStep_1)
    {
      IStrategoTerm nexpr_ = null;
      nexpr_ = term.getSubterm(0);
      // For example AbbrFwdStep(e) becomes FwdStep(constAxisChild0, e), so the abbreviation gets
      // an explicit axis.
      result = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisChild0, nexpr_});
    }
    else
    {
      cons_ = t_ctor;
      if (cons_ == editor_2._consAbbrIndexStep_1)
      {
        IStrategoTerm i_ = null;
        i_ = term.getSubterm(0);
        // AbbrIndexStep(i) becomes FwdStep(AxisChildIndexed(i), constWildcard0): the index moves
        // into the axis and the wildcard is used as the node test.
        result = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAxisChildIndexed_1, new IStrategoTerm[]{i_}), editor_2.constWildcard0});
      }
      else
      {
        cons_ = t_ctor;
        if (cons_ == editor_2._consAnnoAbbrFwdStep_1)
        {
          IStrategoTerm expr_ = null;
          expr_ = term.getSubterm(0);
          result = termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[]{editor_2.constAxisAnnotation0, expr_});
        }
        else
        {
          cons_ = t_ctor;
          if (cons_ == editor_2._consAbbrPath_1)
          {
            IStrategoTerm chain_ = null;
            chain_ = term.getSubterm(0);
            // AbbrPath(c) becomes AbsPath(Step(constFwdStep0, c)), so the chain is rooted and
            // preceded by a fixed step.
            result = termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, chain_})});
          }
          else
          {
            cons_ = t_ctor;
            if (cons_ == editor_2._consAbbrStep_2)
            {
              IStrategoTerm chain_1 = null;
              IStrategoTerm chain_2 = null;
              chain_1 = term.getSubterm(0);
              chain_2 = term.getSubterm(1);
              // AbbrStep(a, b) becomes Step(a, Step(constFwdStep0, b)), which inserts the fixed
              // step between the two chains and leaves a untouched.
              result = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{chain_1, termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{editor_2.constFwdStep0, chain_2})});
            }
            else
            {
              cons_ = t_ctor;
              if (cons_ == editor_2._consAbbrContextStep_0)
              {
                // Nullary abbreviations map straight to prebuilt constant terms, so neither this
                // case nor the next two test cases call the factory.
                result = editor_2.constFwdStep1;
              }
              else
              {
                cons_ = t_ctor;
                if (cons_ == editor_2._consAbbrListTest_0)
                {
                  result = editor_2.constListTest0;
                }
                else
                {
                  cons_ = t_ctor;
                  if (cons_ == editor_2._consAbbrTupleTest_0)
                  {
                    result = editor_2.constTupleTest0;
                  }
                  else
                  {
                    cons_ = t_ctor;
                    if (cons_ == editor_2._consAbbrAnnotationTest_0)
                    {
                      result = editor_2.constAnnotationTest0;
                    }
                    else
                    {
                      cons_ = t_ctor;
                      if (cons_ == editor_2._consSQuoted_1)
                      {
                        IStrategoTerm v = null;
                        v = term.getSubterm(0);
                        // Both quoting forms return their single subterm and drop the quote
                        // marker.
                        result = v;
                      }
                      else
                      {
                        cons_ = t_ctor;
                        if (cons_ == editor_2._consDQuoted_1)
                        {
                          IStrategoTerm v_ = null;
                          v_ = term.getSubterm(0);
                          result = v_;
                        }
                        else
                        {
                          // result1 still holds the original input, so an unmatched term passes
                          // through as the identity.
                          result = result1;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    return result;
  }
}
