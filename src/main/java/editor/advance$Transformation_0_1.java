/*
 * Rewrites a list whose head is a Transformation with an Addition or Removal change. The head is
 * replaced by a Transformation carrying a Move and an empty third child, and the tail is cut down.
 * Four alternatives are tried in order, each starting again from the input. The first and third
 * handle Addition heads; the second and fourth handle Removal heads, with the third and fourth
 * using the Alt helper classes. Each alternative binds the head's index and changed term into
 * TermReference objects and shares them with a helper that getfirst_1_0 uses to find a partner
 * element. It then shares them with a second helper that filter_1_0 uses to cut down the tail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends Strategy {
  public static advance$Transformation_0_1 instance =
      new advance$Transformation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm self,
      IStrategoTerm reference) {
    ITermFactory termFactory = context.getFactory();
    context.push("advanceTransformation_0_1");
    // Kept so that each later alternative can reset self after an earlier one changed it partway.
    IStrategoTerm original = self;
    // [Transformation(t, Addition(x), _) | rest]: the matching transformation in rest becomes a move
    {
      IStrategoTerm otherIndex = null;
      // A TermReference is used, not a plain local, because the helpers receive these objects as
      // firstArg and secondArg and read the values bound here.
      TermReference target = new TermReference();
      TermReference added = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm remaining = null;
      IStrategoTerm saved = null;
      // Any mismatch breaks out of l1 and goes on to the next alternative without popping the
      // frame.
      l1: {
        // An empty list or a non-list input cannot match, so it skips to the next alternative.
        if (self.getTermType() == IStrategoTerm.LIST
            && !((IStrategoList) self).isEmpty()) {
          IStrategoTerm head = ((IStrategoList) self).head();
          if (head.getTermType() == IStrategoTerm.APPL
              && editor_2._consTransformation_3 == ((IStrategoAppl) head)
                  .getConstructor()) {
            if (target.value == null) {
              // Binds the head Transformation's first child as the target index. The head's third
              // child is never examined.
              target.value = head.getSubterm(0);
            } else if (target.value != head.getSubterm(0)
                && !target.value.match(head.getSubterm(0))) {
              break l1;
            }
            IStrategoTerm change = head.getSubterm(1);
            if (change.getTermType() == IStrategoTerm.APPL
                && editor_2._consAddition_1 == ((IStrategoAppl) change)
                    .getConstructor()) {
              if (added.value == null) {
                added.value = change.getSubterm(0);
              } else if (added.value != change.getSubterm(0)
                  && !added.value.match(change.getSubterm(0))) {
                break l1;
              }
              // The search and the filtering act only on the tail, so the head is never compared
              // with itself.
              rest = ((IStrategoList) self).tail();
              saved = self;
              self = rest;
              RemoveAdditionOrFail findMatch = new RemoveAdditionOrFail();
              findMatch.firstArg = target;
              findMatch.secondArg = added;
              // getfirst_1_0 returns the helper's result for the first tail element where the
              // helper succeeds, or null if there is no such element.
              self = getfirst_1_0.instance.invoke(context, self, findMatch);
              // The found result must itself be a Transformation application, because its first
              // child is read as the partner index.
              if (self != null && self.getTermType() == IStrategoTerm.APPL
                  && editor_2._consTransformation_3 == ((IStrategoAppl) self)
                      .getConstructor()) {
                otherIndex = self.getSubterm(0);
                self = rest;
                RemoveAdditionOrKeep dropMatch = new RemoveAdditionOrKeep();
                dropMatch.firstArg = target;
                dropMatch.secondArg = added;
                // filter_1_0 keeps the helper's result for each tail element where it succeeds and
                // drops each element where it fails. The output can be shorter than the tail.
                self = filter_1_0.instance.invoke(context, self, dropMatch);
                if (self != null) {
                  remaining = self;
                  self = saved;
                  if (target.value != null) {
                    IStrategoList tail = Term.checkListTail(remaining);
                    if (tail != null) {
                      // Example: for [Transformation(3, Addition(x), a) | rest], where getfirst
                      // yields Transformation(5, …), the result is [Transformation(3, Move(5), [])
                      // | filtered rest].
                      self = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
                          new IStrategoTerm[]{target.value,
                          termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{otherIndex}),
                          editor_2.constNil0}), tail);
                      context.popOnSuccess();
                      return self;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Resets to the original list, so the Removal pattern is tried against the unmodified input.
    self = original;
    // [Transformation(t, Removal(x), _) | rest]: the matching transformation in rest becomes a move
    {
      IStrategoTerm otherIndex = null;
      TermReference target = new TermReference();
      TermReference removed = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm remaining = null;
      IStrategoTerm saved = null;
      l2: {
        if (self.getTermType() == IStrategoTerm.LIST
            && !((IStrategoList) self).isEmpty()) {
          IStrategoTerm head = ((IStrategoList) self).head();
          if (head.getTermType() == IStrategoTerm.APPL
              && editor_2._consTransformation_3 == ((IStrategoAppl) head)
                  .getConstructor()) {
            if (target.value == null) {
              target.value = head.getSubterm(0);
            } else if (target.value != head.getSubterm(0)
                && !target.value.match(head.getSubterm(0))) {
              break l2;
            }
            IStrategoTerm change = head.getSubterm(1);
            if (change.getTermType() == IStrategoTerm.APPL
                && editor_2._consRemoval_1 == ((IStrategoAppl) change)
                    .getConstructor()) {
              // For a Removal head, the removed term is bound, and the AddRemoval helpers search
              // the tail using it and the target index.
              if (removed.value == null) {
                removed.value = change.getSubterm(0);
              } else if (removed.value != change.getSubterm(0)
                  && !removed.value.match(change.getSubterm(0))) {
                break l2;
              }
              rest = ((IStrategoList) self).tail();
              saved = self;
              self = rest;
              AddRemovalOrFail findMatch = new AddRemovalOrFail();
              findMatch.firstArg = target;
              findMatch.secondArg = removed;
              self = getfirst_1_0.instance.invoke(context, self, findMatch);
              if (self != null && self.getTermType() == IStrategoTerm.APPL
                  && editor_2._consTransformation_3 == ((IStrategoAppl) self)
                      .getConstructor()) {
                // Here the partner's index becomes the new head's index, and the original head's
                // index goes inside the Move.
                otherIndex = self.getSubterm(0);
                self = rest;
                AddRemovalOrKeep dropMatch = new AddRemovalOrKeep();
                dropMatch.firstArg = target;
                dropMatch.secondArg = removed;
                self = filter_1_0.instance.invoke(context, self, dropMatch);
                if (self != null) {
                  remaining = self;
                  self = saved;
                  if (target.value != null) {
                    IStrategoList tail = Term.checkListTail(remaining);
                    if (tail != null) {
                      // Example: for [Transformation(3, Removal(x), a) | rest], where getfirst
                      // yields Transformation(5, …), the result is [Transformation(5, Move(3), [])
                      // | filtered rest]. The indices are swapped compared with the Addition case.
                      self = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
                          new IStrategoTerm[]{otherIndex,
                          termFactory.makeAppl(editor_2._consMove_1,
                          new IStrategoTerm[]{target.value}), editor_2.constNil0}), tail);
                      context.popOnSuccess();
                      return self;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The third alternative matches the same Addition-headed shape as the first but searches and
    // filters with the Alt helper pair. It is reached only when the first two produce nothing.
    self = original;
    {
      IStrategoTerm otherIndex = null;
      TermReference target = new TermReference();
      TermReference added = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm remaining = null;
      IStrategoTerm saved = null;
      l3: {
        if (self.getTermType() == IStrategoTerm.LIST
            && !((IStrategoList) self).isEmpty()) {
          IStrategoTerm head = ((IStrategoList) self).head();
          if (head.getTermType() == IStrategoTerm.APPL
              && editor_2._consTransformation_3 == ((IStrategoAppl) head)
                  .getConstructor()) {
            if (target.value == null) {
              target.value = head.getSubterm(0);
            } else if (target.value != head.getSubterm(0)
                && !target.value.match(head.getSubterm(0))) {
              break l3;
            }
            IStrategoTerm change = head.getSubterm(1);
            if (change.getTermType() == IStrategoTerm.APPL
                && editor_2._consAddition_1 == ((IStrategoAppl) change)
                    .getConstructor()) {
              if (added.value == null) {
                added.value = change.getSubterm(0);
              } else if (added.value != change.getSubterm(0)
                  && !added.value.match(change.getSubterm(0))) {
                break l3;
              }
              rest = ((IStrategoList) self).tail();
              saved = self;
              self = rest;
              // The Alt finder gets the same target and added references as the first
              // alternative's finder, so only the helper's own test differs.
              RemoveAdditionOrFailAlt findMatch = new RemoveAdditionOrFailAlt();
              findMatch.firstArg = target;
              findMatch.secondArg = added;
              self = getfirst_1_0.instance.invoke(context, self, findMatch);
              if (self != null && self.getTermType() == IStrategoTerm.APPL
                  && editor_2._consTransformation_3 == ((IStrategoAppl) self)
                      .getConstructor()) {
                otherIndex = self.getSubterm(0);
                self = rest;
                RemoveAdditionOrKeepAlt dropMatch = new RemoveAdditionOrKeepAlt();
                dropMatch.firstArg = target;
                dropMatch.secondArg = added;
                self = filter_1_0.instance.invoke(context, self, dropMatch);
                if (self != null) {
                  remaining = self;
                  self = saved;
                  if (target.value != null) {
                    IStrategoList tail = Term.checkListTail(remaining);
                    if (tail != null) {
                      self = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
                          new IStrategoTerm[]{target.value,
                          termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{otherIndex}),
                          editor_2.constNil0}), tail);
                      context.popOnSuccess();
                      return self;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The last alternative mirrors the second, using the Alt helper pair. It has no fallback, so
    // each check below pops the frame as a failure and returns null.
    self = original;
    IStrategoTerm otherIndex = null;
    TermReference target = new TermReference();
    TermReference removed = new TermReference();
    IStrategoTerm rest = null;
    IStrategoTerm remaining = null;
    IStrategoTerm saved = null;
    if (self.getTermType() != IStrategoTerm.LIST
        || ((IStrategoList) self).isEmpty()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm head = ((IStrategoList) self).head();
    if (head.getTermType() != IStrategoTerm.APPL
        || editor_2._consTransformation_3 != ((IStrategoAppl) head)
            .getConstructor()) {
      context.popOnFailure();
      return null;
    }
    if (target.value == null) {
      target.value = head.getSubterm(0);
    } else if (target.value != head.getSubterm(0)
        && !target.value.match(head.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm change = head.getSubterm(1);
    if (change.getTermType() != IStrategoTerm.APPL
        || editor_2._consRemoval_1 != ((IStrategoAppl) change)
            .getConstructor()) {
      context.popOnFailure();
      return null;
    }
    if (removed.value == null) {
      removed.value = change.getSubterm(0);
    } else if (removed.value != change.getSubterm(0)
        && !removed.value.match(change.getSubterm(0))) {
      context.popOnFailure();
      return null;
    }
    rest = ((IStrategoList) self).tail();
    saved = self;
    self = rest;
    AddRemovalOrFailAlt findMatch = new AddRemovalOrFailAlt();
    findMatch.firstArg = target;
    findMatch.secondArg = removed;
    self = getfirst_1_0.instance.invoke(context, self, findMatch);
    // A null from getfirst (no element matched) and a non-Transformation result are treated alike,
    // and both end the strategy.
    if (self == null || self.getTermType() != IStrategoTerm.APPL
        || editor_2._consTransformation_3 != ((IStrategoAppl) self).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    otherIndex = self.getSubterm(0);
    self = rest;
    AddRemovalOrKeepAlt dropMatch = new AddRemovalOrKeepAlt();
    dropMatch.firstArg = target;
    dropMatch.secondArg = removed;
    self = filter_1_0.instance.invoke(context, self, dropMatch);
    if (self == null) {
      context.popOnFailure();
      return null;
    }
    remaining = self;
    self = saved;
    IStrategoList tail;
    // checkListTail returns null if the filtered result is not a list, and then no head can be put
    // in front of it.
    if (target.value == null || (tail = Term.checkListTail(remaining)) == null) {
      context.popOnFailure();
      return null;
    }
    // Builds the same shape as the second alternative: the partner index outside, and the original
    // head's index inside the Move.
    self = termFactory.makeListCons(termFactory.makeAppl(editor_2._consTransformation_3,
        new IStrategoTerm[]{otherIndex, termFactory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{target.value}),
        editor_2.constNil0}), tail);
    context.popOnSuccess();
    return self;
  }
}
