/*
 * Tries a fixed sequence of tests on a ((from, to), value) tuple and, on the first success, yields
 * the value term unchanged; if every test fails it yields null. invoke runs them inside one
 * labelled block. The first test accepts equal type names. Next come fixed name pairs drawn from
 * string, date, int, url and text. Last comes a retry that lower-cases both names, rebuilds the
 * tuple and calls invoke again. This equal-names, pairs and retry group appears four times, with
 * small differences in which pairs each run lists. Each test starts from the saved input, so a
 * failed one leaves nothing behind for the next. The Context frame pushed on entry is popped
 * exactly once on every exit, and only the final retry returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * Rewrites ((fromType, toType), value) to the value when the value can be
 * kept as is for the given pair of primitive type names.
 */
public class prim$Value$Migration_0_0 extends Strategy 
{ 
  /**
   * This is the only field. invoke keeps its working state in locals and in the Context it is
   * given, so this one shared instance can serve every caller. The retries inside invoke recurse
   * through the same object.
   */
  public static prim$Value$Migration_0_0 instance = new prim$Value$Migration_0_0();

  /**
   * Expects term to be a 2-tuple whose first element is itself a 2-tuple of type names. Any other
   * shape misses every earlier test and ends at the final retry's shape checks, which return null.
   * On success the result is the value subterm of the input, not a converted value. Example:
   * (("int","string"), 7) fails the equal-names test, misses string/date and date/string, then
   * matches the int/string pair and returns 7.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The factory is used only to build the rebuilt tuples that the lower-casing retries pass to
    // the recursive call.
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name on the Context stack. The push is matched by popOnSuccess before
    // the normal return, or by popOnFailure before each null return, so callers see a balanced
    // stack. Each recursive call pushes and pops its own frame on top of this one.
    context.push("primValueMigration_0_0");
    // Keeps the untouched input so term can be reset if the first test fails partway.
    IStrategoTerm saved1 = term;
    IStrategoTerm type1 = null;
    IStrategoTerm value1 = null;
    // A break out of this block jumps straight to popOnSuccess with term holding the result. The
    // exact-pair tests do not break: on success they skip their else branch. Every later test is
    // nested inside that else, so control drops out to the same point.
    matched: {
      // Term type 7 is the tuple kind in IStrategoTerm, so only a 2-tuple passes. Failing here is
      // not an error; control moves on to the next test.
      if(term.getTermType() == 7 && term.getSubtermCount() == 2) {
        IStrategoTerm pair1 = term.getSubterm(0);
        if(pair1.getTermType() == 7 && pair1.getSubtermCount() == 2) {
          type1 = pair1.getSubterm(0);
          // The two type names are compared by reference first, then by structural match, so equal
          // names pass whatever their term kind. Example: (("date","date"), d) yields d before any
          // named pair is tried, and (("string","string"), s) leaves through this break without
          // reaching the string pairs.
          if(pair1.getSubterm(1) == type1 || type1.match(pair1.getSubterm(1))) {
            value1 = term.getSubterm(1);
            // The result is the value subterm itself; the type names are dropped and the value is
            // not rebuilt.
            term = value1;
            break matched;
          }
        }
      }
      // The equal-names test does not modify term when it fails, but resetting from the saved copy
      // keeps every test starting from the original input.
      term = saved1;
      IStrategoTerm saved2 = term;
      IStrategoTerm value2 = null;
      IStrategoTerm pair2;
      IStrategoTerm from2;
      IStrategoTerm to2;
      // The conditions are ordered so each getSubterm runs only after its parent is known to be a
      // 2-tuple. Each cast to IStrategoString runs only after the kind check against 5, the string
      // kind. Reordering them could throw instead of moving on. Matching is exact and
      // case-sensitive: "String" does not pass here and is left to the lower-casing retry.
      if(term.getTermType() == 7 && term.getSubtermCount() == 2
          && (pair2 = term.getSubterm(0)).getTermType() == 7 && pair2.getSubtermCount() == 2
          && (from2 = pair2.getSubterm(0)).getTermType() == 5
          && "string".equals(((IStrategoString) from2).stringValue())
          && (to2 = pair2.getSubterm(1)).getTermType() == 5
          && "date".equals(((IStrategoString) to2).stringValue())) {
        // On success the value comes back unchanged; nothing here inspects whether it looks like a
        // date. Control then falls out through the enclosing else branches to popOnSuccess.
        value2 = term.getSubterm(1);
        term = value2;
      } else {
        term = saved2;
        IStrategoTerm saved3 = term;
        IStrategoTerm value3 = null;
        IStrategoTerm pair3;
        IStrategoTerm from3;
        IStrategoTerm to3;
        // This is the reverse direction of the previous pair: a value typed date may be kept as a
        // string. Each direction needs its own test because the match is on the ordered pair of
        // names.
        if(term.getTermType() == 7 && term.getSubtermCount() == 2
            && (pair3 = term.getSubterm(0)).getTermType() == 7 && pair3.getSubtermCount() == 2
            && (from3 = pair3.getSubterm(0)).getTermType() == 5
            && "date".equals(((IStrategoString) from3).stringValue())
            && (to3 = pair3.getSubterm(1)).getTermType() == 5
            && "string".equals(((IStrategoString) to3).stringValue())) {
          value3 = term.getSubterm(1);
          term = value3;
        } else {
          term = saved3;
          IStrategoTerm saved4 = term;
          IStrategoTerm value4 = null;
          IStrategoTerm pair4;
          IStrategoTerm from4;
          IStrategoTerm to4;
          // The value is passed through as is. So (("int","string"), 42) returns the same term 42,
          // not a string term built from it.
          if(term.getTermType() == 7 && term.getSubtermCount() == 2
              && (pair4 = term.getSubterm(0)).getTermType() == 7 && pair4.getSubtermCount() == 2
              && (from4 = pair4.getSubterm(0)).getTermType() == 5
              && "int".equals(((IStrategoString) from4).stringValue())
              && (to4 = pair4.getSubterm(1)).getTermType() == 5
              && "string".equals(((IStrategoString) to4).stringValue())) {
            value4 = term.getSubterm(1);
            term = value4;
          } else {
            term = saved4;
            IStrategoTerm saved5 = term;
            IStrategoTerm value5 = null;
            IStrategoTerm pair5;
            IStrategoTerm from5;
            IStrategoTerm to5;
            // string to int is accepted as well, again without inspecting the value. A value that
            // does not read as a number still passes through.
            if(term.getTermType() == 7 && term.getSubtermCount() == 2
                && (pair5 = term.getSubterm(0)).getTermType() == 7 && pair5.getSubtermCount() == 2
                && (from5 = pair5.getSubterm(0)).getTermType() == 5
                && "string".equals(((IStrategoString) from5).stringValue())
                && (to5 = pair5.getSubterm(1)).getTermType() == 5
                && "int".equals(((IStrategoString) to5).stringValue())) {
              // Example: (("string","int"), "abc") returns "abc" unchanged, because only the two
              // type names were tested.
              value5 = term.getSubterm(1);
              term = value5;
            } else {
              term = saved5;
              IStrategoTerm saved6 = term;
              IStrategoTerm value6 = null;
              IStrategoTerm pair6;
              IStrategoTerm from6;
              IStrategoTerm to6;
              // string to url is accepted; as with the other pairs, only the names are compared.
              if(term.getTermType() == 7 && term.getSubtermCount() == 2
                  && (pair6 = term.getSubterm(0)).getTermType() == 7 && pair6.getSubtermCount() == 2
                  && (from6 = pair6.getSubterm(0)).getTermType() == 5
                  && "string".equals(((IStrategoString) from6).stringValue())
                  && (to6 = pair6.getSubterm(1)).getTermType() == 5
                  && "url".equals(((IStrategoString) to6).stringValue())) {
                value6 = term.getSubterm(1);
                term = value6;
              } else {
                term = saved6;
                IStrategoTerm saved7 = term;
                IStrategoTerm value7 = null;
                IStrategoTerm pair7;
                IStrategoTerm from7;
                IStrategoTerm to7;
                // url to string is accepted, so a value may go back and forth between these two
                // names.
                if(term.getTermType() == 7 && term.getSubtermCount() == 2
                    && (pair7 = term.getSubterm(0)).getTermType() == 7 && pair7.getSubtermCount() == 2
                    && (from7 = pair7.getSubterm(0)).getTermType() == 5
                    && "url".equals(((IStrategoString) from7).stringValue())
                    && (to7 = pair7.getSubterm(1)).getTermType() == 5
                    && "string".equals(((IStrategoString) to7).stringValue())) {
                  value7 = term.getSubterm(1);
                  term = value7;
                } else {
                  term = saved7;
                  IStrategoTerm saved8 = term;
                  IStrategoTerm value8 = null;
                  IStrategoTerm pair8;
                  IStrategoTerm from8;
                  IStrategoTerm to8;
                  // string to text is the first of the two text pairs. The second run of pairs
                  // further down leaves out both text pairs; the third and fourth runs include
                  // them.
                  if(term.getTermType() == 7 && term.getSubtermCount() == 2
                      && (pair8 = term.getSubterm(0)).getTermType() == 7 && pair8.getSubtermCount() == 2
                      && (from8 = pair8.getSubterm(0)).getTermType() == 5
                      && "string".equals(((IStrategoString) from8).stringValue())
                      && (to8 = pair8.getSubterm(1)).getTermType() == 5
                      && "text".equals(((IStrategoString) to8).stringValue())) {
                    value8 = term.getSubterm(1);
                    term = value8;
                  } else {
                    term = saved8;
                    IStrategoTerm saved9 = term;
                    IStrategoTerm value9 = null;
                    IStrategoTerm pair9;
                    IStrategoTerm from9;
                    IStrategoTerm to9;
                    // text to string closes the first run of exact pairs. An input whose names are
                    // neither identical nor among these eight pairs goes on to the lower-casing
                    // retry.
                    if(term.getTermType() == 7 && term.getSubtermCount() == 2
                        && (pair9 = term.getSubterm(0)).getTermType() == 7 && pair9.getSubtermCount() == 2
                        && (from9 = pair9.getSubterm(0)).getTermType() == 5
                        && "text".equals(((IStrategoString) from9).stringValue())
                        && (to9 = pair9.getSubterm(1)).getTermType() == 5
                        && "string".equals(((IStrategoString) to9).stringValue())) {
                      value9 = term.getSubterm(1);
                      term = value9;
                    } else {
                      term = saved9;
                      IStrategoTerm saved10 = term;
                      IStrategoTerm value10 = null;
                      IStrategoTerm from10 = null;
                      IStrategoTerm to10 = null;
                      // Holds the lower-cased from name while the to name is being lower-cased,
                      // because term is reused for every intermediate result.
                      IStrategoTerm lowerFrom10 = null;
                      // Type names with upper-case letters: retry with both lower-cased
                      if(term.getTermType() == 7 && term.getSubtermCount() == 2) {
                        // Only the shape is checked here; the names need not be strings. How other
                        // term kinds fare is left to has$Upper_0_0 and lower_case_0_0.
                        IStrategoTerm pair10 = term.getSubterm(0);
                        if(pair10.getTermType() == 7 && pair10.getSubtermCount() == 2) {
                          from10 = pair10.getSubterm(0);
                          to10 = pair10.getSubterm(1);
                          value10 = term.getSubterm(1);
                          // Only whether has$Upper_0_0 returns null matters; its result is
                          // overwritten below. Because of ||, the to name is tested only when the
                          // from name's test fails, so (("Int","string"), v) goes straight to
                          // lower-casing.
                          term = has$Upper_0_0.instance.invoke(context, from10);
                          if(term != null || (term = has$Upper_0_0.instance.invoke(context, to10)) != null) {
                            // Both names are lower-cased even if only one passed the test above. A
                            // null from either lower_case_0_0 call abandons this retry and moves
                            // on to the next test.
                            term = lower_case_0_0.instance.invoke(context, from10);
                            if(term != null) {
                              lowerFrom10 = term;
                              term = lower_case_0_0.instance.invoke(context, to10);
                              if(term != null) {
                                // Rebuilds the input shape ((from, to), value) with the
                                // lower-cased names and the original value, so the recursive call
                                // treats it like any other input. Example: (("Int","String"), 7)
                                // becomes (("int","string"), 7), which the recursive call matches
                                // with the int/string pair, returning 7.
                                term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{lowerFrom10,
                                    term}), value10});
                                // Recursion ends once an inner call succeeds through a name test,
                                // or has$Upper_0_0 fails on both of its names, or a lower_case_0_0
                                // call fails. If has$Upper_0_0 kept succeeding on names that are
                                // already lower-cased, each inner call would recurse again.
                                term = invoke(context, term);
                                if(term != null) {
                                  // A failed recursive call is not final here. Control falls to
                                  // the reset below, and the remaining tests still run.
                                  break matched;
                                }
                              }
                            }
                          }
                        }
                      }
                      // This reset is required. term was overwritten by the has$Upper_0_0,
                      // lower_case_0_0 and tuple results above, and without the reset the next
                      // test would inspect one of those terms instead of the input.
                      term = saved10;
                      IStrategoTerm saved11 = term;
                      IStrategoTerm type11 = null;
                      IStrategoTerm value11 = null;
                      // This is the same equal-names test as the first one, run on the reset
                      // input; a match breaks out with the value.
                      if(term.getTermType() == 7 && term.getSubtermCount() == 2) {
                        IStrategoTerm pair11 = term.getSubterm(0);
                        if(pair11.getTermType() == 7 && pair11.getSubtermCount() == 2) {
                          type11 = pair11.getSubterm(0);
                          if(pair11.getSubterm(1) == type11 || type11.match(pair11.getSubterm(1))) {
                            value11 = term.getSubterm(1);
                            term = value11;
                            break matched;
                          }
                        }
                      }
                      term = saved11;
                      IStrategoTerm saved12 = term;
                      IStrategoTerm value12 = null;
                      IStrategoTerm pair12;
                      IStrategoTerm from12;
                      IStrategoTerm to12;
                      // Second run of exact pairs: string/date, date/string, int/string,
                      // string/int, string/url and url/string, in the same order as before but
                      // without the two text pairs of the first run.
                      if(term.getTermType() == 7 && term.getSubtermCount() == 2
                          && (pair12 = term.getSubterm(0)).getTermType() == 7 && pair12.getSubtermCount() == 2
                          && (from12 = pair12.getSubterm(0)).getTermType() == 5
                          && "string".equals(((IStrategoString) from12).stringValue())
                          && (to12 = pair12.getSubterm(1)).getTermType() == 5
                          && "date".equals(((IStrategoString) to12).stringValue())) {
                        value12 = term.getSubterm(1);
                        term = value12;
                      } else {
                        term = saved12;
                        IStrategoTerm saved13 = term;
                        IStrategoTerm value13 = null;
                        IStrategoTerm pair13;
                        IStrategoTerm from13;
                        IStrategoTerm to13;
                        // date to string, matched exactly and case-sensitively as in the first
                        // run.
                        if(term.getTermType() == 7 && term.getSubtermCount() == 2
                            && (pair13 = term.getSubterm(0)).getTermType() == 7 && pair13.getSubtermCount() == 2
                            && (from13 = pair13.getSubterm(0)).getTermType() == 5
                            && "date".equals(((IStrategoString) from13).stringValue())
                            && (to13 = pair13.getSubterm(1)).getTermType() == 5
                            && "string".equals(((IStrategoString) to13).stringValue())) {
                          value13 = term.getSubterm(1);
                          term = value13;
                        } else {
                          term = saved13;
                          IStrategoTerm saved14 = term;
                          IStrategoTerm value14 = null;
                          IStrategoTerm pair14;
                          IStrategoTerm from14;
                          IStrategoTerm to14;
                          // int to string within the second run; the value still comes back
                          // unchanged.
                          if(term.getTermType() == 7 && term.getSubtermCount() == 2
                              && (pair14 = term.getSubterm(0)).getTermType() == 7 && pair14.getSubtermCount() == 2
                              && (from14 = pair14.getSubterm(0)).getTermType() == 5
                              && "int".equals(((IStrategoString) from14).stringValue())
                              && (to14 = pair14.getSubterm(1)).getTermType() == 5
                              && "string".equals(((IStrategoString) to14).stringValue())) {
                            value14 = term.getSubterm(1);
                            term = value14;
                          } else {
                            term = saved14;
                            IStrategoTerm saved15 = term;
                            IStrategoTerm value15 = null;
                            IStrategoTerm pair15;
                            IStrategoTerm from15;
                            IStrategoTerm to15;
                            // string to int within the second run, with no check on the value.
                            if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                && (pair15 = term.getSubterm(0)).getTermType() == 7 && pair15.getSubtermCount() == 2
                                && (from15 = pair15.getSubterm(0)).getTermType() == 5
                                && "string".equals(((IStrategoString) from15).stringValue())
                                && (to15 = pair15.getSubterm(1)).getTermType() == 5
                                && "int".equals(((IStrategoString) to15).stringValue())) {
                              value15 = term.getSubterm(1);
                              term = value15;
                            } else {
                              term = saved15;
                              IStrategoTerm saved16 = term;
                              IStrategoTerm value16 = null;
                              IStrategoTerm pair16;
                              IStrategoTerm from16;
                              IStrategoTerm to16;
                              // string to url within the second run.
                              if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                  && (pair16 = term.getSubterm(0)).getTermType() == 7 && pair16.getSubtermCount() == 2
                                  && (from16 = pair16.getSubterm(0)).getTermType() == 5
                                  && "string".equals(((IStrategoString) from16).stringValue())
                                  && (to16 = pair16.getSubterm(1)).getTermType() == 5
                                  && "url".equals(((IStrategoString) to16).stringValue())) {
                                value16 = term.getSubterm(1);
                                term = value16;
                              } else {
                                term = saved16;
                                IStrategoTerm saved17 = term;
                                IStrategoTerm value17 = null;
                                IStrategoTerm pair17;
                                IStrategoTerm from17;
                                IStrategoTerm to17;
                                // url to string is the last pair of the second run. The second
                                // lower-casing retry follows directly, so no text pair is tried
                                // between the first and second retries.
                                if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                    && (pair17 = term.getSubterm(0)).getTermType() == 7 && pair17.getSubtermCount() == 2
                                    && (from17 = pair17.getSubterm(0)).getTermType() == 5
                                    && "url".equals(((IStrategoString) from17).stringValue())
                                    && (to17 = pair17.getSubterm(1)).getTermType() == 5
                                    && "string".equals(((IStrategoString) to17).stringValue())) {
                                  value17 = term.getSubterm(1);
                                  term = value17;
                                } else {
                                  term = saved17;
                                  IStrategoTerm saved18 = term;
                                  IStrategoTerm value18 = null;
                                  IStrategoTerm from18 = null;
                                  IStrategoTerm to18 = null;
                                  IStrategoTerm lowerFrom18 = null;
                                  // Type names with upper-case letters: retry with both lower-cased
                                  if(term.getTermType() == 7 && term.getSubtermCount() == 2) {
                                    IStrategoTerm pair18 = term.getSubterm(0);
                                    if(pair18.getTermType() == 7 && pair18.getSubtermCount() == 2) {
                                      from18 = pair18.getSubterm(0);
                                      to18 = pair18.getSubterm(1);
                                      value18 = term.getSubterm(1);
                                      // Second lower-casing retry, following the same steps as the
                                      // first. The from name is tested before the to name, and a
                                      // success on either leads to lower-casing both.
                                      term = has$Upper_0_0.instance.invoke(context, from18);
                                      if(term != null || (term = has$Upper_0_0.instance.invoke(context, to18)) != null) {
                                        term = lower_case_0_0.instance.invoke(context, from18);
                                        if(term != null) {
                                          lowerFrom18 = term;
                                          term = lower_case_0_0.instance.invoke(context, to18);
                                          if(term != null) {
                                            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{lowerFrom18,
                                                term}), value18});
                                            // As in the first retry, a null result here leads on
                                            // to the remaining tests rather than to failure. The
                                            // recursive call pushes and pops its own Context
                                            // frame.
                                            term = invoke(context, term);
                                            if(term != null) {
                                              break matched;
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                  // Reset is needed because the retry above left a has$Upper_0_0,
                                  // lower_case_0_0 or tuple result in term.
                                  term = saved18;
                                  IStrategoTerm saved19 = term;
                                  IStrategoTerm type19 = null;
                                  IStrategoTerm value19 = null;
                                  // Third equal-names test, again on the reset input; a match ends
                                  // the search with the value.
                                  if(term.getTermType() == 7 && term.getSubtermCount() == 2) {
                                    IStrategoTerm pair19 = term.getSubterm(0);
                                    if(pair19.getTermType() == 7 && pair19.getSubtermCount() == 2) {
                                      type19 = pair19.getSubterm(0);
                                      if(pair19.getSubterm(1) == type19 || type19.match(pair19.getSubterm(1))) {
                                        value19 = term.getSubterm(1);
                                        term = value19;
                                        break matched;
                                      }
                                    }
                                  }
                                  term = saved19;
                                  IStrategoTerm saved20 = term;
                                  IStrategoTerm value20 = null;
                                  IStrategoTerm pair20;
                                  IStrategoTerm from20;
                                  IStrategoTerm to20;
                                  // Third run of exact pairs, in the order string/date,
                                  // date/string, int/string, string/int, string/url, url/string,
                                  // and this time ending with both text pairs.
                                  if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                      && (pair20 = term.getSubterm(0)).getTermType() == 7 && pair20.getSubtermCount() == 2
                                      && (from20 = pair20.getSubterm(0)).getTermType() == 5
                                      && "string".equals(((IStrategoString) from20).stringValue())
                                      && (to20 = pair20.getSubterm(1)).getTermType() == 5
                                      && "date".equals(((IStrategoString) to20).stringValue())) {
                                    value20 = term.getSubterm(1);
                                    term = value20;
                                  } else {
                                    term = saved20;
                                    IStrategoTerm saved21 = term;
                                    IStrategoTerm value21 = null;
                                    IStrategoTerm pair21;
                                    IStrategoTerm from21;
                                    IStrategoTerm to21;
                                    // date to string within the third run.
                                    if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                        && (pair21 = term.getSubterm(0)).getTermType() == 7 && pair21.getSubtermCount() == 2
                                        && (from21 = pair21.getSubterm(0)).getTermType() == 5
                                        && "date".equals(((IStrategoString) from21).stringValue())
                                        && (to21 = pair21.getSubterm(1)).getTermType() == 5
                                        && "string".equals(((IStrategoString) to21).stringValue())) {
                                      value21 = term.getSubterm(1);
                                      term = value21;
                                    } else {
                                      term = saved21;
                                      IStrategoTerm saved22 = term;
                                      IStrategoTerm value22 = null;
                                      IStrategoTerm pair22;
                                      IStrategoTerm from22;
                                      IStrategoTerm to22;
                                      // int to string within the third run.
                                      if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                          && (pair22 = term.getSubterm(0)).getTermType() == 7 && pair22.getSubtermCount() == 2
                                          && (from22 = pair22.getSubterm(0)).getTermType() == 5
                                          && "int".equals(((IStrategoString) from22).stringValue())
                                          && (to22 = pair22.getSubterm(1)).getTermType() == 5
                                          && "string".equals(((IStrategoString) to22).stringValue())) {
                                        value22 = term.getSubterm(1);
                                        term = value22;
                                      } else {
                                        term = saved22;
                                        IStrategoTerm saved23 = term;
                                        IStrategoTerm value23 = null;
                                        IStrategoTerm pair23;
                                        IStrategoTerm from23;
                                        IStrategoTerm to23;
                                        // string to int within the third run.
                                        if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                            && (pair23 = term.getSubterm(0)).getTermType() == 7 && pair23.getSubtermCount() == 2
                                            && (from23 = pair23.getSubterm(0)).getTermType() == 5
                                            && "string".equals(((IStrategoString) from23).stringValue())
                                            && (to23 = pair23.getSubterm(1)).getTermType() == 5
                                            && "int".equals(((IStrategoString) to23).stringValue())) {
                                          value23 = term.getSubterm(1);
                                          term = value23;
                                        } else {
                                          term = saved23;
                                          IStrategoTerm saved24 = term;
                                          IStrategoTerm value24 = null;
                                          IStrategoTerm pair24;
                                          IStrategoTerm from24;
                                          IStrategoTerm to24;
                                          // string to url within the third run.
                                          if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                              && (pair24 = term.getSubterm(0)).getTermType() == 7 && pair24.getSubtermCount() == 2
                                              && (from24 = pair24.getSubterm(0)).getTermType() == 5
                                              && "string".equals(((IStrategoString) from24).stringValue())
                                              && (to24 = pair24.getSubterm(1)).getTermType() == 5
                                              && "url".equals(((IStrategoString) to24).stringValue())) {
                                            value24 = term.getSubterm(1);
                                            term = value24;
                                          } else {
                                            term = saved24;
                                            IStrategoTerm saved25 = term;
                                            IStrategoTerm value25 = null;
                                            IStrategoTerm pair25;
                                            IStrategoTerm from25;
                                            IStrategoTerm to25;
                                            // url to string within the third run.
                                            if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                && (pair25 = term.getSubterm(0)).getTermType() == 7 && pair25.getSubtermCount() == 2
                                                && (from25 = pair25.getSubterm(0)).getTermType() == 5
                                                && "url".equals(((IStrategoString) from25).stringValue())
                                                && (to25 = pair25.getSubterm(1)).getTermType() == 5
                                                && "string".equals(((IStrategoString) to25).stringValue())) {
                                              value25 = term.getSubterm(1);
                                              term = value25;
                                            } else {
                                              term = saved25;
                                              IStrategoTerm saved26 = term;
                                              IStrategoTerm value26 = null;
                                              IStrategoTerm pair26;
                                              IStrategoTerm from26;
                                              IStrategoTerm to26;
                                              // string to text is back in this run, after being
                                              // absent from the second.
                                              if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                  && (pair26 = term.getSubterm(0)).getTermType() == 7 && pair26.getSubtermCount() == 2
                                                  && (from26 = pair26.getSubterm(0)).getTermType() == 5
                                                  && "string".equals(((IStrategoString) from26).stringValue())
                                                  && (to26 = pair26.getSubterm(1)).getTermType() == 5
                                                  && "text".equals(((IStrategoString) to26).stringValue())) {
                                                value26 = term.getSubterm(1);
                                                term = value26;
                                              } else {
                                                term = saved26;
                                                IStrategoTerm saved27 = term;
                                                IStrategoTerm value27 = null;
                                                IStrategoTerm pair27;
                                                IStrategoTerm from27;
                                                IStrategoTerm to27;
                                                // text to string closes the third run and is
                                                // followed by the third lower-casing retry.
                                                if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                    && (pair27 = term.getSubterm(0)).getTermType() == 7 && pair27.getSubtermCount() == 2
                                                    && (from27 = pair27.getSubterm(0)).getTermType() == 5
                                                    && "text".equals(((IStrategoString) from27).stringValue())
                                                    && (to27 = pair27.getSubterm(1)).getTermType() == 5
                                                    && "string".equals(((IStrategoString) to27).stringValue())) {
                                                  value27 = term.getSubterm(1);
                                                  term = value27;
                                                } else {
                                                  term = saved27;
                                                  IStrategoTerm saved28 = term;
                                                  IStrategoTerm value28 = null;
                                                  IStrategoTerm from28 = null;
                                                  IStrategoTerm to28 = null;
                                                  IStrategoTerm lowerFrom28 = null;
                                                  // Type names with upper-case letters: retry with both lower-cased
                                                  if(term.getTermType() == 7 && term.getSubtermCount() == 2) {
                                                    IStrategoTerm pair28 = term.getSubterm(0);
                                                    if(pair28.getTermType() == 7 && pair28.getSubtermCount() == 2) {
                                                      from28 = pair28.getSubterm(0);
                                                      to28 = pair28.getSubterm(1);
                                                      value28 = term.getSubterm(1);
                                                      // Third lower-casing retry with the same steps: test
                                                      // both names, lower-case both, rebuild ((from, to),
                                                      // value) and recurse.
                                                      term = has$Upper_0_0.instance.invoke(context, from28);
                                                      if(term != null || (term = has$Upper_0_0.instance.invoke(context, to28)) != null) {
                                                        term = lower_case_0_0.instance.invoke(context, from28);
                                                        if(term != null) {
                                                          lowerFrom28 = term;
                                                          term = lower_case_0_0.instance.invoke(context, to28);
                                                          if(term != null) {
                                                            // The rebuilt tuple carries the original value term.
                                                            // Every success path in the recursive call returns
                                                            // its tuple's value subterm, so a success here still
                                                            // yields that same value.
                                                            term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{lowerFrom28,
                                                                term}), value28});
                                                            term = invoke(context, term);
                                                            if(term != null) {
                                                              break matched;
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                  // Reset after the retry overwrote term, so the
                                                  // fourth equal-names test sees the input.
                                                  term = saved28;
                                                  IStrategoTerm saved29 = term;
                                                  IStrategoTerm type29 = null;
                                                  IStrategoTerm value29 = null;
                                                  // Fourth and last equal-names test.
                                                  if(term.getTermType() == 7 && term.getSubtermCount() == 2) {
                                                    IStrategoTerm pair29 = term.getSubterm(0);
                                                    if(pair29.getTermType() == 7 && pair29.getSubtermCount() == 2) {
                                                      type29 = pair29.getSubterm(0);
                                                      if(pair29.getSubterm(1) == type29 || type29.match(pair29.getSubterm(1))) {
                                                        value29 = term.getSubterm(1);
                                                        term = value29;
                                                        break matched;
                                                      }
                                                    }
                                                  }
                                                  term = saved29;
                                                  IStrategoTerm saved30 = term;
                                                  IStrategoTerm value30 = null;
                                                  IStrategoTerm pair30;
                                                  IStrategoTerm from30;
                                                  IStrategoTerm to30;
                                                  // Fourth and last run of exact pairs, with the same
                                                  // eight pairs in the same order as the third run.
                                                  if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                      && (pair30 = term.getSubterm(0)).getTermType() == 7 && pair30.getSubtermCount() == 2
                                                      && (from30 = pair30.getSubterm(0)).getTermType() == 5
                                                      && "string".equals(((IStrategoString) from30).stringValue())
                                                      && (to30 = pair30.getSubterm(1)).getTermType() == 5
                                                      && "date".equals(((IStrategoString) to30).stringValue())) {
                                                    value30 = term.getSubterm(1);
                                                    term = value30;
                                                  } else {
                                                    term = saved30;
                                                    IStrategoTerm saved31 = term;
                                                    IStrategoTerm value31 = null;
                                                    IStrategoTerm pair31;
                                                    IStrategoTerm from31;
                                                    IStrategoTerm to31;
                                                    // date to string within the fourth run.
                                                    if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                        && (pair31 = term.getSubterm(0)).getTermType() == 7 && pair31.getSubtermCount() == 2
                                                        && (from31 = pair31.getSubterm(0)).getTermType() == 5
                                                        && "date".equals(((IStrategoString) from31).stringValue())
                                                        && (to31 = pair31.getSubterm(1)).getTermType() == 5
                                                        && "string".equals(((IStrategoString) to31).stringValue())) {
                                                      value31 = term.getSubterm(1);
                                                      term = value31;
                                                    } else {
                                                      term = saved31;
                                                      IStrategoTerm saved32 = term;
                                                      IStrategoTerm value32 = null;
                                                      IStrategoTerm pair32;
                                                      IStrategoTerm from32;
                                                      IStrategoTerm to32;
                                                      // int to string within the fourth run.
                                                      if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                          && (pair32 = term.getSubterm(0)).getTermType() == 7 && pair32.getSubtermCount() == 2
                                                          && (from32 = pair32.getSubterm(0)).getTermType() == 5
                                                          && "int".equals(((IStrategoString) from32).stringValue())
                                                          && (to32 = pair32.getSubterm(1)).getTermType() == 5
                                                          && "string".equals(((IStrategoString) to32).stringValue())) {
                                                        value32 = term.getSubterm(1);
                                                        term = value32;
                                                      } else {
                                                        term = saved32;
                                                        IStrategoTerm saved33 = term;
                                                        IStrategoTerm value33 = null;
                                                        IStrategoTerm pair33;
                                                        IStrategoTerm from33;
                                                        IStrategoTerm to33;
                                                        // string to int within the fourth run.
                                                        if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                            && (pair33 = term.getSubterm(0)).getTermType() == 7 && pair33.getSubtermCount() == 2
                                                            && (from33 = pair33.getSubterm(0)).getTermType() == 5
                                                            && "string".equals(((IStrategoString) from33).stringValue())
                                                            && (to33 = pair33.getSubterm(1)).getTermType() == 5
                                                            && "int".equals(((IStrategoString) to33).stringValue())) {
                                                          value33 = term.getSubterm(1);
                                                          term = value33;
                                                        } else {
                                                          term = saved33;
                                                          IStrategoTerm saved34 = term;
                                                          IStrategoTerm value34 = null;
                                                          IStrategoTerm pair34;
                                                          IStrategoTerm from34;
                                                          IStrategoTerm to34;
                                                          // string to url within the fourth run.
                                                          if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                              && (pair34 = term.getSubterm(0)).getTermType() == 7 && pair34.getSubtermCount() == 2
                                                              && (from34 = pair34.getSubterm(0)).getTermType() == 5
                                                              && "string".equals(((IStrategoString) from34).stringValue())
                                                              && (to34 = pair34.getSubterm(1)).getTermType() == 5
                                                              && "url".equals(((IStrategoString) to34).stringValue())) {
                                                            value34 = term.getSubterm(1);
                                                            term = value34;
                                                          } else {
                                                            term = saved34;
                                                            IStrategoTerm saved35 = term;
                                                            IStrategoTerm value35 = null;
                                                            IStrategoTerm pair35;
                                                            IStrategoTerm from35;
                                                            IStrategoTerm to35;
                                                            // url to string within the fourth run.
                                                            if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                                && (pair35 = term.getSubterm(0)).getTermType() == 7 && pair35.getSubtermCount() == 2
                                                                && (from35 = pair35.getSubterm(0)).getTermType() == 5
                                                                && "url".equals(((IStrategoString) from35).stringValue())
                                                                && (to35 = pair35.getSubterm(1)).getTermType() == 5
                                                                && "string".equals(((IStrategoString) to35).stringValue())) {
                                                              value35 = term.getSubterm(1);
                                                              term = value35;
                                                            } else {
                                                              term = saved35;
                                                              IStrategoTerm saved36 = term;
                                                              IStrategoTerm value36 = null;
                                                              IStrategoTerm pair36;
                                                              IStrategoTerm from36;
                                                              IStrategoTerm to36;
                                                              // string to text within the fourth run.
                                                              if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                                  && (pair36 = term.getSubterm(0)).getTermType() == 7 && pair36.getSubtermCount() == 2
                                                                  && (from36 = pair36.getSubterm(0)).getTermType() == 5
                                                                  && "string".equals(((IStrategoString) from36).stringValue())
                                                                  && (to36 = pair36.getSubterm(1)).getTermType() == 5
                                                                  && "text".equals(((IStrategoString) to36).stringValue())) {
                                                                value36 = term.getSubterm(1);
                                                                term = value36;
                                                              } else {
                                                                term = saved36;
                                                                IStrategoTerm saved37 = term;
                                                                IStrategoTerm value37 = null;
                                                                IStrategoTerm pair37;
                                                                IStrategoTerm from37;
                                                                IStrategoTerm to37;
                                                                // text to string is the last exact pair in invoke.
                                                                // An input that fails it reaches the final retry,
                                                                // whose failure is the failure of the whole
                                                                // strategy.
                                                                if(term.getTermType() == 7 && term.getSubtermCount() == 2
                                                                    && (pair37 = term.getSubterm(0)).getTermType() == 7 && pair37.getSubtermCount() == 2
                                                                    && (from37 = pair37.getSubterm(0)).getTermType() == 5
                                                                    && "text".equals(((IStrategoString) from37).stringValue())
                                                                    && (to37 = pair37.getSubterm(1)).getTermType() == 5
                                                                    && "string".equals(((IStrategoString) to37).stringValue())) {
                                                                  value37 = term.getSubterm(1);
                                                                  term = value37;
                                                                } else {
                                                                  term = saved37;
                                                                  // No saved copy is taken here, unlike the earlier
                                                                  // tests. Nothing follows this retry, so each failing
                                                                  // step returns null instead of resetting term.
                                                                  IStrategoTerm value38 = null;
                                                                  IStrategoTerm from38 = null;
                                                                  IStrategoTerm to38 = null;
                                                                  IStrategoTerm lowerFrom38 = null;
                                                                  // Last resort: lower-case both type names and retry, fail otherwise
                                                                  if(term.getTermType() != 7 || term.getSubtermCount() != 2) {
                                                                    // Pops this call's Context frame before failing, as
                                                                    // every null return below does, so the stack stays
                                                                    // balanced whichever check fails. Example: a bare
                                                                    // string as input passes over every earlier shape
                                                                    // check as a miss and ends here.
                                                                    context.popOnFailure();
                                                                    return null;
                                                                  }
                                                                  IStrategoTerm pair38 = term.getSubterm(0);
                                                                  // The inner element must also be a 2-tuple. For
                                                                  // example, (("int"), v) has an inner tuple with one
                                                                  // subterm and fails here.
                                                                  if(pair38.getTermType() != 7 || pair38.getSubtermCount() != 2) {
                                                                    context.popOnFailure();
                                                                    return null;
                                                                  }
                                                                  from38 = pair38.getSubterm(0);
                                                                  to38 = pair38.getSubterm(1);
                                                                  value38 = term.getSubterm(1);
                                                                  // The condition is inverted relative to the earlier
                                                                  // retries: failure needs has$Upper_0_0 to fail on
                                                                  // both names. As before, the to name is tested only
                                                                  // when the from name's test fails.
                                                                  term = has$Upper_0_0.instance.invoke(context, from38);
                                                                  if(term == null && (term = has$Upper_0_0.instance.invoke(context, to38)) == null) {
                                                                    context.popOnFailure();
                                                                    return null;
                                                                  }
                                                                  term = lower_case_0_0.instance.invoke(context, from38);
                                                                  // A failed lower-casing of the from name now fails
                                                                  // the whole strategy, since no test remains.
                                                                  if(term == null) {
                                                                    context.popOnFailure();
                                                                    return null;
                                                                  }
                                                                  lowerFrom38 = term;
                                                                  term = lower_case_0_0.instance.invoke(context, to38);
                                                                  // The same holds for the to name; lowerFrom38 is
                                                                  // kept only for building the tuple below.
                                                                  if(term == null) {
                                                                    context.popOnFailure();
                                                                    return null;
                                                                  }
                                                                  // Same rebuilt tuple as in the earlier retries, with
                                                                  // the lower-cased names and the original value as
                                                                  // second element.
                                                                  term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeTuple(new IStrategoTerm[]{lowerFrom38,
                                                                      term}), value38});
                                                                  // The recursive call's result becomes this call's
                                                                  // result. Its failure is final because no test
                                                                  // remains.
                                                                  term = invoke(context, term);
                                                                  if(term == null) {
                                                                    context.popOnFailure();
                                                                    return null;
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
              }
            }
          }
        }
      }
    }
    // Reached by every successful path: a break from an equal-names test or a retry, an exact-pair
    // match falling out of the nested else branches, or the final retry's success. term then holds
    // the original value subterm.
    context.popOnSuccess();
    // The caller receives the value term itself, not a copy.
    return term;
  }
}
