/*
 * Derives edits between two terms that share a constructor and an argument count by descending
 * into their arguments pair by pair. It takes an (old, new) tuple, a path and a weight bound. It
 * rejects equal pairs, differing constructors or argument counts, and old terms that are lists,
 * strings, reals or integers. It then extends the path with a forward step named by the
 * constructor and zips the two argument lists through lifted1169, which is given that child path
 * and the bound. The per-argument results are concatenated into one list, and any failed check
 * returns null after popping the context frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_real_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.zip_1_0;

public class derive$Transformation$Cons_0_2 extends Strategy 
{ 
  public static derive$Transformation$Cons_0_2 instance = new derive$Transformation$Cons_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm _initAPath, IStrategoTerm _initBound)
  {
    final ITermFactory termFactory = context.getFactory();
    // The bound is wrapped in a TermReference so that deriveArgument below receives the reference
    // itself rather than a bare term.
    final TermReference bound = new TermReference(_initBound);
    // Every exit below pairs this push with popOnSuccess or popOnFailure, so any new early return
    // must pop as well.
    context.push("deriveTransformationCons_0_2");
    IStrategoTerm oldArgs = null;
    IStrategoTerm newArgs = null;
    IStrategoTerm oldTerm = null;
    IStrategoTerm constructor = null;
    TermReference childPath = new TermReference();
    IStrategoTerm oldArgCount = null;
    IStrategoTerm path = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm first = term.getSubterm(0);
      oldTerm = first;
      // SSL_get_constructor gives the constructor name of an application, for example "Plus" for
      // Plus(a, b). The operand is the element of the term array; the current term is only the
      // call's context term.
      IStrategoTerm oldConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { first });
      constructor = oldConstructor;
      IStrategoTerm oldArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { first });
      oldArgs = oldArguments;
      IStrategoTerm second = term.getSubterm(1);
      IStrategoTerm newConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { second });
      // both terms must share the constructor
      if (newConstructor == constructor || constructor.match(newConstructor))
      {
        IStrategoTerm newArguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { second });
        newArgs = newArguments;
        IStrategoTerm beforeEq = term;
        // eq_0_0 succeeds only when both tuple elements are equal, so success here makes this
        // derivation fail. The tuple is restored from beforeEq because eq's result is not reused.
        term = eq_0_0.instance.invoke(context, term);
        // equal terms are not handled here
        if (term == null)
        {
          term = beforeEq;
          term = length_0_0.instance.invoke(context, oldArgs);
          if (term != null)
          {
            oldArgCount = term;
            term = length_0_0.instance.invoke(context, newArgs);
            if (term != null)
            {
              // The arity check makes Plus(a, b) against Plus(a) fail, and it ensures that zip
              // below receives two lists of equal length.
              term = termFactory.makeTuple(new IStrategoTerm[] { oldArgCount, term });
              term = eq_0_0.instance.invoke(context, term);
              if (term != null)
              {
                term = oldTerm;
                IStrategoTerm beforeListCheck = term;
                IStrategoTerm beforeIsList = term;
                term = is_list_0_0.instance.invoke(context, term);
                // lists and primitive values are left to the other derivations
                if (term == null)
                {
                  term = beforeIsList;
                  IStrategoTerm beforeIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    term = beforeIsString;
                    IStrategoTerm beforeIsReal = term;
                    term = is_real_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      // is_int is applied to the saved term because the failed real check left
                      // term null.
                      term = is_int_0_0.instance.invoke(context, beforeIsReal);
                      if (term == null)
                      {
                        term = beforeListCheck;
                        path = _initAPath;
                        // The child path is the incoming path extended by
                        // AbbrFwdStep(NameTest(constructor)); for Plus(a, b) the step names Plus.
                        term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] {
                            termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] { constructor }) });
                        term = extend$A$Path_0_1.instance.invoke(context, path, term);
                        if (term != null)
                        {
                          // Binds childPath on first use; a value that is already bound must match
                          // the new path, or the derivation fails.
                          if (childPath.value == null)
                          {
                            childPath.value = term;
                          }
                          else if (childPath.value != term && !childPath.value.match(term))
                          {
                            context.popOnFailure();
                            return null;
                          }
                          term = termFactory.makeTuple(new IStrategoTerm[] { oldArgs, newArgs });
                          lifted1169 deriveArgument = new lifted1169();
                          deriveArgument.n_592 = childPath;
                          deriveArgument.i_592 = bound;
                          // zip pairs the argument lists element by element and applies lifted1169
                          // to each pair. For example, ([a, b], [a, c]) is processed as (a, a) and
                          // then (b, c), and every pair must succeed.
                          term = zip_1_0.instance.invoke(context, term, deriveArgument);
                          if (term != null)
                          {
                            // concat flattens the per-argument results into one transformation
                            // list, so each element that zip returns must itself be a list.
                            term = concat_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              context.popOnSuccess();
                              return term;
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
      }
    }
    context.popOnFailure();
    return null;
  }
}
