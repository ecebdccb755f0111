/*
 * Strategy that checks, for a 2-tuple, whether the first element is a super type of the second
 * under the environment env. It tries four alternatives in turn, and the whole set is then run a
 * second time before the method fails. The first alternative binds the pair through _2_0 into name
 * holders, resolves both names with get$Type_0_1 and recurses on the resolved types. The second
 * accepts equal elements. The third and fourth climb one parent of a Type or AbstractType second
 * element and recurse. Every successful path returns a pair term, never a boolean.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 
  public static is$Super_0_1 instance = new is$Super_0_1();
  
  /**
   * env is passed unchanged to each get$Type_0_1 lookup and each recursive call. Apart from the
   * name alternatives, every check needs the input to be a 2-tuple.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("isSuper_0_1");
    IStrategoTerm input = term;

    // pair of type names: resolve both and compare the resolved types
    TermReference firstName = new TermReference();
    TermReference secondName = new TermReference();
    IStrategoTerm firstType = null;
    IStrategoTerm secondType = null;
    IStrategoTerm pair = null;
    IStrategoTerm result = null;
    // bindFirst and bindSecond hold firstName and secondName by reference, so whatever _2_0 leads
    // them to bind is read back through .value below.
    lifted748 bindSecond = new lifted748();
    lifted747 bindFirst = new lifted747();
    bindSecond.j_341 = secondName;
    bindFirst.i_341 = firstName;
    // A null from _2_0 skips the whole name alternative by leaving the namePair block.
    term = _2_0.instance.invoke(context, term, bindFirst, bindSecond);
    namePair: {
      if(term != null)
      {
        pair = term;
        IStrategoTerm matched = term;
        // Both names must resolve. With both set, the code breaks out of typesResolved to the
        // recursive check; a failed lookup drops into the reporting steps below.
        term = get$Type_0_1.instance.invoke(context, env, firstName.value);
        typesResolved: {
          if(term != null)
          {
            firstType = term;
            term = get$Type_0_1.instance.invoke(context, env, secondName.value);
            if(term != null)
            {
              secondType = term;
              break typesResolved;
            }
          }
          term = matched;
          // failedTerm is new here, so it always takes the matched pair before being handed to
          // lifted749.
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          {
            failedTerm.value = term;
          }
          else if(failedTerm.value != term && !failedTerm.value.match(term))
          {
            break namePair;
          }
          // The primitive's result becomes the current term for report_failure_1_0, which runs
          // with lifted749. A null from either call leaves the alternative through namePair.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break namePair;
          }
          lifted749 reportFailure = new lifted749();
          reportFailure.n_341 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);
          if(term == null)
          {
            break namePair;
          }
        }
        // If reporting returns normally, control still reaches here. With an unresolved type,
        // firstType or secondType is null, so the recursion is skipped and the next alternative is
        // tried.
        term = pair;
        result = pair;
        if(firstType != null && secondType != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{firstType, secondType});
          // Recursive call on the two resolved type terms. Success returns pair, the term produced
          // by _2_0, not the types.
          term = invoke(context, term, env);
          if(term != null)
          {
            term = result;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // a type is its own super type
    term = input;
    IStrategoTerm beforeSame = term;
    IStrategoTerm sameType = null;
    // A 2-tuple whose elements are equal succeeds and returns the input. The reference test
    // handles identical terms before the structural match is tried.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      sameType = term.getSubterm(0);
      if(term.getSubterm(1) == sameType || sameType.match(term.getSubterm(1)))
      {
        context.popOnSuccess();
        return term;
      }
    }

    // Type(Name(_), Some(Name(parent)), _): compare against the parent type
    term = beforeSame;
    IStrategoTerm beforeType = term;
    IStrategoTerm superCandidate = null;
    IStrategoTerm parentName = null;
    IStrategoTerm matchedPair = null;
    // Expects (candidate, Type(Name(_), Some(Name(p)), _)). A type without a Some parent, or any
    // other shape, falls through to the next check.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      superCandidate = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm parent = type.getSubterm(1);
          if(parent.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)parent).getConstructor())
          {
            IStrategoTerm parentNameTerm = parent.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              parentName = parentNameTerm.getSubterm(0);
              matchedPair = term;
              // The parent name p is resolved in env, and the call recurses on (candidate,
              // parentType), climbing one parent per call.
              term = get$Type_0_1.instance.invoke(context, env, parentName);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{superCandidate, term});
                // Example: for (TA, TC), where TC is Type(Name(C), Some(Name(B)), _) and B
                // resolves to TB with parent A, the call recurses on (TA, TB). That call recurses
                // on (TA, TA), which the equality check accepts, and each level returns its own
                // pair.
                term = invoke(context, term, env);
                if(term != null)
                {
                  term = matchedPair;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    // AbstractType(Name(_), Some(Name(parent)), _): compare against the parent type
    term = beforeType;
    IStrategoTerm beforeAbstractType = term;
    IStrategoTerm abstractSuperCandidate = null;
    IStrategoTerm abstractParentName = null;
    IStrategoTerm abstractMatchedPair = null;
    // Mirrors the Type check except for the constructor tested, so a parent chain may pass through
    // both concrete and abstract types.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      abstractSuperCandidate = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm parent = type.getSubterm(1);
          if(parent.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)parent).getConstructor())
          {
            IStrategoTerm parentNameTerm = parent.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              abstractParentName = parentNameTerm.getSubterm(0);
              abstractMatchedPair = term;
              term = get$Type_0_1.instance.invoke(context, env, abstractParentName);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{abstractSuperCandidate, term});
                term = invoke(context, term, env);
                if(term != null)
                {
                  term = abstractMatchedPair;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }

    // the same alternatives are tried a second time
    term = beforeAbstractType;
    // The second round starts from the unchanged input with fresh holders, and uses lifted750,
    // lifted751 and lifted752 in place of lifted747, lifted748 and lifted749. Nothing bound in the
    // first round carries over.
    IStrategoTerm beforeSecondNames = term;
    TermReference firstNameAgain = new TermReference();
    TermReference secondNameAgain = new TermReference();
    IStrategoTerm firstTypeAgain = null;
    IStrategoTerm secondTypeAgain = null;
    IStrategoTerm pairAgain = null;
    IStrategoTerm resultAgain = null;
    lifted751 bindSecondAgain = new lifted751();
    lifted750 bindFirstAgain = new lifted750();
    bindSecondAgain.h_340 = secondNameAgain;
    bindFirstAgain.g_340 = firstNameAgain;
    term = _2_0.instance.invoke(context, term, bindFirstAgain, bindSecondAgain);
    namePairAgain: {
      if(term != null)
      {
        pairAgain = term;
        IStrategoTerm matched = term;
        term = get$Type_0_1.instance.invoke(context, env, firstNameAgain.value);
        typesResolvedAgain: {
          if(term != null)
          {
            firstTypeAgain = term;
            term = get$Type_0_1.instance.invoke(context, env, secondNameAgain.value);
            if(term != null)
            {
              secondTypeAgain = term;
              break typesResolvedAgain;
            }
          }
          term = matched;
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          {
            failedTerm.value = term;
          }
          else if(failedTerm.value != term && !failedTerm.value.match(term))
          {
            break namePairAgain;
          }
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null)
          {
            break namePairAgain;
          }
          lifted752 reportFailure = new lifted752();
          reportFailure.l_340 = failedTerm;
          term = report_failure_1_0.instance.invoke(context, term, reportFailure);
          if(term == null)
          {
            break namePairAgain;
          }
        }
        term = pairAgain;
        resultAgain = pairAgain;
        if(firstTypeAgain != null && secondTypeAgain != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{firstTypeAgain, secondTypeAgain});
          term = invoke(context, term, env);
          if(term != null)
          {
            term = resultAgain;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    term = beforeSecondNames;
    // Same equality rule as the first round: equal tuple elements succeed and return the input.
    IStrategoTerm beforeSameAgain = term;
    IStrategoTerm sameTypeAgain = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      sameTypeAgain = term.getSubterm(0);
      if(term.getSubterm(1) == sameTypeAgain || sameTypeAgain.match(term.getSubterm(1)))
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = beforeSameAgain;
    // Second Type parent climb, identical in shape and result to the one above.
    IStrategoTerm beforeTypeAgain = term;
    IStrategoTerm superCandidateAgain = null;
    IStrategoTerm parentNameAgain = null;
    IStrategoTerm matchedPairAgain = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      superCandidateAgain = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm parent = type.getSubterm(1);
          if(parent.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)parent).getConstructor())
          {
            IStrategoTerm parentNameTerm = parent.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              parentNameAgain = parentNameTerm.getSubterm(0);
              matchedPairAgain = term;
              term = get$Type_0_1.instance.invoke(context, env, parentNameAgain);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{superCandidateAgain, term});
                term = invoke(context, term, env);
                if(term != null)
                {
                  term = matchedPairAgain;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Second AbstractType parent climb; if it also misses, no alternative remains.
    term = beforeTypeAgain;
    IStrategoTerm abstractSuperCandidateAgain = null;
    IStrategoTerm abstractParentNameAgain = null;
    IStrategoTerm abstractMatchedPairAgain = null;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      abstractSuperCandidateAgain = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      if(type.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)type).getConstructor())
      {
        IStrategoTerm typeName = type.getSubterm(0);
        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor())
        {
          IStrategoTerm parent = type.getSubterm(1);
          if(parent.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)parent).getConstructor())
          {
            IStrategoTerm parentNameTerm = parent.getSubterm(0);
            if(parentNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)parentNameTerm).getConstructor())
            {
              abstractParentNameAgain = parentNameTerm.getSubterm(0);
              abstractMatchedPairAgain = term;
              term = get$Type_0_1.instance.invoke(context, env, abstractParentNameAgain);
              if(term != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{abstractSuperCandidateAgain, term});
                term = invoke(context, term, env);
                if(term != null)
                {
                  term = abstractMatchedPairAgain;
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Reached only after all eight checks fail. A non-tuple input fails every tuple test, so only
    // the two name alternatives could have accepted it.
    context.popOnFailure();
    return null;
  }
}
