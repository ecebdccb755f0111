/*
 * Assembles one annotated string term from values held in shared TermReference cells. Each source
 * value is turned into a string, every occurrence of editor_2.const132 in it is replaced by a
 * constant chosen for that slot, and the pieces are joined with further editor_2 constants through
 * concat_strings. invoke runs in two stages. First, a labelled block either derives refF470,
 * refL470, refM470 and refO470, or binds the last three to editor_2.const4. Then a deeply nested
 * chain builds refP470 and finally the returned refQ470. Each cell acts as a pattern variable: the
 * first value binds it, later values must match, and a mismatch makes invoke return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy whose whole state lives in the TermReference fields below. No field is assigned in this
 * class, so each must already hold a TermReference object when invoke runs; otherwise the first
 * dereference throws NullPointerException. invoke only ever stores into a cell whose value is null
 * and never clears one. Values bound during one call therefore stay for any later call that shares
 * the same references, and that later call succeeds only if every recomputed value matches them.
 */
final class Component2SchemaFragment extends Strategy
{
  /**
   * Source of the first piece of refF470. Once the attribute branch is entered, an unbound value
   * here makes invoke return null at once.
   */
  TermReference refE470;
  /**
   * Holds the joined strings from refE470 and refG470, followed by the elements of
   * editor_2.constCons59. Once bound it is read back three more times. Each time it is converted
   * and given a different replacement for editor_2.const132, to feed refL470, refM470 and refO470.
   */
  TermReference refF470;
  /**
   * Read in both stages. Its string feeds refF470, and with editor_2.const295 as replacement it
   * also feeds the refO470 piece. After the block the same conversion with editor_2.const295 is
   * repeated to fill refX478.
   */
  TermReference refG470;
  /**
   * refE474, refF474, refC474 and refD474 hold, in order: the string form of refG470, a copy of
   * it, the pattern editor_2.const132, and the replacement editor_2.const295. The later groups
   * whose names end in 474 to 477 follow this same layout of converted value, copy, pattern and
   * replacement for each of the other sources.
   */
  TermReference refE474;
  TermReference refF474;
  TermReference refC474;
  TermReference refD474;
  /**
   * Bound together with refW478 to the term the block leaves behind. Its value is handed on to
   * refB479 and then refC479. That chain only has to stay bound and matching for the nested code
   * to go on; its value never enters the built string.
   */
  TermReference refA479;
  TermReference refM474;
  TermReference refN474;
  TermReference refK474;
  TermReference refL474;
  TermReference refB479;
  /**
   * Source whose string, with editor_2.const132 replaced by editor_2.const296, becomes localP478
   * inside the block and refZ478 after it.
   */
  TermReference refH470;
  TermReference refU474;
  TermReference refV474;
  TermReference refS474;
  TermReference refT474;
  TermReference refC479;
  /**
   * refX478, refY478 and refZ478 hold the strings of refG470, refK470 and refH470. In each,
   * editor_2.const132 is replaced by editor_2.const295, editor_2.const158 and editor_2.const296
   * respectively. refV478 joins the three.
   */
  TermReference refX478;
  TermReference refY478;
  TermReference refZ478;
  /**
   * Bound to the block's final term next to refA479. Later it is only tested for being bound
   * before refP470 is built.
   */
  TermReference refW478;
  /**
   * Concatenation, in order, of editor_2.const300, refX478, editor_2.const298, refY478,
   * editor_2.const275, refZ478 and the elements of editor_2.constCons17. It becomes refP470 once
   * its annotations are set.
   */
  TermReference refV478;
  /**
   * Source of refF479, whose occurrences of editor_2.const132 are replaced by editor_2.const301.
   */
  TermReference refI470;
  TermReference refC475;
  TermReference refD475;
  TermReference refA475;
  TermReference refB475;
  /**
   * Receives the annotated refV478 and passes it down the chain refN479, refO479, refP479,
   * refQ479, refR479, refS479. There is one link per source processed after it, and each link must
   * agree with any earlier binding.
   */
  TermReference refM479;
  TermReference refK475;
  TermReference refL475;
  TermReference refI475;
  TermReference refJ475;
  TermReference refN479;
  /**
   * Source of refH479, whose occurrences of editor_2.const132 are replaced by editor_2.const274.
   */
  TermReference refJ470;
  TermReference refS475;
  TermReference refT475;
  TermReference refQ475;
  TermReference refR475;
  TermReference refO479;
  /**
   * The source converted most often. Inside the block it yields localH478 and localO478. After the
   * block it yields refY478, refG479 and refI479, each time with a different replacement for
   * editor_2.const132.
   */
  TermReference refK470;
  TermReference refA476;
  TermReference refB476;
  TermReference refY475;
  TermReference refZ475;
  TermReference refP479;
  /**
   * Bound inside the block, either to the string built from refF470 or to editor_2.const4. After
   * the block it is read as the source of refJ479.
   */
  TermReference refL470;
  TermReference refI476;
  TermReference refJ476;
  TermReference refG476;
  TermReference refH476;
  TermReference refQ479;
  /**
   * Bound inside the block in the same way as refL470, and read after the block as the source of
   * refK479.
   */
  TermReference refM470;
  TermReference refQ476;
  TermReference refR476;
  TermReference refO476;
  TermReference refP476;
  TermReference refR479;
  /**
   * Queried with get$Att$Ann_0_1 twice. With editor_2.const218 the query chooses the block's
   * branch; with editor_2.const281 it chooses the source of refL479. The single non-null return of
   * invoke lies inside the test that this cell is bound, so invoke yields null whenever it is
   * unbound.
   */
  TermReference refN470;
  /**
   * Bound in the block either to the long concatenation headed by editor_2.const299 or to
   * editor_2.const4. At the end it is joined with refP470 when the second get$Att$Ann_0_1 query
   * succeeds.
   */
  TermReference refO470;
  /**
   * Holds refV478 with its annotations set. In the same step it is also bound to refE479 and
   * refM479.
   */
  TermReference refP470;
  TermReference refB477;
  TermReference refC477;
  TermReference refZ476;
  TermReference refA477;
  TermReference refS479;
  /**
   * refF479 to refL479 are the seven replaced strings that make up refD479. They come, in order,
   * from refI470, refK470, refJ470, refK470 again, refL470, refM470, and the term chosen by the
   * second refN470 query.
   */
  TermReference refF479;
  TermReference refG479;
  TermReference refH479;
  TermReference refI479;
  TermReference refJ479;
  TermReference refK479;
  TermReference refL479;
  /**
   * Bound to the annotated refV478. Only its being bound is checked before refQ470 is built.
   */
  TermReference refE479;
  /**
   * Concatenation that interleaves refF479 to refL479 with the constants editor_2.const306 down to
   * editor_2.const302, two copies of editor_2.const132, and the elements of editor_2.constCons57.
   */
  TermReference refD479;
  /**
   * The result of the strategy: refD479 with its annotations set from editor_2.constNil0, which is
   * also the term invoke returns.
   */
  TermReference refQ470;

