/*
 * Derives a list of element transformations that turn an old list into a new one, walking both
 * lists head by head. Given an (old, new) tuple, an index path and a weight bound, it tries four
 * cases in order: equal heads are skipped, leftover old elements become removals, leftover new
 * elements become additions, and differing heads go to three alternative strategies whose
 * candidates are reduced to the simplest. The first three cases recurse on the tails, and a case
 * that fails falls through to the next. Path and bound sit in TermReferences shared with the
 * lifted strategies.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.try_1_0;

public class derive$Transformation$List$Recursive_0_2 extends Strategy 
{ 
  public static derive$Transformation$List$Recursive_0_2 instance = new derive$Transformation$List$Recursive_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm _initAPath, IStrategoTerm _initBound)
  {
    final ITermFactory termFactory = context.getFactory();
    // path and bound are held in references so that the lifted strategies of the differing-heads
    // case read the same values. The recursive calls pass plain terms, and each call creates fresh
    // references.
    final TermReference path = new TermReference(_initAPath);
    final TermReference bound = new TermReference(_initBound);
    context.push("deriveTransformationListRecursive_0_2");
    // input keeps the original tuple because every attempted case reassigns term, and the cases
    // restart from the saved copies.
    IStrategoTerm input = term;
    IStrategoTerm firstList;
    IStrategoTerm secondList;
    // two empty lists need no transformation
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || (firstList = term.getSubterm(0)).getTermType() != IStrategoTerm.LIST
        || !((IStrategoList)firstList).isEmpty() || (secondList = term.getSubterm(1)).getTermType() != IStrategoTerm.LIST
        || !((IStrategoList)secondList).isEmpty())
    {
      term = input;
      // beforeRemove restores the tuple if the equal-heads case fails, so the next case sees the
      // same input.
      IStrategoTerm beforeRemove = term;
      IStrategoTerm sameHead = null;
      IStrategoTerm sameOldTail = null;
      IStrategoTerm sameNewTail = null;
      IStrategoTerm sameNextPath = null;
      IStrategoTerm samePath = null;
      // equal heads: continue with the next index
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm oldElems = term.getSubterm(0);
        if (oldElems.getTermType() == IStrategoTerm.LIST && !((IStrategoList)oldElems).isEmpty())
        {
          sameHead = ((IStrategoList)oldElems).head();
          sameOldTail = ((IStrategoList)oldElems).tail();
          IStrategoTerm newElems = term.getSubterm(1);
          // Heads are compared by identity first and then structurally with match; for example,
          // ([a, b], [a, c]) passes with head a.
          if (newElems.getTermType() == IStrategoTerm.LIST && !((IStrategoList)newElems).isEmpty() && (((IStrategoList)newElems)
              .head() == sameHead || sameHead.match(((IStrategoList)newElems).head())))
          {
            sameNewTail = ((IStrategoList)newElems).tail();
            if (path.value != null)
            {
              samePath = path.value;
              // The next index path is the current path extended with constAbbrIndexStep0 and then
              // passed through combine$Index$Step. The later cases build their index path with the
              // same two calls.
              term = extend$A$Path_0_1.instance.invoke(context, samePath, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  sameNextPath = term;
                  term = termFactory.makeTuple(new IStrategoTerm[] { sameOldTail, sameNewTail });
                  // An equal head adds nothing to the result; the recursion continues on the tails
                  // with the next index path and the unchanged bound, so ([a, b], [a, c]) becomes
                  // ([b], [c]). If that recursion fails, the later cases are still tried with the
                  // original tuple.
                  term = invoke(context, term, sameNextPath, bound.value);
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
      term = beforeRemove;
      IStrategoTerm beforeAdd = term;
      IStrategoTerm removeOldTail = null;
      IStrategoTerm removedHead = null;
      IStrategoTerm removal = null;
      IStrategoTerm removeBound = null;
      IStrategoTerm removeLists = null;
      IStrategoTerm removePath = null;
      IStrategoTerm removeRest = null;
      IStrategoTerm removeSaved = null;
      // new list exhausted: remove the remaining old elements
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm oldElems = term.getSubterm(0);
        if (oldElems.getTermType() == IStrategoTerm.LIST && !((IStrategoList)oldElems).isEmpty())
        {
          removedHead = ((IStrategoList)oldElems).head();
          removeOldTail = ((IStrategoList)oldElems).tail();
          IStrategoTerm newElems = term.getSubterm(1);
          // This case needs old elements left and the new list empty, for example ([x, y], []).
          if (newElems.getTermType() == IStrategoTerm.LIST && ((IStrategoList)newElems).isEmpty())
          {
            removeLists = term;
            if (path.value != null)
            {
              removePath = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, removePath, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  // The removal is Transformation(indexPath, Removal(head), []), with the removed
                  // old head as payload and this level's combined index path.
                  term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { term,
                      termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[] { removedHead }),
                      editor_2.constNil0 });
                  // The weight annotation is set before the bound checks, which both receive this
                  // annotated removal.
                  term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    removal = term;
                    // bound$On$Weight only has to succeed for the removal to be kept; its result
                    // is discarded.
                    term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                    if (term != null)
                    {
                      // The bound left for the rest of the list is this removal subtracted from
                      // the current bound, so each further removal is checked against a smaller
                      // bound.
                      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, removal, bound.value);
                      if (term != null)
                      {
                        removeBound = term;
                        removeSaved = removeLists;
                        term = termFactory.makeTuple(new IStrategoTerm[] { removeOldTail, editor_2.constNil0 });
                        // The recursion keeps the current path rather than the next index, so each
                        // removal in a run uses the same index path. For example, ([x, y], [])
                        // yields removals of x and then y at that path and ends at ([], []).
                        term = invoke(context, term, path.value, removeBound);
                        if (term != null)
                        {
                          removeRest = term;
                          term = removeSaved;
                          // checkListTail returns the recursive result as a list, or null when it
                          // is not one, and null makes this case fail.
                          IStrategoList restList = Term.checkListTail(removeRest);
                          if (restList != null)
                          {
                            // The removal is prepended, so the results keep the order of the old
                            // elements.
                            term = termFactory.makeListCons(removal, restList);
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
      term = beforeAdd;
      IStrategoTerm beforeChange = term;
      IStrategoTerm addNewTail = null;
      IStrategoTerm addNextPath = null;
      IStrategoTerm addedHead = null;
      IStrategoTerm addition = null;
      IStrategoTerm addBound = null;
      IStrategoTerm addLists = null;
      IStrategoTerm addPath = null;
      IStrategoTerm addRest = null;
      IStrategoTerm addSaved = null;
      // old list exhausted: add the remaining new elements
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm oldElems = term.getSubterm(0);
        // This case needs the old list empty and new elements left, for example ([], [p, q]).
        if (oldElems.getTermType() == IStrategoTerm.LIST && ((IStrategoList)oldElems).isEmpty())
        {
          IStrategoTerm newElems = term.getSubterm(1);
          if (newElems.getTermType() == IStrategoTerm.LIST && !((IStrategoList)newElems).isEmpty())
          {
            addedHead = ((IStrategoList)newElems).head();
            addNewTail = ((IStrategoList)newElems).tail();
            addLists = term;
            if (path.value != null)
            {
              addPath = path.value;
              term = extend$A$Path_0_1.instance.invoke(context, addPath, editor_2.constAbbrIndexStep0);
              if (term != null)
              {
                term = combine$Index$Step_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  addNextPath = term;
                  // Unlike the removal case, the addition's own path is the next index path passed
                  // through remove$Last$Step, while the recursion continues from the next index
                  // path as it is.
                  term = remove$Last$Step_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] { term,
                        termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[] { addedHead }),
                        editor_2.constNil0 });
                    term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      addition = term;
                      term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
                      if (term != null)
                      {
                        term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, addition, bound.value);
                        if (term != null)
                        {
                          addBound = term;
                          addSaved = addLists;
                          // Each addition recurses on the remaining new tail with the next index
                          // path and a bound reduced by this addition. So ([], [p, q]) yields
                          // additions of p and then q, each built at its own level.
                          term = termFactory.makeTuple(new IStrategoTerm[] { editor_2.constNil0, addNewTail });
                          term = invoke(context, term, addNextPath, addBound);
                          if (term != null)
                          {
                            addRest = term;
                            term = addSaved;
                            IStrategoList restList = Term.checkListTail(addRest);
                            if (restList != null)
                            {
                              term = termFactory.makeListCons(addition, restList);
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
      term = beforeChange;
      // These references start empty. The pattern checks below bind them, and the lifted
      // strategies they are passed to may fill them; each check either binds an empty reference or
      // requires a match with the value already bound.
      TermReference consumePath = new TermReference();
      TermReference firstTryA = new TermReference();
      TermReference firstTryB = new TermReference();
      TermReference firstTryC = new TermReference();
      TermReference secondTryA = new TermReference();
      TermReference secondTryB = new TermReference();
      TermReference secondTryC = new TermReference();
      TermReference indexPath = new TermReference();
      TermReference oldHead = new TermReference();
      TermReference thirdTryA = new TermReference();
      TermReference oldTail = new TermReference();
      TermReference newHead = new TermReference();
      TermReference newTail = new TermReference();
      TermReference thirdTryB = new TermReference();
      TermReference thirdTryC = new TermReference();
      IStrategoTerm lists = null;
      IStrategoTerm basePath = null;
      IStrategoTerm indexPathValue = null;
      // differing heads: try the alternatives and keep the simplest result
      l1:{
        if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          IStrategoTerm oldElems = term.getSubterm(0);
          if (oldElems.getTermType() == IStrategoTerm.LIST && !((IStrategoList)oldElems).isEmpty())
          {
            if (oldHead.value == null)
            {
              oldHead.value = ((IStrategoList)oldElems).head();
            }
            else if (oldHead.value != ((IStrategoList)oldElems).head()
                && !oldHead.value.match(((IStrategoList)oldElems).head()))
            {
              break l1;
            }
            if (oldTail.value == null)
            {
              oldTail.value = ((IStrategoList)oldElems).tail();
            }
            else if (oldTail.value != ((IStrategoList)oldElems).tail()
                && !oldTail.value.match(((IStrategoList)oldElems).tail()))
            {
              break l1;
            }
            IStrategoTerm newElems = term.getSubterm(1);
            if (newElems.getTermType() == IStrategoTerm.LIST && !((IStrategoList)newElems).isEmpty())
            {
              if (newHead.value == null)
              {
                newHead.value = ((IStrategoList)newElems).head();
              }
              else if (newHead.value != ((IStrategoList)newElems).head()
                  && !newHead.value.match(((IStrategoList)newElems).head()))
              {
                break l1;
              }
              if (newTail.value == null)
              {
                newTail.value = ((IStrategoList)newElems).tail();
              }
              else if (newTail.value != ((IStrategoList)newElems).tail()
                  && !newTail.value.match(((IStrategoList)newElems).tail()))
              {
                break l1;
              }
              lists = term;
              IStrategoTerm beforeEq = term;
              // If eq succeeds the heads are equal, and this case fails.
              if (oldHead.value != null && newHead.value != null)
              {
                term = termFactory.makeTuple(new IStrategoTerm[] { oldHead.value, newHead.value });
                term = eq_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  break l1;
                }
              }
              term = beforeEq;
              term = lists;
              if (path.value != null)
              {
                basePath = path.value;
                term = extend$A$Path_0_1.instance.invoke(context, basePath, editor_2.constAbbrIndexStep0);
                if (term != null)
                {
                  term = combine$Index$Step_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    if (indexPath.value == null)
                    {
                      indexPath.value = term;
                    }
                    else if (indexPath.value != term && !indexPath.value.match(term))
                    {
                      break l1;
                    }
                    if (indexPath.value != null)
                    {
                      indexPathValue = indexPath.value;
                      // consumePath is the index path extended with constAbbrConsumeStep0, and
                      // only the first try receives it.
                      term = extend$A$Path_0_1.instance.invoke(context, indexPathValue,
                          editor_2.constAbbrConsumeStep0);
                      if (term != null)
                      {
                        if (consumePath.value == null)
                        {
                          consumePath.value = term;
                        }
                        else if (consumePath.value != term && !consumePath.value.match(term))
                        {
                          break l1;
                        }
                        // The alternatives collect candidates into a list that starts empty.
                        // try_1_0 leaves the list unchanged when its strategy fails, so one
                        // failing alternative does not end the case.
                        term = editor_2.constNil0;
                        // Each lifted strategy receives the same head, tail, index path and bound
                        // references, plus three result references of its own.
                        lifted1170 firstTry = new lifted1170();
                        firstTry.q_593 = oldHead;
                        firstTry.t_593 = newHead;
                        firstTry.h_593 = consumePath;
                        firstTry.k_697 = bound;
                        firstTry.s_593 = oldTail;
                        firstTry.u_593 = newTail;
                        firstTry.p_593 = indexPath;
                        firstTry.i_593 = firstTryA;
                        firstTry.l_593 = firstTryC;
                        firstTry.j_593 = firstTryB;
                        term = try_1_0.instance.invoke(context, term, firstTry);
                        if (term != null)
                        {
                          // afterFirstTry and single both keep the first try's list, because the
                          // weight test below overwrites term.
                          IStrategoTerm afterFirstTry = term;
                          IStrategoTerm single = null;
                          single = term;
                          IStrategoTerm rest;
                          // a single result of weight 1.0 cannot be improved
                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
                              && (rest = ((IStrategoList)term).tail()).getTermType() == IStrategoTerm.LIST
                              && ((IStrategoList)rest).isEmpty()
                              && firstTryC.value != null
                              && (term = weight_0_0.instance.invoke(context, firstTryC.value)) != null
                              && term.getTermType() == IStrategoTerm.REAL
                              && 1.0 == ((IStrategoReal)term).realValue())
                          {
                            // This branch is taken only for exactly one candidate whose firstTryC
                            // weight is the real 1.0, for example [t] with weight 1.0. That list
                            // is then kept as the input to get$Simplest.
                            term = single;
                          }
                          else
                          {
                            // In every other case, including when firstTryC is still unbound, the
                            // second and third tries add their candidates to the same list in
                            // turn.
                            term = afterFirstTry;
                            lifted1171 secondTry = new lifted1171();
                            secondTry.t_593 = newHead;
                            secondTry.k_697 = bound;
                            secondTry.q_593 = oldHead;
                            secondTry.s_593 = oldTail;
                            secondTry.u_593 = newTail;
                            secondTry.p_593 = indexPath;
                            secondTry.m_593 = secondTryA;
                            secondTry.n_593 = secondTryB;
                            secondTry.o_593 = secondTryC;
                            term = try_1_0.instance.invoke(context, term, secondTry);
                            if (term == null)
                            {
                              break l1;
                            }
                            lifted1172 thirdTry = new lifted1172();
                            thirdTry.p_593 = indexPath;
                            thirdTry.q_593 = oldHead;
                            thirdTry.k_697 = bound;
                            thirdTry.s_593 = oldTail;
                            thirdTry.t_593 = newHead;
                            thirdTry.u_593 = newTail;
                            // Only the third try also receives the current path reference.
                            thirdTry.j_697 = path;
                            thirdTry.r_593 = thirdTryA;
                            thirdTry.v_593 = thirdTryB;
                            thirdTry.w_593 = thirdTryC;
                            term = try_1_0.instance.invoke(context, term, thirdTry);
                            if (term == null)
                            {
                              break l1;
                            }
                          }
                          if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
                          {
                            // get$Simplest picks one result from the non-empty candidate list. If
                            // no try added a candidate, the list stays empty and the case fails.
                            term = get$Simplest_0_0.instance.invoke(context, term);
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
      // Reached when no case matches or every matching case fails, for example differing heads for
      // which no alternative produced a candidate.
      context.popOnFailure();
      return null;
    }
    // Reached only when both lists are empty, which ends the recursion: ([], []) gives [] and the
    // bound is not consulted.
    term = editor_2.constNil0;
    context.popOnSuccess();
    return term;
  }
}
