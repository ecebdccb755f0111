/*
 * Builds a single substitution that replaces an old term by a new one as a whole. For an (old,
 * new) tuple it fails when old is a list, when the two terms are equal, or when
 * substitution$Denied succeeds on the pair. Otherwise it extends the path with a step chosen by
 * the kind of the old term and wraps the new term in a weight-annotated Substitution
 * transformation. The result is returned as a one-element list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

public class derive$Transformation$Sub_0_1 extends Strategy 
{ 
  public static derive$Transformation$Sub_0_1 instance = new derive$Transformation$Sub_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm _initAPath)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("deriveTransformationSub_0_1");
    IStrategoTerm newTerm = null;
    IStrategoTerm oldTerm = null;
    IStrategoTerm constructor = null;
    IStrategoTerm subPath = null;
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      oldTerm = term.getSubterm(0);
      newTerm = term.getSubterm(1);
      term = oldTerm;
      IStrategoTerm beforeIsList = term;
      term = is_list_0_0.instance.invoke(context, term);
      // lists are not substituted as a whole
      if (term == null)
      {
        term = beforeIsList;
        term = termFactory.makeTuple(new IStrategoTerm[] { oldTerm, newTerm });
        IStrategoTerm beforeEq = term;
        // eq succeeding means nothing changed, so this strategy fails for equal terms.
        term = eq_0_0.instance.invoke(context, term);
        if (term == null)
        {
          term = beforeEq;
          term = termFactory.makeTuple(new IStrategoTerm[] { oldTerm, newTerm });
          IStrategoTerm beforeDenied = term;
          // substitution$Denied acts as a veto: the substitution goes ahead only when it fails.
          term = substitution$Denied_0_0.instance.invoke(context, term);
          if (term == null)
          {
            term = beforeDenied;
            term = oldTerm;
            // The constructor is read before the kind checks. Strings and integers do not use it,
            // since they take the constAbbrFwdStep1 path instead.
            IStrategoTerm oldConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
            constructor = oldConstructor;
            IStrategoTerm beforeIsString = term;
            IStrategoTerm stringTerm = null;
            stringTerm = term;
            // Strings and integers take constAbbrFwdStep1, and every other non-list term takes a
            // forward step named by its constructor. Reals are not tested here, so they take the
            // constructor branch.
            term = is_string_0_0.instance.invoke(context, oldTerm);
            if (term == null)
            {
              term = beforeIsString;
              IStrategoTerm intTerm = null;
              intTerm = term;
              term = is_int_0_0.instance.invoke(context, oldTerm);
              if (term == null)
              {
                IStrategoTerm basePath = null;
                basePath = _initAPath;
                // For example, an old term Var("x") gives AbbrFwdStep(NameTest("Var")) appended to
                // the incoming path.
                term = termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[] {
                    termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[] { constructor }) });
                term = extend$A$Path_0_1.instance.invoke(context, basePath, term);
                // Each branch pops the context frame and returns null at once if extending the
                // path fails.
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                subPath = term;
              }
              else
              {
                term = intTerm;
                IStrategoTerm basePath = null;
                basePath = _initAPath;
                term = extend$A$Path_0_1.instance.invoke(context, basePath, editor_2.constAbbrFwdStep1);
                if (term == null)
                {
                  context.popOnFailure();
                  return null;
                }
                subPath = term;
              }
            }
            else
            {
              term = stringTerm;
              IStrategoTerm basePath = null;
              basePath = _initAPath;
              term = extend$A$Path_0_1.instance.invoke(context, basePath, editor_2.constAbbrFwdStep1);
              if (term == null)
              {
                context.popOnFailure();
                return null;
              }
              subPath = term;
            }
            term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { subPath,
                termFactory.makeAppl(editor_2._consSubstitution_1, new IStrategoTerm[] { newTerm }),
                editor_2.constNil0 });
            term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
            if (term != null)
            {
              // The one-element list matches the list shape returned by the list and constructor
              // derivations.
              term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