  /**
   * Returns the term bound into refQ470, or null on failure. The incoming term is saved but never
   * used to build the result; every piece comes from the reference fields and editor_2 constants.
   * In the block and in every to-string chain, a failure returns null at once. After the block, an
   * unbound source or a failed replacement or join instead falls out of the nested ifs to the
   * final return null.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term
  ) {
  // The factory is used only to prepend list elements with makeListCons and to set annotations
  // with annotateTerm.
  ITermFactory termFactory = context.getFactory();
  IStrategoTerm localD471 = null;
  IStrategoTerm localU477 = null;
  // Keeps the original term so the attribute branch can restore it as the current term after the
  // query below has overwritten it.
  localD471 = term;
  // Leaving this block through break l1 skips the editor_2.const4 fallback below. The attribute
  // branch ends in break l1 on both of its exits and otherwise returns null. The fallback
  // therefore runs only when refN470 is unbound or the query on it returns null.
  l1 : {
    if(refN470.value != null)
    {
      localU477 = refN470.value;
      // A non-null result means the query on refN470 with editor_2.const218 succeeded. The
      // returned value itself is discarded; it only decides which path the block takes.
      term = get$Att$Ann_0_1.instance.invoke(context, localU477, editor_2.const218);
      if(term != null)
      {
        // The query's result replaced term, so the saved input is put back. It is overwritten
        // again as soon as refE470 is read.
        term = localD471;
        IStrategoTerm localX477 = null;
        IStrategoTerm localZ477 = null;
        IStrategoTerm localI471 = null;
        IStrategoTerm localK471 = null;
        IStrategoTerm localL471 = null;
        IStrategoTerm localQ471 = null;
        IStrategoTerm localS471 = null;
        IStrategoTerm localT471 = null;
        IStrategoTerm localY471 = null;
        IStrategoTerm localA472 = null;
        IStrategoTerm localB472 = null;
        IStrategoTerm localH478 = null;
        IStrategoTerm localJ478 = null;
        IStrategoTerm localG472 = null;
        IStrategoTerm localI472 = null;
        IStrategoTerm localJ472 = null;
        IStrategoTerm localO472 = null;
        IStrategoTerm localQ472 = null;
        IStrategoTerm localR472 = null;
        IStrategoTerm localN478 = null;
        IStrategoTerm localR478 = null;
        IStrategoTerm localW472 = null;
        IStrategoTerm localY472 = null;
        IStrategoTerm localZ472 = null;
        IStrategoTerm localO478 = null;
        IStrategoTerm localS478 = null;
        IStrategoTerm localE473 = null;
        IStrategoTerm localG473 = null;
        IStrategoTerm localH473 = null;
        IStrategoTerm localP478 = null;
        IStrategoTerm localT478 = null;
        IStrategoTerm localM473 = null;
        IStrategoTerm localO473 = null;
        IStrategoTerm localP473 = null;
        IStrategoTerm localU473 = null;
        IStrategoTerm localW473 = null;
        IStrategoTerm localX473 = null;
        // localZ477, and later localJ478, localS478 and localT478, hold the current term between
        // the steps. Each restore from them is followed at once by reading a reference into term,
        // so none of the built strings depends on them.
        localZ477 = term;
        // An unbound refE470 ends the whole strategy with null, not just this branch. Once the
        // branch is entered it has no way back to the fallback.
        if(refE470.value == null) return null;
        term = refE470.value;
        // convert to a string; if no conversion applies, report the failure with the stack trace
        IStrategoTerm concatInput1 = term;
        // Worked cases for this chain. A list of strings such as ["ab", "c"] is joined by
        // concat_strings into "abc". A plain string fails concat_strings because it is not a list,
        // and is_string then keeps it unchanged. An integer 12 fails the first two steps and
        // becomes "12" through int_to_string.
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          // Each failed library call leaves null in term, so every fallback step first puts the
          // original value back before trying the next conversion.
          term = concatInput1;
          IStrategoTerm isStringInput1 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = isStringInput1;
            IStrategoTerm intInput1 = term;
            // int_to_string is tried only after concat_strings and is_string have both failed. A
            // list such as [1, 2] fails every step of the chain and reaches the failure report
            // below.
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = intInput1;
              IStrategoTerm realInput1 = term;
              // real_to_string is the last conversion tried; if it also yields null, the value is
              // reported as unconvertible.
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = realInput1;
                IStrategoTerm localE471 = null;
                IStrategoTerm localF471 = null;
                IStrategoTerm localH471 = null;
                localE471 = term;
                // The primitive must return a non-empty list. Anything else, including null, makes
                // invoke return null straight away without calling report_failure.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                        // The head of the returned list is dropped, and only its tail is handed to
                        // report_failure.
                        localF471 = ((IStrategoList)term).tail();
                }
                else {
                        return null;
                }
                localH471 = localF471;
                // report_failure receives the list tail, the message term editor_2.const266, and
                // the value that could not be converted. A null result fails the strategy;
                // otherwise its result takes the place of the string in the steps that follow.
                term = report_failure_0_2.instance.invoke(context, localH471, editor_2.const266, localE471);
                if(term == null) return null;
              }
            }
          }
        }
        // localK471 and localL471 carry the converted string into string_replace, and localI471
        // holds the pattern editor_2.const132.
        localK471 = term;
        localI471 = editor_2.const132;
        localL471 = localK471;
        // string_replace_0_2 takes the subject string, a pattern term and a replacement term. Here
        // the pattern and the replacement are both editor_2.const132, and a null result returns
        // null from invoke.
        term = string_replace_0_2.instance.invoke(context, localL471, localI471, editor_2.const132);
        if(term == null) return null;
        // localX477 keeps the first piece of refF470 while refG470 is being converted.
        localX477 = term;
        term = localZ477;
        // refG470 must be bound here. The same conversion chain as for refE470 turns it into a
        // string, with the same immediate null return on failure.
        if(refG470.value == null) return null;
        term = refG470.value;
        IStrategoTerm concatInput2 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = concatInput2;
          IStrategoTerm isStringInput2 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = isStringInput2;
            IStrategoTerm intInput2 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = intInput2;
              IStrategoTerm realInput2 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = realInput2;
                IStrategoTerm localM471 = null;
                IStrategoTerm localN471 = null;
                IStrategoTerm localP471 = null;
                localM471 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                        localN471 = ((IStrategoList)term).tail();
                }
                else {
                        return null;
                }
                localP471 = localN471;
                term = report_failure_0_2.instance.invoke(context, localP471, editor_2.const266, localM471);
                if(term == null) return null;
              }
            }
          }
        }
        localS471 = term;
        localQ471 = editor_2.const132;
        localT471 = localS471;
        // For this piece, occurrences of editor_2.const132 are replaced by editor_2.const286.
        term = string_replace_0_2.instance.invoke(context, localT471, localQ471, editor_2.const286);
        if(term == null) return null;
        // Builds the list [localX477, replaced refG470 string] followed by the elements of
        // editor_2.constCons59, then joins it. With pieces "ab" and "cd", the joined text begins
        // "abcd". A failed join returns null.
        term = termFactory.makeListCons(localX477, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons59));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) return null;
        // The joined string gets its annotations from editor_2.constNil0 before it is bound. The
        // same step comes before each binding of refL470, refM470 and refO470 in this branch, and
        // of refP470 and refQ470 later.
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        // Bind-or-match rule. An unbound cell takes the term. A bound cell must hold the same
        // object or a term that matches it, otherwise invoke returns null. The identity test skips
        // the match call when the stored term is the one just built. Every null check followed by
        // this else test in the method applies the same rule.
        if(refF470.value == null)
          refF470.value = term;
        else
        if(refF470.value != term && !refF470.value.match(term))
          return null;
        // Reading the cell back means the later steps use the stored term. That may be an earlier
        // binding that matched, rather than the string just built.
        if(refF470.value == null) return null;
        term = refF470.value;
        IStrategoTerm concatInput3 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = concatInput3;
          IStrategoTerm isStringInput3 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = isStringInput3;
            IStrategoTerm intInput3 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = intInput3;
              IStrategoTerm realInput3 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = realInput3;
                IStrategoTerm localU471 = null;
                IStrategoTerm localV471 = null;
                IStrategoTerm localX471 = null;
                localU471 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                        localV471 = ((IStrategoList)term).tail();
                }
                else {
                        return null;
                }
                localX471 = localV471;
                term = report_failure_0_2.instance.invoke(context, localX471, editor_2.const266, localU471);
                if(term == null) return null;
              }
            }
          }
        }
        localA472 = term;
        // refF470 is converted a second time, now with editor_2.const288 as the replacement for
        // editor_2.const132.
        localY471 = editor_2.const132;
        localB472 = localA472;
        term = string_replace_0_2.instance.invoke(context, localB472, localY471, editor_2.const288);
        if(term == null) return null;
        // refL470's list is editor_2.const290, then the replaced refF470 string, then the elements
        // of editor_2.constCons60, joined in that order.
        term = termFactory.makeListCons(editor_2.const290, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons60));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) return null;
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        // On this path refL470 is bound here, while the fallback binds it to editor_2.const4. It
        // is therefore bound whenever control leaves the block, which the refJ479 step after the
        // block relies on.
        if(refL470.value == null)
          refL470.value = term;
        else
        if(refL470.value != term && !refL470.value.match(term))
          return null;
        localJ478 = term;
        if(refK470.value == null) return null;
        term = refK470.value;
        IStrategoTerm concatInput4 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = concatInput4;
          IStrategoTerm isStringInput4 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = isStringInput4;
            IStrategoTerm intInput4 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = intInput4;
              IStrategoTerm realInput4 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = realInput4;
                IStrategoTerm localC472 = null;
                IStrategoTerm localD472 = null;
                IStrategoTerm localF472 = null;
                localC472 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                        localD472 = ((IStrategoList)term).tail();
                }
                else {
                        return null;
                }
                localF472 = localD472;
                term = report_failure_0_2.instance.invoke(context, localF472, editor_2.const266, localC472);
                if(term == null) return null;
              }
            }
          }
        }
        localI472 = term;
        localG472 = editor_2.const132;
        localJ472 = localI472;
        // localH478 is refK470's string with editor_2.const132 replaced by editor_2.const291. It
        // becomes the second element of refM470's list.
        term = string_replace_0_2.instance.invoke(context, localJ472, localG472, editor_2.const291);
        if(term == null) return null;
        localH478 = term;
        term = localJ478;
        if(refF470.value == null) return null;
        term = refF470.value;
        IStrategoTerm concatInput5 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = concatInput5;
          IStrategoTerm isStringInput5 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = isStringInput5;
            IStrategoTerm intInput5 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = intInput5;
              IStrategoTerm realInput5 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = realInput5;
                IStrategoTerm localK472 = null;
                IStrategoTerm localL472 = null;
                IStrategoTerm localN472 = null;
                localK472 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                        localL472 = ((IStrategoList)term).tail();
                }
                else {
                        return null;
                }
                localN472 = localL472;
                term = report_failure_0_2.instance.invoke(context, localN472, editor_2.const266, localK472);
                if(term == null) return null;
              }
            }
          }
        }
        localQ472 = term;
        localO472 = editor_2.const132;
        localR472 = localQ472;
        // Third conversion of refF470, this time with editor_2.const158 as the replacement.
        term = string_replace_0_2.instance.invoke(context, localR472, localO472, editor_2.const158);
        if(term == null) return null;
        // refM470's list is editor_2.const294, localH478, editor_2.const293, the replaced refF470
        // string, then editor_2.constCons61. The order matters: swapping the two pieces changes
        // the joined text, which would then fail to match a refM470 bound by an earlier call.
        term = termFactory.makeListCons(editor_2.const294, termFactory.makeListCons(localH478, termFactory.makeListCons(editor_2.const293, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons61))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) return null;
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        // Binding refM470 here also fixes the source that refK479 is built from after the block.
        if(refM470.value == null)
          refM470.value = term;
        else
        if(refM470.value != term && !refM470.value.match(term))
          return null;
        localR478 = term;
        if(refG470.value == null) return null;
        term = refG470.value;
        IStrategoTerm concatInput6 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = concatInput6;
          IStrategoTerm isStringInput6 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = isStringInput6;
            IStrategoTerm intInput6 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = intInput6;
              IStrategoTerm realInput6 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = realInput6;
                IStrategoTerm localS472 = null;
                IStrategoTerm localT472 = null;
                IStrategoTerm localV472 = null;
                localS472 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                        localT472 = ((IStrategoList)term).tail();
                }
                else {
                        return null;
                }
                localV472 = localT472;
                term = report_failure_0_2.instance.invoke(context, localV472, editor_2.const266, localS472);
                if(term == null) return null;
              }
            }
          }
        }
        localY472 = term;
        localW472 = editor_2.const132;
        localZ472 = localY472;
        // localN478 is refG470's string with editor_2.const132 replaced by editor_2.const295. The
        // second stage repeats exactly this replacement to fill refX478.
        term = string_replace_0_2.instance.invoke(context, localZ472, localW472, editor_2.const295);
        if(term == null) return null;
        localN478 = term;
        term = localR478;
        localS478 = localR478;
        if(refK470.value == null) return null;
        term = refK470.value;
        IStrategoTerm concatInput7 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = concatInput7;
          IStrategoTerm isStringInput7 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = isStringInput7;
            IStrategoTerm intInput7 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = intInput7;
              IStrategoTerm realInput7 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = realInput7;
                IStrategoTerm localA473 = null;
                IStrategoTerm localB473 = null;
                IStrategoTerm localD473 = null;
                localA473 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                        localB473 = ((IStrategoList)term).tail();
                }
                else {
                        return null;
                }
                localD473 = localB473;
                term = report_failure_0_2.instance.invoke(context, localD473, editor_2.const266, localA473);
                if(term == null) return null;
              }
            }
          }
        }
        localG473 = term;
        localE473 = editor_2.const132;
        localH473 = localG473;
        // localO478 uses refK470 with editor_2.const158 as replacement, the same pairing later
        // used for refY478.
        term = string_replace_0_2.instance.invoke(context, localH473, localE473, editor_2.const158);
        if(term == null) return null;
        localO478 = term;
        term = localS478;
        localT478 = localS478;
        if(refH470.value == null) return null;
        term = refH470.value;
        IStrategoTerm concatInput8 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = concatInput8;
          IStrategoTerm isStringInput8 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = isStringInput8;
            IStrategoTerm intInput8 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = intInput8;
              IStrategoTerm realInput8 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = realInput8;
                IStrategoTerm localI473 = null;
                IStrategoTerm localJ473 = null;
                IStrategoTerm localL473 = null;
                localI473 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                        localJ473 = ((IStrategoList)term).tail();
                }
                else {
                        return null;
                }
                localL473 = localJ473;
                term = report_failure_0_2.instance.invoke(context, localL473, editor_2.const266, localI473);
                if(term == null) return null;
              }
            }
          }
        }
        localO473 = term;
        localM473 = editor_2.const132;
        localP473 = localO473;
        // localP478 uses refH470 with editor_2.const296 as replacement, the same pairing later
        // used for refZ478.
        term = string_replace_0_2.instance.invoke(context, localP473, localM473, editor_2.const296);
        if(term == null) return null;
        localP478 = term;
        term = localT478;
        if(refF470.value == null) return null;
        term = refF470.value;
        IStrategoTerm concatInput9 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = concatInput9;
          IStrategoTerm isStringInput9 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = isStringInput9;
            IStrategoTerm intInput9 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = intInput9;
              IStrategoTerm realInput9 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = realInput9;
                IStrategoTerm localQ473 = null;
                IStrategoTerm localR473 = null;
                IStrategoTerm localT473 = null;
                localQ473 = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                        localR473 = ((IStrategoList)term).tail();
                }
                else {
                        return null;
                }
                localT473 = localR473;
                term = report_failure_0_2.instance.invoke(context, localT473, editor_2.const266, localQ473);
                if(term == null) return null;
              }
            }
          }
        }
        localW473 = term;
        localU473 = editor_2.const132;
        localX473 = localW473;
        // Fourth conversion of refF470, now with editor_2.const142 as the replacement.
        term = string_replace_0_2.instance.invoke(context, localX473, localU473, editor_2.const142);
        if(term == null) return null;
        // refO470's list is editor_2.const299, localN478, editor_2.const298, localO478,
        // editor_2.const275, localP478, editor_2.const290, the refF470 piece, then
        // editor_2.constCons62. The five elements after the head repeat refV478's layout of three
        // pieces split by const298 and const275; refV478 is headed by editor_2.const300 instead.
        term = termFactory.makeListCons(editor_2.const299, termFactory.makeListCons(localN478, termFactory.makeListCons(editor_2.const298, termFactory.makeListCons(localO478, termFactory.makeListCons(editor_2.const275, termFactory.makeListCons(localP478, termFactory.makeListCons(editor_2.const290, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons62))))))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) return null;
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        // Whether the cell is newly bound or matches, the block is left through break l1, with
        // term holding the string just built. Only a mismatch with an earlier refO470 returns
        // null.
        if(refO470.value == null)
        {
          refO470.value = term;
          break l1;
        }
        if(refO470.value != term && !refO470.value.match(term))
          return null;
        break l1;
      }
    }
    // Fallback path. refL470, refM470 and refO470 are each bound to editor_2.const4 under the
    // bind-or-match rule, so a cell already holding a different term makes invoke return null.
    // refF470 is left as it was.
    term = editor_2.const4;
    if(refL470.value == null)
      refL470.value = term;
    else
    if(refL470.value != term && !refL470.value.match(term))
      return null;
    term = editor_2.const4;
    if(refM470.value == null)
      refM470.value = term;
    else
    if(refM470.value != term && !refM470.value.match(term))
      return null;
    term = editor_2.const4;
    if(refO470.value == null)
      refO470.value = term;
    else
    if(refO470.value != term && !refO470.value.match(term))
      return null;
  }
  // Every path reaching this point has bound refL470, refM470 and refO470. The term left by the
  // block, either the refO470 string or editor_2.const4, is now bound to refW478 and then refA479.
  if(refW478.value == null)
    refW478.value = term;
  else
  if(refW478.value != term && !refW478.value.match(term))
    return null;
  if(refA479.value == null)
    refA479.value = term;
  else
  if(refA479.value != term && !refA479.value.match(term))
    return null;
  // Second stage. Each source is tested inside a nested if. A missing source, a failed
  // string_replace or a failed join skips to the final return null. Only the to-string chains and
  // mismatched bindings return null directly.
  if(refG470.value != null)
  {
    term = refG470.value;
    IStrategoTerm concatInput10 = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = concatInput10;
      IStrategoTerm isStringInput10 = term;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = isStringInput10;
        IStrategoTerm intInput10 = term;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = intInput10;
          IStrategoTerm realInput10 = term;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = realInput10;
            IStrategoTerm localY473 = null;
            IStrategoTerm localZ473 = null;
            IStrategoTerm localB474 = null;
            localY473 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                    localZ473 = ((IStrategoList)term).tail();
            }
            else {
                    return null;
            }
            localB474 = localZ473;
            term = report_failure_0_2.instance.invoke(context, localB474, editor_2.const266, localY473);
            if(term == null) return null;
          }
        }
      }
    }
    // refE474 takes the converted refG470 string. refC474 then takes the pattern
    // editor_2.const132, and refD474 the replacement editor_2.const295.
    if(refE474.value == null)
      refE474.value = term;
    else
    if(refE474.value != term && !refE474.value.match(term))
      return null;
    term = editor_2.const132;
    if(refC474.value == null)
      refC474.value = term;
    else
    if(refC474.value != term && !refC474.value.match(term))
      return null;
    // This test holds once the binding above has succeeded. refF474 copies the value so that the
    // replacement reads its subject from its own cell.
    if(refE474.value != null)
    {
      term = refE474.value;
      if(refF474.value == null)
        refF474.value = term;
      else
      if(refF474.value != term && !refF474.value.match(term))
        return null;
      term = editor_2.const295;
      if(refD474.value == null)
        refD474.value = term;
      else
      if(refD474.value != term && !refD474.value.match(term))
        return null;
      if(refF474.value != null)
      {
        // Replaces occurrences of refC474's term in refF474's string with refD474's term. A null
        // result skips to the final return null.
        term = string_replace_0_2.instance.invoke(context, refF474.value, refC474.value, refD474.value);
        if(term != null)
        {
          // When the attribute branch ran, this result equals localN478, because both come from
          // refG470 with the same pattern and replacement. The same text therefore reaches both
          // refO470 and refV478.
          if(refX478.value == null)
            refX478.value = term;
          else
          if(refX478.value != term && !refX478.value.match(term))
            return null;
          // refA479 is copied into refB479 here and later into refC479. Each copy must agree with
          // any earlier binding of that cell.
          if(refA479.value != null)
          {
            term = refA479.value;
            if(refB479.value == null)
              refB479.value = term;
            else
            if(refB479.value != term && !refB479.value.match(term))
              return null;
            // refK470 is converted again. A failure in the chain still returns null at once rather
            // than skipping to the end.
            if(refK470.value != null)
            {
              term = refK470.value;
              IStrategoTerm concatInput11 = term;
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = concatInput11;
                IStrategoTerm isStringInput11 = term;
                term = is_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = isStringInput11;
                  IStrategoTerm intInput11 = term;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = intInput11;
                    IStrategoTerm realInput11 = term;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = realInput11;
                      IStrategoTerm localG474 = null;
                      IStrategoTerm localH474 = null;
                      IStrategoTerm localJ474 = null;
                      localG474 = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                              localH474 = ((IStrategoList)term).tail();
                      }
                      else {
                              return null;
                      }
                      localJ474 = localH474;
                      term = report_failure_0_2.instance.invoke(context, localJ474, editor_2.const266, localG474);
                      if(term == null) return null;
                    }
                  }
                }
              }
              if(refM474.value == null)
                refM474.value = term;
              else
              if(refM474.value != term && !refM474.value.match(term))
                return null;
              term = editor_2.const132;
              if(refK474.value == null)
                refK474.value = term;
              else
              if(refK474.value != term && !refK474.value.match(term))
                return null;
              if(refM474.value != null)
              {
                term = refM474.value;
                if(refN474.value == null)
                  refN474.value = term;
                else
                if(refN474.value != term && !refN474.value.match(term))
                  return null;
                // refL474 receives editor_2.const158, the same replacement used for localO478 in
                // the block.
                term = editor_2.const158;
                if(refL474.value == null)
                  refL474.value = term;
                else
                if(refL474.value != term && !refL474.value.match(term))
                  return null;
                if(refN474.value != null)
                {
                  // refY478 receives refK470's replaced string; a null result skips to the final
                  // return null.
                  term = string_replace_0_2.instance.invoke(context, refN474.value, refK474.value, refL474.value);
                  if(term != null)
                  {
                    if(refY478.value == null)
                      refY478.value = term;
                    else
                    if(refY478.value != term && !refY478.value.match(term))
                      return null;
                    if(refB479.value != null)
                    {
                      term = refB479.value;
                      if(refC479.value == null)
                        refC479.value = term;
                      else
                      if(refC479.value != term && !refC479.value.match(term))
                        return null;
                      // refH470 supplies the third piece. Its replacement, editor_2.const296, is
                      // placed in refT474 below.
                      if(refH470.value != null)
                      {
                        term = refH470.value;
                        IStrategoTerm concatInput12 = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null)
                        {
                          term = concatInput12;
                          IStrategoTerm isStringInput12 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if(term == null)
                          {
                            term = isStringInput12;
                            IStrategoTerm intInput12 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            {
                              term = intInput12;
                              IStrategoTerm realInput12 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              {
                                term = realInput12;
                                IStrategoTerm localO474 = null;
                                IStrategoTerm localP474 = null;
                                IStrategoTerm localR474 = null;
                                localO474 = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                                        localP474 = ((IStrategoList)term).tail();
                                }
                                else {
                                        return null;
                                }
                                localR474 = localP474;
                                term = report_failure_0_2.instance.invoke(context, localR474, editor_2.const266, localO474);
                                if(term == null) return null;
                              }
                            }
                          }
                        }
                        if(refU474.value == null)
                          refU474.value = term;
                        else
                        if(refU474.value != term && !refU474.value.match(term))
                          return null;
                        term = editor_2.const132;
                        if(refS474.value == null)
                          refS474.value = term;
                        else
                        if(refS474.value != term && !refS474.value.match(term))
                          return null;
                        if(refU474.value != null)
                        {
                          term = refU474.value;
                          if(refV474.value == null)
                            refV474.value = term;
                          else
                          if(refV474.value != term && !refV474.value.match(term))
                            return null;
                          term = editor_2.const296;
                          if(refT474.value == null)
                            refT474.value = term;
                          else
                          if(refT474.value != term && !refT474.value.match(term))
                            return null;
                          if(refV474.value != null)
                          {
                            // refZ478 receives refH470's replaced string, the last of the three
                            // pieces of refV478.
                            term = string_replace_0_2.instance.invoke(context, refV474.value, refS474.value, refT474.value);
                            if(term != null)
                            {
                              if(refZ478.value == null)
                                refZ478.value = term;
                              else
                              if(refZ478.value != term && !refZ478.value.match(term))
                                return null;
                              if(refC479.value != null)
                              {
                                term = refC479.value;
                                // All three pieces were bound on the way here, so this test passes
                                // whenever control reaches it.
                                if(refX478.value != null && refY478.value != null && refZ478.value != null)
                                {
                                  // refV478's list is editor_2.const300, refX478,
                                  // editor_2.const298, refY478, editor_2.const275, refZ478, then
                                  // editor_2.constCons17. With pieces "a", "b" and "c", the joined
                                  // text contains them in that order, separated by the texts of
                                  // const298 and const275.
                                  term = termFactory.makeListCons(editor_2.const300, termFactory.makeListCons(refX478.value, termFactory.makeListCons(editor_2.const298, termFactory.makeListCons(refY478.value, termFactory.makeListCons(editor_2.const275, termFactory.makeListCons(refZ478.value, (IStrategoList)editor_2.constCons17))))));
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if(term != null)
                                  {
                                    if(refV478.value == null)
                                      refV478.value = term;
                                    else
                                    if(refV478.value != term && !refV478.value.match(term))
                                      return null;
                                    // refW478 only has to be bound here; its value does not enter
                                    // the built term.
                                    if(refW478.value != null)
                                    {
                                      term = refW478.value;
                                      if(refV478.value != null)
                                      {
                                        // The annotated refV478 is bound to refP470, refE479 and
                                        // refM479 in turn. refP470 is used again near the end,
                                        // when the second query on refN470 succeeds and it is
                                        // joined after refO470.
                                        term = termFactory.annotateTerm(refV478.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                        if(refP470.value == null)
                                          refP470.value = term;
                                        else
                                        if(refP470.value != term && !refP470.value.match(term))
                                          return null;
                                        if(refE479.value == null)
                                          refE479.value = term;
                                        else
                                        if(refE479.value != term && !refE479.value.match(term))
                                          return null;
                                        if(refM479.value == null)
                                          refM479.value = term;
                                        else
                                        if(refM479.value != term && !refM479.value.match(term))
                                          return null;
                                        // refI470 is the first of the seven sources of refD479.
                                        // Its pattern cell gets editor_2.const132 and its
                                        // replacement cell gets editor_2.const301.
                                        if(refI470.value != null)
                                        {
                                          term = refI470.value;
                                          IStrategoTerm concatInput13 = term;
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if(term == null)
                                          {
                                            term = concatInput13;
                                            IStrategoTerm isStringInput13 = term;
                                            term = is_string_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            {
                                              term = isStringInput13;
                                              IStrategoTerm intInput13 = term;
                                              term = int_to_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              {
                                                term = intInput13;
                                                IStrategoTerm realInput13 = term;
                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                {
                                                  term = realInput13;
                                                  IStrategoTerm localW474 = null;
                                                  IStrategoTerm localX474 = null;
                                                  IStrategoTerm localZ474 = null;
                                                  localW474 = term;
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                                                          localX474 = ((IStrategoList)term).tail();
                                                  }
                                                  else {
                                                          return null;
                                                  }
                                                  localZ474 = localX474;
                                                  term = report_failure_0_2.instance.invoke(context, localZ474, editor_2.const266, localW474);
                                                  if(term == null) return null;
                                                }
                                              }
                                            }
                                          }
                                          if(refC475.value == null)
                                            refC475.value = term;
                                          else
                                          if(refC475.value != term && !refC475.value.match(term))
                                            return null;
                                          term = editor_2.const132;
                                          if(refA475.value == null)
                                            refA475.value = term;
                                          else
                                          if(refA475.value != term && !refA475.value.match(term))
                                            return null;
                                          if(refC475.value != null)
                                          {
                                            term = refC475.value;
                                            if(refD475.value == null)
                                              refD475.value = term;
                                            else
                                            if(refD475.value != term && !refD475.value.match(term))
                                              return null;
                                            term = editor_2.const301;
                                            if(refB475.value == null)
                                              refB475.value = term;
                                            else
                                            if(refB475.value != term && !refB475.value.match(term))
                                              return null;
                                            if(refD475.value != null)
                                            {
                                              // refF479 holds refI470's string after the
                                              // replacement. A null result ends at the final
                                              // return null.
                                              term = string_replace_0_2.instance.invoke(context, refD475.value, refA475.value, refB475.value);
                                              if(term != null)
                                              {
                                                if(refF479.value == null)
                                                  refF479.value = term;
                                                else
                                                if(refF479.value != term && !refF479.value.match(term))
                                                  return null;
                                                // refM479 is passed down to refN479. The chain from
                                                // refN479 to refS479 guards each of the sources that
                                                // follow.
                                                if(refM479.value != null)
                                                {
                                                  term = refM479.value;
                                                  if(refN479.value == null)
                                                    refN479.value = term;
                                                  else
                                                  if(refN479.value != term && !refN479.value.match(term))
                                                    return null;
                                                  // Third conversion of refK470 in this stage. With
                                                  // editor_2.const274 as replacement it yields
                                                  // refG479.
                                                  if(refK470.value != null)
                                                  {
                                                    term = refK470.value;
                                                    IStrategoTerm concatInput14 = term;
                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                    if(term == null)
                                                    {
                                                      term = concatInput14;
                                                      IStrategoTerm isStringInput14 = term;
                                                      term = is_string_0_0.instance.invoke(context, term);
                                                      if(term == null)
                                                      {
                                                        term = isStringInput14;
                                                        IStrategoTerm intInput14 = term;
                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                        if(term == null)
                                                        {
                                                          term = intInput14;
                                                          IStrategoTerm realInput14 = term;
                                                          term = real_to_string_0_0.instance.invoke(context, term);
                                                          if(term == null)
                                                          {
                                                            term = realInput14;
                                                            IStrategoTerm localE475 = null;
                                                            IStrategoTerm localF475 = null;
                                                            IStrategoTerm localH475 = null;
                                                            localE475 = term;
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                                                                    localF475 = ((IStrategoList)term).tail();
                                                            }
                                                            else {
                                                                    return null;
                                                            }
                                                            localH475 = localF475;
                                                            term = report_failure_0_2.instance.invoke(context, localH475, editor_2.const266, localE475);
                                                            if(term == null) return null;
                                                          }
                                                        }
                                                      }
                                                    }
                                                    if(refK475.value == null)
                                                      refK475.value = term;
                                                    else
                                                    if(refK475.value != term && !refK475.value.match(term))
                                                      return null;
                                                    term = editor_2.const132;
                                                    if(refI475.value == null)
                                                      refI475.value = term;
                                                    else
                                                    if(refI475.value != term && !refI475.value.match(term))
                                                      return null;
                                                    if(refK475.value != null)
                                                    {
                                                      term = refK475.value;
                                                      if(refL475.value == null)
                                                        refL475.value = term;
                                                      else
                                                      if(refL475.value != term && !refL475.value.match(term))
                                                        return null;
                                                      term = editor_2.const274;
                                                      if(refJ475.value == null)
                                                        refJ475.value = term;
                                                      else
                                                      if(refJ475.value != term && !refJ475.value.match(term))
                                                        return null;
                                                      if(refL475.value != null)
                                                      {
                                                        // refG479 receives the result of the refK470
                                                        // replacement.
                                                        term = string_replace_0_2.instance.invoke(context, refL475.value, refI475.value, refJ475.value);
                                                        if(term != null)
                                                        {
                                                          if(refG479.value == null)
                                                            refG479.value = term;
                                                          else
                                                          if(refG479.value != term && !refG479.value.match(term))
                                                            return null;
                                                          if(refN479.value != null)
                                                          {
                                                            term = refN479.value;
                                                            if(refO479.value == null)
                                                              refO479.value = term;
                                                            else
                                                            if(refO479.value != term && !refO479.value.match(term))
                                                              return null;
                                                            // refJ470 gets the same replacement,
                                                            // editor_2.const274, and yields refH479.
                                                            if(refJ470.value != null)
                                                            {
                                                              term = refJ470.value;
                                                              IStrategoTerm concatInput15 = term;
                                                              term = concat_strings_0_0.instance.invoke(context, term);
                                                              if(term == null)
                                                              {
                                                                term = concatInput15;
                                                                IStrategoTerm isStringInput15 = term;
                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                if(term == null)
                                                                {
                                                                  term = isStringInput15;
                                                                  IStrategoTerm intInput15 = term;
                                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  {
                                                                    term = intInput15;
                                                                    IStrategoTerm realInput15 = term;
                                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                                    if(term == null)
                                                                    {
                                                                      term = realInput15;
                                                                      IStrategoTerm localM475 = null;
                                                                      IStrategoTerm localN475 = null;
                                                                      IStrategoTerm localP475 = null;
                                                                      localM475 = term;
                                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                      if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                                                                              localN475 = ((IStrategoList)term).tail();
                                                                      }
                                                                      else {
                                                                              return null;
                                                                      }
                                                                      localP475 = localN475;
                                                                      term = report_failure_0_2.instance.invoke(context, localP475, editor_2.const266, localM475);
                                                                      if(term == null) return null;
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                              if(refS475.value == null)
                                                                refS475.value = term;
                                                              else
                                                              if(refS475.value != term && !refS475.value.match(term))
                                                                return null;
                                                              term = editor_2.const132;
                                                              if(refQ475.value == null)
                                                                refQ475.value = term;
                                                              else
                                                              if(refQ475.value != term && !refQ475.value.match(term))
                                                                return null;
                                                              if(refS475.value != null)
                                                              {
                                                                term = refS475.value;
                                                                if(refT475.value == null)
                                                                  refT475.value = term;
                                                                else
                                                                if(refT475.value != term && !refT475.value.match(term))
                                                                  return null;
                                                                term = editor_2.const274;
                                                                if(refR475.value == null)
                                                                  refR475.value = term;
                                                                else
                                                                if(refR475.value != term && !refR475.value.match(term))
                                                                  return null;
                                                                if(refT475.value != null)
                                                                {
                                                                  term = string_replace_0_2.instance.invoke(context, refT475.value, refQ475.value, refR475.value);
                                                                  if(term != null)
                                                                  {
                                                                    if(refH479.value == null)
                                                                      refH479.value = term;
                                                                    else
                                                                    if(refH479.value != term && !refH479.value.match(term))
                                                                      return null;
                                                                    if(refO479.value != null)
                                                                    {
                                                                      term = refO479.value;
                                                                      if(refP479.value == null)
                                                                        refP479.value = term;
                                                                      else
                                                                      if(refP479.value != term && !refP479.value.match(term))
                                                                        return null;
                                                                      // refK470 once more, now with editor_2.const301,
                                                                      // yielding refI479. After the block, refK470 feeds
                                                                      // refY478 and also refG479 and refI479, each with
                                                                      // its own replacement.
                                                                      if(refK470.value != null)
                                                                      {
                                                                        term = refK470.value;
                                                                        IStrategoTerm concatInput16 = term;
                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                        if(term == null)
                                                                        {
                                                                          term = concatInput16;
                                                                          IStrategoTerm isStringInput16 = term;
                                                                          term = is_string_0_0.instance.invoke(context, term);
                                                                          if(term == null)
                                                                          {
                                                                            term = isStringInput16;
                                                                            IStrategoTerm intInput16 = term;
                                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                                            if(term == null)
                                                                            {
                                                                              term = intInput16;
                                                                              IStrategoTerm realInput16 = term;
                                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                                              if(term == null)
                                                                              {
                                                                                term = realInput16;
                                                                                IStrategoTerm localU475 = null;
                                                                                IStrategoTerm localV475 = null;
                                                                                IStrategoTerm localX475 = null;
                                                                                localU475 = term;
                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                                                                                        localV475 = ((IStrategoList)term).tail();
                                                                                }
                                                                                else {
                                                                                        return null;
                                                                                }
                                                                                localX475 = localV475;
                                                                                term = report_failure_0_2.instance.invoke(context, localX475, editor_2.const266, localU475);
                                                                                if(term == null) return null;
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                        if(refA476.value == null)
                                                                          refA476.value = term;
                                                                        else
                                                                        if(refA476.value != term && !refA476.value.match(term))
                                                                          return null;
                                                                        term = editor_2.const132;
                                                                        if(refY475.value == null)
                                                                          refY475.value = term;
                                                                        else
                                                                        if(refY475.value != term && !refY475.value.match(term))
                                                                          return null;
                                                                        if(refA476.value != null)
                                                                        {
                                                                          term = refA476.value;
                                                                          if(refB476.value == null)
                                                                            refB476.value = term;
                                                                          else
                                                                          if(refB476.value != term && !refB476.value.match(term))
                                                                            return null;
                                                                          term = editor_2.const301;
                                                                          if(refZ475.value == null)
                                                                            refZ475.value = term;
                                                                          else
                                                                          if(refZ475.value != term && !refZ475.value.match(term))
                                                                            return null;
                                                                          if(refB476.value != null)
                                                                          {
                                                                            term = string_replace_0_2.instance.invoke(context, refB476.value, refY475.value, refZ475.value);
                                                                            if(term != null)
                                                                            {
                                                                              if(refI479.value == null)
                                                                                refI479.value = term;
                                                                              else
                                                                              if(refI479.value != term && !refI479.value.match(term))
                                                                                return null;
                                                                              if(refP479.value != null)
                                                                              {
                                                                                term = refP479.value;
                                                                                if(refQ479.value == null)
                                                                                  refQ479.value = term;
                                                                                else
                                                                                if(refQ479.value != term && !refQ479.value.match(term))
                                                                                  return null;
                                                                                // The block bound refL470 on every path, so this
                                                                                // test always passes. Its string, with
                                                                                // editor_2.const132 as both pattern and replacement,
                                                                                // becomes refJ479.
                                                                                if(refL470.value != null)
                                                                                {
                                                                                  term = refL470.value;
                                                                                  IStrategoTerm concatInput17 = term;
                                                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                                                  if(term == null)
                                                                                  {
                                                                                    term = concatInput17;
                                                                                    IStrategoTerm isStringInput17 = term;
                                                                                    term = is_string_0_0.instance.invoke(context, term);
                                                                                    if(term == null)
                                                                                    {
                                                                                      term = isStringInput17;
                                                                                      IStrategoTerm intInput17 = term;
                                                                                      term = int_to_string_0_0.instance.invoke(context, term);
                                                                                      if(term == null)
                                                                                      {
                                                                                        term = intInput17;
                                                                                        IStrategoTerm realInput17 = term;
                                                                                        term = real_to_string_0_0.instance.invoke(context, term);
                                                                                        if(term == null)
                                                                                        {
                                                                                          term = realInput17;
                                                                                          IStrategoTerm localC476 = null;
                                                                                          IStrategoTerm localD476 = null;
                                                                                          IStrategoTerm localF476 = null;
                                                                                          localC476 = term;
                                                                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                          if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                                                                                                  localD476 = ((IStrategoList)term).tail();
                                                                                          }
                                                                                          else {
                                                                                                  return null;
                                                                                          }
                                                                                          localF476 = localD476;
                                                                                          term = report_failure_0_2.instance.invoke(context, localF476, editor_2.const266, localC476);
                                                                                          if(term == null) return null;
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                  if(refI476.value == null)
                                                                                    refI476.value = term;
                                                                                  else
                                                                                  if(refI476.value != term && !refI476.value.match(term))
                                                                                    return null;
                                                                                  term = editor_2.const132;
                                                                                  if(refG476.value == null)
                                                                                    refG476.value = term;
                                                                                  else
                                                                                  if(refG476.value != term && !refG476.value.match(term))
                                                                                    return null;
                                                                                  if(refI476.value != null)
                                                                                  {
                                                                                    term = refI476.value;
                                                                                    if(refJ476.value == null)
                                                                                      refJ476.value = term;
                                                                                    else
                                                                                    if(refJ476.value != term && !refJ476.value.match(term))
                                                                                      return null;
                                                                                    term = editor_2.const132;
                                                                                    if(refH476.value == null)
                                                                                      refH476.value = term;
                                                                                    else
                                                                                    if(refH476.value != term && !refH476.value.match(term))
                                                                                      return null;
                                                                                    if(refJ476.value != null)
                                                                                    {
                                                                                      term = string_replace_0_2.instance.invoke(context, refJ476.value, refG476.value, refH476.value);
                                                                                      if(term != null)
                                                                                      {
                                                                                        if(refJ479.value == null)
                                                                                          refJ479.value = term;
                                                                                        else
                                                                                        if(refJ479.value != term && !refJ479.value.match(term))
                                                                                          return null;
                                                                                        if(refQ479.value != null)
                                                                                        {
                                                                                          term = refQ479.value;
                                                                                          if(refR479.value == null)
                                                                                            refR479.value = term;
                                                                                          else
                                                                                          if(refR479.value != term && !refR479.value.match(term))
                                                                                            return null;
                                                                                          // refM470 was likewise bound by the block. Its
                                                                                          // string, with the same pattern and replacement,
                                                                                          // becomes refK479.
                                                                                          if(refM470.value != null)
                                                                                          {
                                                                                            term = refM470.value;
                                                                                            IStrategoTerm concatInput18 = term;
                                                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                                                            if(term == null)
                                                                                            {
                                                                                              term = concatInput18;
                                                                                              IStrategoTerm isStringInput18 = term;
                                                                                              term = is_string_0_0.instance.invoke(context, term);
                                                                                              if(term == null)
                                                                                              {
                                                                                                term = isStringInput18;
                                                                                                IStrategoTerm intInput18 = term;
                                                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                                                if(term == null)
                                                                                                {
                                                                                                  term = intInput18;
                                                                                                  IStrategoTerm realInput18 = term;
                                                                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                                                                  if(term == null)
                                                                                                  {
                                                                                                    term = realInput18;
                                                                                                    IStrategoTerm localK476 = null;
                                                                                                    IStrategoTerm localL476 = null;
                                                                                                    IStrategoTerm localN476 = null;
                                                                                                    localK476 = term;
                                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                    if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                                                                                                            localL476 = ((IStrategoList)term).tail();
                                                                                                    }
                                                                                                    else {
                                                                                                            return null;
                                                                                                    }
                                                                                                    localN476 = localL476;
                                                                                                    term = report_failure_0_2.instance.invoke(context, localN476, editor_2.const266, localK476);
                                                                                                    if(term == null) return null;
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                            if(refQ476.value == null)
                                                                                              refQ476.value = term;
                                                                                            else
                                                                                            if(refQ476.value != term && !refQ476.value.match(term))
                                                                                              return null;
                                                                                            term = editor_2.const132;
                                                                                            if(refO476.value == null)
                                                                                              refO476.value = term;
                                                                                            else
                                                                                            if(refO476.value != term && !refO476.value.match(term))
                                                                                              return null;
                                                                                            if(refQ476.value != null)
                                                                                            {
                                                                                              term = refQ476.value;
                                                                                              if(refR476.value == null)
                                                                                                refR476.value = term;
                                                                                              else
                                                                                              if(refR476.value != term && !refR476.value.match(term))
                                                                                                return null;
                                                                                              term = editor_2.const132;
                                                                                              if(refP476.value == null)
                                                                                                refP476.value = term;
                                                                                              else
                                                                                              if(refP476.value != term && !refP476.value.match(term))
                                                                                                return null;
                                                                                              if(refR476.value != null)
                                                                                              {
                                                                                                term = string_replace_0_2.instance.invoke(context, refR476.value, refO476.value, refP476.value);
                                                                                                if(term != null)
                                                                                                {
                                                                                                  if(refK479.value == null)
                                                                                                    refK479.value = term;
                                                                                                  else
                                                                                                  if(refK479.value != term && !refK479.value.match(term))
                                                                                                    return null;
                                                                                                  if(refR479.value != null)
                                                                                                  {
                                                                                                    term = refR479.value;
                                                                                                    if(refS479.value == null)
                                                                                                      refS479.value = term;
                                                                                                    else
                                                                                                    if(refS479.value != term && !refS479.value.match(term))
                                                                                                      return null;
                                                                                                    // The only non-null return of invoke sits inside
                                                                                                    // this test, so an unbound refN470 yields null even
                                                                                                    // after all the steps above have run.
                                                                                                    if(refN470.value != null)
                                                                                                    {
                                                                                                      term = refN470.value;
                                                                                                      IStrategoTerm localS476 = null;
                                                                                                      IStrategoTerm localU476 = null;
                                                                                                      localS476 = term;
                                                                                                      localU476 = term;
                                                                                                      // A second query, now with editor_2.const281, picks
                                                                                                      // the source of refL479. On failure the source is
                                                                                                      // editor_2.const4; on success it is refO470,
                                                                                                      // editor_2.const132 and refP470 joined together.
                                                                                                      term = get$Att$Ann_0_1.instance.invoke(context, localU476, editor_2.const281);
                                                                                                      if(term == null)
                                                                                                      {
                                                                                                        // If the block took its fallback, refO470 also holds
                                                                                                        // editor_2.const4, so that constant appears in the
                                                                                                        // joined text on the success path as well.
                                                                                                        term = editor_2.const4;
                                                                                                      }
                                                                                                      else
                                                                                                      {
                                                                                                        term = localS476;
                                                                                                        if(refO470.value == null || refP470.value == null) return null;
                                                                                                        // The three leading elements are refO470,
                                                                                                        // editor_2.const132 and refP470, followed by
                                                                                                        // editor_2.constNil0's elements. With refO470 "x"
                                                                                                        // and refP470 "y", the text is "x", then const132's
                                                                                                        // text, then "y".
                                                                                                        term = termFactory.makeListCons(refO470.value, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(refP470.value, (IStrategoList)editor_2.constNil0)));
                                                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                        if(term == null) return null;
                                                                                                      }
                                                                                                      // Whichever branch was taken, the term goes through
                                                                                                      // the same to-string chain as the other sources
                                                                                                      // before its replacement.
                                                                                                      IStrategoTerm concatInput19 = term;
                                                                                                      term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                      if(term == null)
                                                                                                      {
                                                                                                        term = concatInput19;
                                                                                                        IStrategoTerm isStringInput19 = term;
                                                                                                        term = is_string_0_0.instance.invoke(context, term);
                                                                                                        if(term == null)
                                                                                                        {
                                                                                                          term = isStringInput19;
                                                                                                          IStrategoTerm intInput19 = term;
                                                                                                          term = int_to_string_0_0.instance.invoke(context, term);
                                                                                                          if(term == null)
                                                                                                          {
                                                                                                            term = intInput19;
                                                                                                            IStrategoTerm realInput19 = term;
                                                                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                                                                            if(term == null)
                                                                                                            {
                                                                                                              term = realInput19;
                                                                                                              IStrategoTerm localV476 = null;
                                                                                                              IStrategoTerm localW476 = null;
                                                                                                              IStrategoTerm localY476 = null;
                                                                                                              localV476 = term;
                                                                                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                              if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()){
                                                                                                                      localW476 = ((IStrategoList)term).tail();
                                                                                                              }
                                                                                                              else {
                                                                                                                      return null;
                                                                                                              }
                                                                                                              localY476 = localW476;
                                                                                                              term = report_failure_0_2.instance.invoke(context, localY476, editor_2.const266, localV476);
                                                                                                              if(term == null) return null;
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                      // refB477 holds that string. refZ476 and refA477
                                                                                                      // both receive editor_2.const132, as the pattern and
                                                                                                      // as the replacement.
                                                                                                      if(refB477.value == null)
                                                                                                        refB477.value = term;
                                                                                                      else
                                                                                                      if(refB477.value != term && !refB477.value.match(term))
                                                                                                        return null;
                                                                                                      term = editor_2.const132;
                                                                                                      if(refZ476.value == null)
                                                                                                        refZ476.value = term;
                                                                                                      else
                                                                                                      if(refZ476.value != term && !refZ476.value.match(term))
                                                                                                        return null;
                                                                                                      if(refB477.value != null)
                                                                                                      {
                                                                                                        term = refB477.value;
                                                                                                        if(refC477.value == null)
                                                                                                          refC477.value = term;
                                                                                                        else
                                                                                                        if(refC477.value != term && !refC477.value.match(term))
                                                                                                          return null;
                                                                                                        term = editor_2.const132;
                                                                                                        if(refA477.value == null)
                                                                                                          refA477.value = term;
                                                                                                        else
                                                                                                        if(refA477.value != term && !refA477.value.match(term))
                                                                                                          return null;
                                                                                                        if(refC477.value != null)
                                                                                                        {
                                                                                                          // refL479 receives the result, the last of the seven
                                                                                                          // pieces of refD479.
                                                                                                          term = string_replace_0_2.instance.invoke(context, refC477.value, refZ476.value, refA477.value);
                                                                                                          if(term != null)
                                                                                                          {
                                                                                                            if(refL479.value == null)
                                                                                                              refL479.value = term;
                                                                                                            else
                                                                                                            if(refL479.value != term && !refL479.value.match(term))
                                                                                                              return null;
                                                                                                            if(refS479.value != null)
                                                                                                            {
                                                                                                              term = refS479.value;
                                                                                                              // All seven pieces were bound on the path to this
                                                                                                              // point, so this test passes whenever it is reached.
                                                                                                              if(refF479.value != null && refG479.value != null && refH479.value != null && refI479.value != null && refJ479.value != null && refK479.value != null && refL479.value != null)
                                                                                                              {
                                                                                                                // refD479's list alternates separators and pieces:
                                                                                                                // editor_2.const306, refF479, const305, refG479,
                                                                                                                // const304, refH479, const303, refI479, const302,
                                                                                                                // refJ479, const132, refK479, const132, refL479,
                                                                                                                // then editor_2.constCons57. Reordering any element
                                                                                                                // changes the text and can break the match against a
                                                                                                                // refD479 bound earlier.
                                                                                                                term = termFactory.makeListCons(editor_2.const306, termFactory.makeListCons(refF479.value, termFactory.makeListCons(editor_2.const305, termFactory.makeListCons(refG479.value, termFactory.makeListCons(editor_2.const304, termFactory.makeListCons(refH479.value, termFactory.makeListCons(editor_2.const303, termFactory.makeListCons(refI479.value, termFactory.makeListCons(editor_2.const302, termFactory.makeListCons(refJ479.value, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(refK479.value, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(refL479.value, (IStrategoList)editor_2.constCons57))))))))))))));
                                                                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                                if(term != null)
                                                                                                                {
                                                                                                                  // refD479 follows the bind-or-match rule. refE479
                                                                                                                  // must be bound next, which the step that built
                                                                                                                  // refP470 already ensured.
                                                                                                                  if(refD479.value == null)
                                                                                                                    refD479.value = term;
                                                                                                                  else
                                                                                                                  if(refD479.value != term && !refD479.value.match(term))
                                                                                                                    return null;
                                                                                                                  if(refE479.value != null)
                                                                                                                  {
                                                                                                                    term = refE479.value;
                                                                                                                    if(refD479.value != null)
                                                                                                                    {
                                                                                                                      // refQ470 receives refD479 with its annotations set
                                                                                                                      // from editor_2.constNil0.
                                                                                                                      term = termFactory.annotateTerm(refD479.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                                                                      if(refQ470.value == null)
                                                                                                                        refQ470.value = term;
                                                                                                                      else
                                                                                                                      if(refQ470.value != term && !refQ470.value.match(term))
                                                                                                                        return null;
                                                                                                                      // The only non-null return of invoke. It returns the
                                                                                                                      // term just built, even when refQ470 already held a
                                                                                                                      // term that matched it.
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
  // Reached when any nested test after the block fails, that is, when a reference is unbound or a
  // string_replace or concat_strings call returns null.
  return null;
  }
}
