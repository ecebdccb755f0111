/*
 * Builds one annotated string from terms held in shared TermReference fields and returns it, or
 * returns null once any step fails. Each source term is turned into text by trying list
 * concatenation, an existing string, integer conversion and real conversion in that order, and
 * lastly a failure report. The text then passes through string_replace and is joined with
 * constants by concat_strings. Every intermediate result is written into a reference, and a
 * reference that already holds a value must match the new term or the call fails. The block
 * labeled l1 must run before the chain after it, because that chain reads refM458, refN458 and
 * refP458, which only l1 binds.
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
 * Builds the schema strings from the shared term references, binding each
 * intermediate result; returns null as soon as a binding does not match.
 */
final class Component2SchemaFragment1 extends Strategy
{ 
	/**
	 * Source term for the first piece of the string bound into refG458. It is read only inside the
	 * attribute-guarded branch of l1. A null value there makes invoke return null; it does not
	 * switch to the const4 defaults.
	 */
	TermReference refF458;
	/**
	 * Bound in the guarded branch to the joined refF458 and refH458 pieces. It is then read three
	 * more times to build the strings bound to refM458, refN458 and refP458. If it already holds a
	 * term when invoke runs, the newly built string has to match that term.
	 */
	TermReference refG458;
	/**
	 * Read three times. The guarded branch uses it twice, with const286 and const295 as
	 * replacements. The chain after l1 uses it once more, with const295, and turns its text into
	 * refB467. In the chain a null value ends the call with null at the final return.
	 */
	TermReference refH458;
	/**
	 * Text of refH458 produced by the chain's conversion step. It is copied into refG462 before
	 * the replacement that yields refB467.
	 */
	TermReference refF462;
	/**
	 * Text operand of the string_replace that yields refB467, holding the same term as refF462.
	 */
	TermReference refG462;
	/**
	 * Pattern operand of the refB467 replacement, bound to editor_2.const132.
	 */
	TermReference refD462;
	/**
	 * Replacement operand of the refB467 replacement, bound to editor_2.const295. The guarded
	 * branch uses the same constant for the refH458 piece it keeps in vR466.
	 */
	TermReference refE462;
	/**
	 * Bound right after l1 to the same term as refA467. It is copied into refF467 and then
	 * refG467, and these copies only gate later steps; their text never enters a result.
	 */
	TermReference refE467;
	/**
	 * Text of refL458 produced in the chain for the refC467 step. It is copied into refO462.
	 */
	TermReference refN462;
	/**
	 * Text operand of the replacement that yields refC467.
	 */
	TermReference refO462;
	/**
	 * Pattern operand for the refC467 replacement, bound to editor_2.const132.
	 */
	TermReference refL462;
	/**
	 * Replacement operand for the refC467 replacement, bound to editor_2.const158. The guarded
	 * branch applies the same constant to refL458 when it computes vS466.
	 */
	TermReference refM462;
	/**
	 * Copy of refE467. A null value here skips the rest of the chain, and the call returns null at
	 * the end.
	 */
	TermReference refF467;
	/**
	 * Source of the third piece in both stages. The guarded branch turns its text into vT466 with
	 * replacement const296, and the chain turns it into refD467 with the same replacement.
	 */
	TermReference refI458;
	/**
	 * Text of refI458 produced in the chain, copied into refW462.
	 */
	TermReference refV462;
	/**
	 * Text operand of the replacement that yields refD467.
	 */
	TermReference refW462;
	/**
	 * Pattern operand for the refD467 replacement, editor_2.const132.
	 */
	TermReference refT462;
	/**
	 * Replacement operand for the refD467 replacement, editor_2.const296.
	 */
	TermReference refU462;
	/**
	 * Copy of refF467. It is checked for null just before refZ466 is built and has no other role.
	 */
	TermReference refG467;
	/**
	 * Replaced text of refH458, with const295 substituted. It is the first variable piece of
	 * refZ466.
	 */
	TermReference refB467;
	/**
	 * Replaced text of refL458, with const158 substituted. It is the second variable piece of
	 * refZ466.
	 */
	TermReference refC467;
	/**
	 * Replaced text of refI458, with const296 substituted. It is the third variable piece of
	 * refZ466.
	 */
	TermReference refD467;
	/**
	 * Bound after l1 to the term that ends l1: either the annotated string from the guarded branch
	 * or editor_2.const4. Its only other use is a null check before refZ466 is annotated.
	 */
	TermReference refA467;
	/**
	 * Plain concatenation of const300, refB467, const298, refC467, const275, refD467 and the
	 * elements of constCons17. Its annotated copy goes into refQ458, refI467 and refQ467.
	 */
	TermReference refZ466;
	/**
	 * Source whose text becomes refJ467, the first variable piece of the final string, with
	 * const132 replaced by const301.
	 */
	TermReference refJ458;
	/**
	 * Text of refJ458, copied into refE463.
	 */
	TermReference refD463;
	/**
	 * Text operand of the replacement that yields refJ467.
	 */
	TermReference refE463;
	/**
	 * Pattern operand for the refJ467 replacement, editor_2.const132.
	 */
	TermReference refB463;
	/**
	 * Replacement operand for the refJ467 replacement, editor_2.const301.
	 */
	TermReference refC463;
	/**
	 * Annotated copy of refZ466. It starts a second copy chain through refR467, refS467, refT467,
	 * refU467, refV467 and refW467, and each link in that chain only gates the step after it.
	 */
	TermReference refQ467;
	/**
	 * Text of refL458 produced for the refK467 step, copied into refM463.
	 */
	TermReference refL463;
	/**
	 * Text operand of the replacement that yields refK467.
	 */
	TermReference refM463;
	/**
	 * Pattern operand for the refK467 replacement, editor_2.const132.
	 */
	TermReference refJ463;
	/**
	 * Replacement operand for the refK467 replacement, editor_2.const274.
	 */
	TermReference refK463;
	/**
	 * Copy of refQ467. A null value here ends the chain with null.
	 */
	TermReference refR467;
	/**
	 * Source whose text becomes refL467, the third variable piece of the final string, with
	 * const132 replaced by const274.
	 */
	TermReference refK458;
	/**
	 * Text of refK458 from the chain's conversion step, copied into refU463.
	 */
	TermReference refT463;
	/**
	 * Text operand of the replacement that yields refL467.
	 */
	TermReference refU463;
	/**
	 * Pattern operand for the refL467 replacement, editor_2.const132.
	 */
	TermReference refR463;
	/**
	 * Replacement operand for the refL467 replacement, editor_2.const274, the same constant used
	 * for refK467.
	 */
	TermReference refS463;
	/**
	 * Copy of refR467, used only as a gate.
	 */
	TermReference refS467;
	/**
	 * Read five times, each time with a different replacement for const132. The guarded branch
	 * uses const291 for vL466 and const158 for vS466. The chain uses const158 for refC467,
	 * const274 for refK467 and const301 for refM467. So one source feeds several distinct pieces.
	 */
	TermReference refL458;
	/**
	 * Text of refL458 for the refM467 step, copied into refC464.
	 */
	TermReference refB464;
	/**
	 * Text operand of the replacement that yields refM467.
	 */
	TermReference refC464;
	/**
	 * Pattern operand for the refM467 replacement, editor_2.const132.
	 */
	TermReference refZ463;
	/**
	 * Replacement operand for the refM467 replacement, editor_2.const301, the same constant used
	 * for refJ467.
	 */
	TermReference refA464;
	/**
	 * Copy of refS467, used only as a gate.
	 */
	TermReference refT467;
	/**
	 * Bound inside l1 on both paths. The guarded branch binds const290 joined with the
	 * const288-replaced refG458 text, and the default path binds const4. The chain converts it
	 * back to text and binds the result of a const132-for-const132 replacement to refN467.
	 */
	TermReference refM458;
	/**
	 * Text of refM458 from the chain's conversion step, copied into refK464.
	 */
	TermReference refJ464;
	/**
	 * Text operand of the replacement that yields refN467.
	 */
	TermReference refK464;
	/**
	 * Pattern operand for the refN467 replacement, editor_2.const132.
	 */
	TermReference refH464;
	/**
	 * Replacement operand for the refN467 replacement. It is also editor_2.const132, so the
	 * pattern and the replacement are the same constant.
	 */
	TermReference refI464;
	/**
	 * Copy of refT467, used only as a gate.
	 */
	TermReference refU467;
	/**
	 * Bound inside l1 on both paths. The guarded branch binds the string led by const294, and the
	 * default path binds const4. The chain turns its text into refO467.
	 */
	TermReference refN458;
	/**
	 * Text of refN458 from the chain's conversion step, copied into refU464.
	 */
	TermReference refT464;
	/**
	 * Text operand of the replacement that yields refO467.
	 */
	TermReference refU464;
	/**
	 * Pattern operand for the refO467 replacement, editor_2.const132.
	 */
	TermReference refP464;
	/**
	 * Replacement operand for the refO467 replacement, again editor_2.const132.
	 */
	TermReference refS464;
	/**
	 * Copy of refU467, used only as a gate.
	 */
	TermReference refV467;
	/**
	 * Queried twice with get$Att$Ann. With const218, success selects the guarded branch of l1 over
	 * the const4 defaults. Near the end, with const281, success selects the joined refP458 and
	 * refQ458 string over const4 as the source of refP467. A null value skips the guarded branch
	 * but makes the chain end with null.
	 */
	TermReference refO458;
	/**
	 * Holds the last string of the guarded branch, or const4 on the default path. The same term is
	 * bound to refA467 and refE467, and near the end it is the first element of the string built
	 * when refO458 has the const281 attribute.
	 */
	TermReference refP458;
	/**
	 * Annotated copy of refZ466. It is the last element of the string built when refO458 has the
	 * const281 attribute.
	 */
	TermReference refQ458;
	/**
	 * Converted text of the term chosen by the const281 attribute test, copied into refF465.
	 */
	TermReference refE465;
	/**
	 * Text operand of the replacement that yields refP467.
	 */
	TermReference refF465;
	/**
	 * Pattern operand for the refP467 replacement, editor_2.const132.
	 */
	TermReference refC465;
	/**
	 * Replacement operand for the refP467 replacement, editor_2.const132 as well.
	 */
	TermReference refD465;
	/**
	 * Copy of refV467. It is checked for null before the final join and has no other role.
	 */
	TermReference refW467;
	/**
	 * First of the seven variable pieces of the final string: refJ458's text with const132
	 * replaced by const301. Its neighbours hold refL458 with const274, refK458 with const274,
	 * refL458 with const301, and the texts of refM458, refN458 and the const281-selected term.
	 */
	TermReference refJ467;
	/**
	 * Second variable piece of the final string, placed after const305.
	 */
	TermReference refK467;
	/**
	 * Third variable piece of the final string, placed after const304.
	 */
	TermReference refL467;
	/**
	 * Fourth variable piece of the final string, placed after const303.
	 */
	TermReference refM467;
	/**
	 * Fifth variable piece of the final string, the refM458 text, placed after const302.
	 */
	TermReference refN467;
	/**
	 * Sixth variable piece of the final string, the refN458 text, placed after a const132
	 * separator.
	 */
	TermReference refO467;
	/**
	 * Seventh variable piece of the final string, the const281-selected text, placed after another
	 * const132 separator.
	 */
	TermReference refP467;
	/**
	 * Bound to the annotated refZ466. It is checked for null before the final annotation step and
	 * has no other role.
	 */
	TermReference refI467;
	/**
	 * Plain concatenation of the final fourteen leading elements and constCons57. It is annotated
	 * before being bound to refR458 and returned.
	 */
	TermReference refH467;
	/**
	 * Receives the annotated final string. The value returned by invoke is the term bound or
	 * matched here.
	 */
	TermReference refR458;
  
  /**
   * Runs in two stages. Block l1 either builds four strings from refF458, refH458, refL458,
   * refI458 and refG458 when refO458 has the const218 attribute, or binds const4 to three of them.
   * The chain after l1 rebuilds pieces from the source references through paired TermReferences
   * and joins them first into refZ466 and then into the returned string. Any failed conversion,
   * replacement or concatenation, or any binding mismatch, yields null. References bound before
   * the failure keep their values.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The factory builds the cons lists that concat_strings consumes and attaches annotation lists
    // to each finished string before it is bound.
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm vE459 = null;
    IStrategoTerm vX465 = null;
    vE459 = term;
    // l1 has two exits: break l1 after the guarded branch binds refP458, or falling off the end
    // after the const4 bindings. Either way control reaches the refA467 binding with term holding
    // the value just bound to, or matched against, refP458. So both paths bind refM458, refN458
    // and refP458 before the chain reads them.
    l1:{
      // With no term in refO458 the guarded branch is skipped and the const4 defaults below apply.
      if(refO458.value != null)
      {
        vX465 = refO458.value;
        // Only success matters here, because term is reset right after. If get$Att$Ann fails,
        // control falls through to the defaults. Once it succeeds, any later failure in this
        // branch returns null instead of taking the defaults, so the two outcomes are not
        // interchangeable.
        term = get$Att$Ann_0_1.instance.invoke(context, vX465, editor_2.const218);
        if(term != null)
        { 
          term = vE459;
          IStrategoTerm vA466 = null;
          IStrategoTerm vD466 = null;
          IStrategoTerm vJ459 = null;
          IStrategoTerm vL459 = null;
          IStrategoTerm vM459 = null;
          IStrategoTerm vR459 = null;
          IStrategoTerm vT459 = null;
          IStrategoTerm vU459 = null;
          IStrategoTerm vZ459 = null;
          IStrategoTerm vB460 = null;
          IStrategoTerm vC460 = null;
          IStrategoTerm vL466 = null;
          IStrategoTerm vN466 = null;
          IStrategoTerm vH460 = null;
          IStrategoTerm vJ460 = null;
          IStrategoTerm vK460 = null;
          IStrategoTerm vP460 = null;
          IStrategoTerm vR460 = null;
          IStrategoTerm vS460 = null;
          IStrategoTerm vR466 = null;
          IStrategoTerm vV466 = null;
          IStrategoTerm vX460 = null;
          IStrategoTerm vZ460 = null;
          IStrategoTerm vA461 = null;
          IStrategoTerm vS466 = null;
          IStrategoTerm vW466 = null;
          IStrategoTerm vF461 = null;
          IStrategoTerm vH461 = null;
          IStrategoTerm vI461 = null;
          IStrategoTerm vT466 = null;
          IStrategoTerm vX466 = null;
          IStrategoTerm vN461 = null;
          IStrategoTerm vP461 = null;
          IStrategoTerm vQ461 = null;
          IStrategoTerm vV461 = null;
          IStrategoTerm vX461 = null;
          IStrategoTerm vY461 = null;
          vD466 = term;
          // Inside the guarded branch a missing source is a hard failure: the method returns null
          // without falling back to the const4 bindings.
          if(refF458.value == null)
          {
            return null;
          }
          {
          // Turns the referenced term into text by trying four conversions in turn. A list of
          // strings such as ["ab","c"] becomes "abc" through concat_strings. A plain string fails
          // concat_strings and is returned as it is by is_string. An integer 7 fails both and
          // becomes "7" through int_to_string. A real number goes through real_to_string.
          term = refF458.value;
          // Each library call returns null on failure, and that null is written into term. The
          // original is therefore kept in stermsave_1 and copied back before the next alternative
          // is tried. Without the copy, the integer conversion would receive null instead of the
          // source term.
          IStrategoTerm stermsave_1 = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = stermsave_1;
            stermsave_1 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = stermsave_1;
              stermsave_1 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = stermsave_1;
                stermsave_1 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = stermsave_1;
                  // Only a term that none of the four conversions accepts reaches this block.
                  // vF459 keeps it so it can be passed on to the failure report.
                  IStrategoTerm vF459 = null;
                  IStrategoTerm vG459 = null;
                  IStrategoTerm vI459 = null;
                  vF459 = term;
                  // Fetches the stack frame names from the runtime. A null, non-list or empty
                  // answer returns null, because there would be no tail to take.
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    return null;
                  }
                  // The tail drops the first frame name, and that shorter list becomes the current
                  // term of report_failure. Its arguments are editor_2.const266 and the term no
                  // conversion accepted.
                  vG459 = ((IStrategoList)term).tail();
                  vI459 = vG459;
                  // If report_failure fails, the whole invoke returns null. If it succeeds, the
                  // term it yields stands in for the converted text and goes on to string_replace
                  // like any other result.
                  term = report_failure_0_2.instance.invoke(context, vI459, editor_2.const266, vF459);
                  if(term == null)
                  {
                    return null;
                  }
                }
              }
            }
          }
          }
          // Pattern and replacement are the same constant here, editor_2.const132, so the text
          // keeps its content. The other replacements in this branch swap const132 for const286,
          // const288, const291, const158, const295, const296 or const142.
          vL459 = term;
          vJ459 = editor_2.const132;
          vM459 = vL459;
          // A failed replacement ends the call with null. This holds for every string_replace in
          // the guarded branch.
          term = string_replace_0_2.instance.invoke(context, vM459, vJ459, editor_2.const132);
          if(term == null)
          {
            return null;
          }
          // vA466 keeps the first piece while term is reused for the refH458 conversion.
          vA466 = term;
          term = vD466;
          // Second source: refH458's text, with const132 replaced by const286, becomes the second
          // piece. A null reference fails the whole call.
          if(refH458.value == null)
          {
            return null;
          }
          {
          // Same four-step conversion as for refF458, on refH458. Its failure-report fallback also
          // hands const266 and the original term to report_failure.
          term = refH458.value;
          IStrategoTerm stermsave_1 = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = stermsave_1;
            stermsave_1 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = stermsave_1;
              stermsave_1 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = stermsave_1;
                stermsave_1 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = stermsave_1;
                  IStrategoTerm vN459 = null;
                  IStrategoTerm vO459 = null;
                  IStrategoTerm vQ459 = null;
                  vN459 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    return null;
                  }
                  vO459 = ((IStrategoList)term).tail();
                  vQ459 = vO459;
                  term = report_failure_0_2.instance.invoke(context, vQ459, editor_2.const266, vN459);
                  if(term == null)
                  {
                    return null;
                  }
                }
              }
            }
          }
          }
          vT459 = term;
          vR459 = editor_2.const132;
          vU459 = vT459;
          // Pattern const132 and replacement const286 give the second piece of the refG458 string.
          // Example: if the text is "aXb" and const132 is "X", the result is "a" + const286 + "b";
          // text without any const132 comes back unchanged.
          term = string_replace_0_2.instance.invoke(context, vU459, vR459, editor_2.const286);
          if(term == null)
          {
            return null;
          }
          // Builds the list [first piece, second piece] with the elements of editor_2.constCons59
          // after them, and concat_strings joins the whole list. Example: pieces "ab" and "cd"
          // give "abcd" followed by constCons59's strings. If any element is not a string,
          // concat_strings fails and invoke returns null.
          term = termFactory.makeListCons(vA466, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons59));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          {
            return null;
          }
          // annotateTerm gives the new string the annotation list checked from editor_2.constNil0.
          // The term stored in refG458, or compared with its current value, therefore carries
          // exactly those annotations.
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // Binding rule used for every reference in this method. An empty reference takes the new
          // term; a filled one must be the same object or match it, otherwise invoke returns null.
          // Example: if refG458 already holds "abX" and this call builds "abY", the call fails. If
          // it builds "abX" again, the existing value is kept and the call continues.
          if(refG458.value == null)
          {
            refG458.value = term;
          }
          else if(refG458.value != term && !refG458.value.match(term))
          {
            return null;
          }
          // refG458 is read back as either the string just bound or an earlier value that matched
          // it. The same conversion then runs on it: a string fails concat_strings and passes
          // through is_string unchanged.
          if(refG458.value == null)
          {
            return null;
          }
          {
          term = refG458.value;
          IStrategoTerm stermsave_1 = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = stermsave_1;
            stermsave_1 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = stermsave_1;
              stermsave_1 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = stermsave_1;
                stermsave_1 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = stermsave_1;
                  IStrategoTerm vV459 = null;
                  IStrategoTerm vW459 = null;
                  IStrategoTerm vY459 = null;
                  vV459 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    return null;
                  }
                  vW459 = ((IStrategoList)term).tail();
                  vY459 = vW459;
                  term = report_failure_0_2.instance.invoke(context, vY459, editor_2.const266, vV459);
                  if(term == null)
                  {
                    return null;
                  }
                }
              }
            }
          }
          }
          vB460 = term;
          vZ459 = editor_2.const132;
          vC460 = vB460;
          // The refG458 text with const288 substituted for const132 becomes the variable part of
          // the refM458 string.
          term = string_replace_0_2.instance.invoke(context, vC460, vZ459, editor_2.const288);
          if(term == null)
          {
            return null;
          }
          // The third string is editor_2.const290, then the substituted refG458 text, then the
          // elements of constCons60. After annotation it is bound to refM458, which the chain
          // later converts into refN467.
          term = termFactory.makeListCons(editor_2.const290, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons60));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          {
            return null;
          }
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // If refM458 already holds a different term, the call fails here. It does not wait for
          // the default path, which this branch never reaches.
          if(refM458.value == null)
          {
            refM458.value = term;
          }
          else if(refM458.value != term && !refM458.value.match(term))
          {
            return null;
          }
          vN466 = term;
          // refL458's text with const291 substituted becomes vL466, the first variable element of
          // the refN458 string. A null source fails the call.
          if(refL458.value == null)
          {
            return null;
          }
          {
          term = refL458.value;
          IStrategoTerm stermsave_1 = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = stermsave_1;
            stermsave_1 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = stermsave_1;
              stermsave_1 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = stermsave_1;
                stermsave_1 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = stermsave_1;
                  IStrategoTerm vD460 = null;
                  IStrategoTerm vE460 = null;
                  IStrategoTerm vG460 = null;
                  vD460 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    return null;
                  }
                  vE460 = ((IStrategoList)term).tail();
                  vG460 = vE460;
                  term = report_failure_0_2.instance.invoke(context, vG460, editor_2.const266, vD460);
                  if(term == null)
                  {
                    return null;
                  }
                }
              }
            }
          }
          }
          vJ460 = term;
          vH460 = editor_2.const132;
          vK460 = vJ460;
          term = string_replace_0_2.instance.invoke(context, vK460, vH460, editor_2.const291);
          if(term == null)
          {
            return null;
          }
          vL466 = term;
          term = vN466;
          // refG458 is read a third time, now with const158 as the replacement, to form the last
          // variable element of the refN458 string.
          if(refG458.value == null)
          {
            return null;
          }
          {
          term = refG458.value;
          IStrategoTerm stermsave_1 = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = stermsave_1;
            stermsave_1 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = stermsave_1;
              stermsave_1 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = stermsave_1;
                stermsave_1 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = stermsave_1;
                  IStrategoTerm vL460 = null;
                  IStrategoTerm vM460 = null;
                  IStrategoTerm vO460 = null;
                  vL460 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    return null;
                  }
                  vM460 = ((IStrategoList)term).tail();
                  vO460 = vM460;
                  term = report_failure_0_2.instance.invoke(context, vO460, editor_2.const266, vL460);
                  if(term == null)
                  {
                    return null;
                  }
                }
              }
            }
          }
          }
          vR460 = term;
          vP460 = editor_2.const132;
          vS460 = vR460;
          term = string_replace_0_2.instance.invoke(context, vS460, vP460, editor_2.const158);
          if(term == null)
          {
            return null;
          }
          // List order is const294, vL466, const293, the const158-replaced refG458 text, then
          // constCons61's elements. Example: with vL466 = "L" and the refG458 piece "G", the
          // joined string is const294 + "L" + const293 + "G" + constCons61's strings.
          term = termFactory.makeListCons(editor_2.const294, termFactory.makeListCons(vL466, termFactory.makeListCons(editor_2.const293, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons61))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          {
            return null;
          }
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // refN458 is bound here and read again by the chain, which derives refO467 from it.
          if(refN458.value == null)
          {
            refN458.value = term;
          }
          else if(refN458.value != term && !refN458.value.match(term))
          {
            return null;
          }
          vV466 = term;
          // The last string of this branch needs three pieces, computed in this order: refH458
          // with const295 (vR466), refL458 with const158 (vS466) and refI458 with const296
          // (vT466). A fourth read of refG458 follows. The chain recomputes the first three in the
          // same way as refB467, refC467 and refD467.
          if(refH458.value == null)
          {
            return null;
          }
          {
          term = refH458.value;
          IStrategoTerm stermsave_1 = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = stermsave_1;
            stermsave_1 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = stermsave_1;
              stermsave_1 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = stermsave_1;
                stermsave_1 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = stermsave_1;
                  IStrategoTerm vT460 = null;
                  IStrategoTerm vU460 = null;
                  IStrategoTerm vW460 = null;
                  vT460 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    return null;
                  }
                  vU460 = ((IStrategoList)term).tail();
                  vW460 = vU460;
                  term = report_failure_0_2.instance.invoke(context, vW460, editor_2.const266, vT460);
                  if(term == null)
                  {
                    return null;
                  }
                }
              }
            }
          }
          }
          vZ460 = term;
          vX460 = editor_2.const132;
          vA461 = vZ460;
          term = string_replace_0_2.instance.invoke(context, vA461, vX460, editor_2.const295);
          if(term == null)
          {
            return null;
          }
          vR466 = term;
          term = vV466;
          vW466 = vV466;
          // Second read of refL458 in this branch. The replacement is const158 here, unlike the
          // const291 used for vL466, so the two pieces differ wherever const132 occurs.
          if(refL458.value == null)
          {
            return null;
          }
          {
          term = refL458.value;
          IStrategoTerm stermsave_1 = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = stermsave_1;
            stermsave_1 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = stermsave_1;
              stermsave_1 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = stermsave_1;
                stermsave_1 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = stermsave_1;
                  IStrategoTerm vB461 = null;
                  IStrategoTerm vC461 = null;
                  IStrategoTerm vE461 = null;
                  vB461 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    return null;
                  }
                  vC461 = ((IStrategoList)term).tail();
                  vE461 = vC461;
                  term = report_failure_0_2.instance.invoke(context, vE461, editor_2.const266, vB461);
                  if(term == null)
                  {
                    return null;
                  }
                }
              }
            }
          }
          }
          vH461 = term;
          vF461 = editor_2.const132;
          vI461 = vH461;
          term = string_replace_0_2.instance.invoke(context, vI461, vF461, editor_2.const158);
          if(term == null)
          {
            return null;
          }
          vS466 = term;
          term = vW466;
          vX466 = vW466;
          // refI458 appears only once in this branch. Its text with const296 substituted becomes
          // vT466, the third variable piece of the refP458 string.
          if(refI458.value == null)
          {
            return null;
          }
          {
          term = refI458.value;
          IStrategoTerm stermsave_1 = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = stermsave_1;
            stermsave_1 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = stermsave_1;
              stermsave_1 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = stermsave_1;
                stermsave_1 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = stermsave_1;
                  IStrategoTerm vJ461 = null;
                  IStrategoTerm vK461 = null;
                  IStrategoTerm vM461 = null;
                  vJ461 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    return null;
                  }
                  vK461 = ((IStrategoList)term).tail();
                  vM461 = vK461;
                  term = report_failure_0_2.instance.invoke(context, vM461, editor_2.const266, vJ461);
                  if(term == null)
                  {
                    return null;
                  }
                }
              }
            }
          }
          }
          vP461 = term;
          vN461 = editor_2.const132;
          vQ461 = vP461;
          term = string_replace_0_2.instance.invoke(context, vQ461, vN461, editor_2.const296);
          if(term == null)
          {
            return null;
          }
          vT466 = term;
          term = vX466;
          // Fourth and last read of refG458, with const142 as the replacement. Its result is the
          // final variable element of the refP458 string.
          if(refG458.value == null)
          {
            return null;
          }
          {
          term = refG458.value;
          IStrategoTerm stermsave_1 = term;
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = stermsave_1;
            stermsave_1 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              term = stermsave_1;
              stermsave_1 = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              { 
                term = stermsave_1;
                stermsave_1 = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = stermsave_1;
                  IStrategoTerm vR461 = null;
                  IStrategoTerm vS461 = null;
                  IStrategoTerm vU461 = null;
                  vR461 = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  {
                    return null;
                  }
                  vS461 = ((IStrategoList)term).tail();
                  vU461 = vS461;
                  term = report_failure_0_2.instance.invoke(context, vU461, editor_2.const266, vR461);
                  if(term == null)
                  {
                    return null;
                  }
                }
              }
            }
          }
          }
          vX461 = term;
          vV461 = editor_2.const132;
          vY461 = vX461;
          term = string_replace_0_2.instance.invoke(context, vY461, vV461, editor_2.const142);
          if(term == null)
          {
            return null;
          }
          // The first eight elements are const299, vR466, const298, vS466, const275, vT466,
          // const290 and the refG458 piece, and constCons62's elements follow. Example: with
          // pieces "R", "S", "T" and "G" the result reads const299 R const298 S const275 T
          // const290 G, then constCons62's strings, all joined without separators.
          term = termFactory.makeListCons(editor_2.const299, termFactory.makeListCons(vR466, termFactory.makeListCons(editor_2.const298, termFactory.makeListCons(vS466, termFactory.makeListCons(editor_2.const275, termFactory.makeListCons(vT466, termFactory.makeListCons(editor_2.const290, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons62))))))));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term == null)
          {
            return null;
          }
          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
          // refP458 holds the branch's result. The same term is bound to refA467 and refE467 after
          // l1, and near the end it is the first element of the string built when refO458 has the
          // const281 attribute.
          if(refP458.value == null)
          {
            refP458.value = term;
          }
          else if(refP458.value != term && !refP458.value.match(term))
          {
            return null;
          }
          // Leaves l1 so that the const4 defaults are not compared against the strings just bound,
          // which would fail whenever they differ.
          break l1;
        }
      }
      // Default path, reached when refO458 is empty or lacks the const218 attribute. refM458,
      // refN458 and refP458 each receive editor_2.const4, and if any already holds a different
      // term the call returns null. refG458 is neither bound nor read on this path.
      term = editor_2.const4;
      if(refM458.value == null)
      {
        refM458.value = term;
      }
      else if(refM458.value != term && !refM458.value.match(term))
      {
        return null;
      }
      
      term = editor_2.const4;
      if(refN458.value == null)
      {
        refN458.value = term;
      }
      else if(refN458.value != term && !refN458.value.match(term))
      {
        return null;
      }
      
      term = editor_2.const4;
      if(refP458.value == null)
      {
        refP458.value = term;
      }
      else if(refP458.value != term && !refP458.value.match(term))
      {
        return null;
      }
    }
    // term now holds the refP458 value from whichever path ran, and both refA467 and refE467 take
    // it. Existing values that do not match fail the call here.
    if(refA467.value == null)
    {
      refA467.value = term;
    }
    else if(refA467.value != term && !refA467.value.match(term))
    {
      return null;
    }
    
    if(refE467.value == null)
    {
      refE467.value = term;
    }
    else if(refE467.value != term && !refE467.value.match(term))
    {
      return null;
    }
    
    // From here each step sits inside the success test of the step before it. A missing reference,
    // a failed replacement or a failed concatenation falls out of the nesting to the final return
    // null. A binding mismatch returns null at once. Callers see null in both cases.
    if(refH458.value != null)
    {
      term = refH458.value;
      IStrategoTerm stermsave_2 = term;
      // Same four-way conversion applied to refH458, using stermsave_2 for restores. Its result
      // goes to refF462 instead of a local variable.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      { 
        term = stermsave_2;
        stermsave_2 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        { 
          term = stermsave_2;
          stermsave_2 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = stermsave_2;
            stermsave_2 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            { 
              // The failure-report fallback in the chain works as in l1: frame names minus the
              // first, const266, and the unconvertible term kept in vZ461.
              term = stermsave_2;
              IStrategoTerm vZ461 = null;
              IStrategoTerm vA462 = null;
              IStrategoTerm vC462 = null;
              vZ461 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              {
                return null;
              }
              vA462 = ((IStrategoList)term).tail();
              vC462 = vA462;
              term = report_failure_0_2.instance.invoke(context, vC462, editor_2.const266, vZ461);
              if(term == null)
              {
                return null;
              }
            }
          }
        }
      }
      // Binds refF462, the text that refG462 copies. Because it is a reference, a value left from
      // earlier must match the new text.
      if(refF462.value == null)
      {
        refF462.value = term;
      }
      else if(refF462.value != term && !refF462.value.match(term))
      {
        return null;
      }
      
      // Pattern and replacement for the refH458 step are stored in refD462 and refE462 as ordinary
      // bindings. An earlier, different value in either of them fails the call.
      term = editor_2.const132;
      if(refD462.value == null)
      {
        refD462.value = term;
      }
      else if(refD462.value != term && !refD462.value.match(term))
      {
        return null;
      }
      
      // Copies refF462 into refG462. A null refF462 skips the rest and ends with null.
      if(refF462.value != null)
      {
        term = refF462.value;
        if(refG462.value == null)
        {
          refG462.value = term;
        }
        else if(refG462.value != term && !refG462.value.match(term))
        {
          return null;
        }
        
        term = editor_2.const295;
        if(refE462.value == null)
        {
          refE462.value = term;
        }
        else if(refE462.value != term && !refE462.value.match(term))
        {
          return null;
        }
        
        if(refG462.value != null)
        {
          // Argument order is text, pattern, replacement: occurrences of refD462's value in
          // refG462's text are replaced by refE462's value. A failure leaves term null, skips
          // every later step, and reaches the final return null.
          term = string_replace_0_2.instance.invoke(context, refG462.value, refD462.value, refE462.value);
          if(term != null)
          { 
            // refB467 receives the const295-replaced refH458 text, the first variable piece of
            // refZ466.
            if(refB467.value == null)
            {
              refB467.value = term;
            }
            else if(refB467.value != term && !refB467.value.match(term))
            {
              return null;
            }
            
            // refE467 only passes its value along to refF467 here. The text for the next piece
            // comes from refL458.
            if(refE467.value != null)
            {
              term = refE467.value;
              if(refF467.value == null)
              {
                refF467.value = term;
              }
              else if(refF467.value != term && !refF467.value.match(term))
              {
                return null;
              }
              
              if(refL458.value != null)
              {
                term = refL458.value;
                IStrategoTerm stermsave_3 = term;
                // Converts refL458 with the usual fallbacks, restoring from stermsave_3 between
                // attempts.
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  term = stermsave_3;
                  stermsave_3 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  { 
                    term = stermsave_3;
                    stermsave_3 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    { 
                      term = stermsave_3;
                      stermsave_3 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      { 
                        term = stermsave_3;
                        IStrategoTerm vH462 = null;
                        IStrategoTerm vI462 = null;
                        IStrategoTerm vK462 = null;
                        vH462 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        {
                          return null;
                        }
                        vI462 = ((IStrategoList)term).tail();
                        vK462 = vI462;
                        term = report_failure_0_2.instance.invoke(context, vK462, editor_2.const266, vH462);
                        if(term == null)
                        {
                          return null;
                        }
                      }
                    }
                  }
                }
                // refN462 holds refL458's text and is copied to refO462 before the const158
                // replacement.
                if(refN462.value == null)
                {
                  refN462.value = term;
                }
                else if(refN462.value != term && !refN462.value.match(term))
                {
                  return null;
                }
                
                term = editor_2.const132;
                if(refL462.value == null)
                {
                  refL462.value = term;
                }
                else if(refL462.value != term && !refL462.value.match(term))
                {
                  return null;
                }
                
                if(refN462.value != null)
                {
                  term = refN462.value;
                  if(refO462.value == null)
                  {
                    refO462.value = term;
                  }
                  else if(refO462.value != term && !refO462.value.match(term))
                  {
                    return null;
                  }
                  
                  term = editor_2.const158;
                  if(refM462.value == null)
                  {
                    refM462.value = term;
                  }
                  else if(refM462.value != term && !refM462.value.match(term))
                  {
                    return null;
                  }
                  
                  if(refO462.value != null)
                  {
                    // Same replacement as vS466 in l1: refL458's text with const132 replaced by
                    // const158. The result is bound to refC467.
                    term = string_replace_0_2.instance.invoke(context, refO462.value, refL462.value, refM462.value);
                    if(term != null)
                    { 
                      if(refC467.value == null)
                      {
                        refC467.value = term;
                      }
                      else if(refC467.value != term && !refC467.value.match(term))
                      {
                        return null;
                      }
                      
                      if(refF467.value != null)
                      {
                        term = refF467.value;
                        if(refG467.value == null)
                        {
                          refG467.value = term;
                        }
                        else if(refG467.value != term && !refG467.value.match(term))
                        {
                          return null;
                        }
                        
                        // refI458 is converted once more, with stermsave_4 as the restore point,
                        // on the way to refD467.
                        if(refI458.value != null)
                        {
                          term = refI458.value;
                          IStrategoTerm stermsave_4 = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term == null)
                          { 
                            term = stermsave_4;
                            stermsave_4 = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if(term == null)
                            { 
                              term = stermsave_4;
                              stermsave_4 = term;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if(term == null)
                              { 
                                term = stermsave_4;
                                stermsave_4 = term;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if(term == null)
                                { 
                                  term = stermsave_4;
                                  IStrategoTerm vP462 = null;
                                  IStrategoTerm vQ462 = null;
                                  IStrategoTerm vS462 = null;
                                  vP462 = term;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  {
                                    return null;
                                  }
                                  vQ462 = ((IStrategoList)term).tail();
                                  vS462 = vQ462;
                                  term = report_failure_0_2.instance.invoke(context, vS462, editor_2.const266, vP462);
                                  if(term == null)
                                  {
                                    return null;
                                  }
                                }
                              }
                            }
                          }
                          // refV462 holds refI458's text and is copied to refW462 below.
                          if(refV462.value == null)
                          {
                            refV462.value = term;
                          }
                          else if(refV462.value != term && !refV462.value.match(term))
                          {
                            return null;
                          }
                          
                          term = editor_2.const132;
                          if(refT462.value == null)
                          {
                            refT462.value = term;
                          }
                          else if(refT462.value != term && !refT462.value.match(term))
                          {
                            return null;
                          }
                          
                          if(refV462.value != null)
                          {
                            term = refV462.value;
                            if(refW462.value == null)
                            {
                              refW462.value = term;
                            }
                            else if(refW462.value != term && !refW462.value.match(term))
                            {
                              return null;
                            }
                            
                            term = editor_2.const296;
                            if(refU462.value == null)
                            {
                              refU462.value = term;
                            }
                            else if(refU462.value != term && !refU462.value.match(term))
                            {
                              return null;
                            }
                            
                            if(refW462.value != null)
                            {
                              // Replaces const132 with const296 in refI458's text, matching vT466
                              // in l1, and binds the result to refD467.
                              term = string_replace_0_2.instance.invoke(context, refW462.value, refT462.value, refU462.value);
                              if(term != null)
                              { 
                                if(refD467.value == null)
                                {
                                  refD467.value = term;
                                }
                                else if(refD467.value != term && !refD467.value.match(term))
                                {
                                  return null;
                                }
                                
                                if(refG467.value != null)
                                {
                                  term = refG467.value;
                                  // All three pieces must be present before the join. If any is
                                  // missing, the chain ends with null.
                                  if(refB467.value != null && refC467.value != null && refD467.value != null)
                                  {
                                    // Joins const300, refB467, const298, refC467, const275,
                                    // refD467 and constCons17's elements. This resembles the
                                    // refP458 string but starts with const300 instead of const299
                                    // and has no const290 and refG458 part. Example: pieces "R",
                                    // "S", "T" give const300 R const298 S const275 T followed by
                                    // constCons17's strings.
                                    term = termFactory.makeListCons(editor_2.const300, termFactory.makeListCons(refB467.value, termFactory.makeListCons(editor_2.const298, termFactory.makeListCons(refC467.value, termFactory.makeListCons(editor_2.const275, termFactory.makeListCons(refD467.value, (IStrategoList) editor_2.constCons17))))));
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    { 
                                      // refZ466 takes the unannotated join. Its annotated form is
                                      // produced only after refA467 is confirmed non-null.
                                      if(refZ466.value == null)
                                      {
                                        refZ466.value = term;
                                      }
                                      else if(refZ466.value != term && !refZ466.value.match(term))
                                      {
                                        return null;
                                      }
                                      
                                      // refA467 serves only as a gate here; its value is not part
                                      // of the string.
                                      if(refA467.value != null)
                                      {
                                        term = refA467.value;
                                        if(refZ466.value != null)
                                        {
                                          // One annotated copy of refZ466 is bound to three
                                          // references: refQ458, which is joined into refP467's
                                          // source later; refI467, the gate before the final
                                          // annotation; and refQ467, the start of the second copy
                                          // chain.
                                          term = termFactory.annotateTerm(refZ466.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                          if(refQ458.value == null)
                                          {
                                            refQ458.value = term;
                                          }
                                          else if(refQ458.value != term && !refQ458.value.match(term))
                                          {
                                            return null;
                                          }
                                          
                                          if(refI467.value == null)
                                          {
                                            refI467.value = term;
                                          }
                                          else if(refI467.value != term && !refI467.value.match(term))
                                          {
                                            return null;
                                          }
                                          
                                          if(refQ467.value == null)
                                          {
                                            refQ467.value = term;
                                          }
                                          else if(refQ467.value != term && !refQ467.value.match(term))
                                          {
                                            return null;
                                          }
                                          
                                          // refJ458 is converted with stermsave_5 as the restore
                                          // point, and its text then receives const301 in place of
                                          // const132 to form refJ467.
                                          if(refJ458.value != null)
                                          {
                                            term = refJ458.value;
                                            IStrategoTerm stermsave_5 = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term == null)
                                            { 
                                              term = stermsave_5;
                                              stermsave_5 = term;
                                              term = is_string_0_0.instance.invoke(context, term);
                                              if(term == null)
                                              { 
                                                term = stermsave_5;
                                                stermsave_5 = term;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if(term == null)
                                                { 
                                                  term = stermsave_5;
                                                  stermsave_5 = term;
                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                  if(term == null)
                                                  { 
                                                    term = stermsave_5;
                                                    IStrategoTerm vX462 = null;
                                                    IStrategoTerm vY462 = null;
                                                    IStrategoTerm vA463 = null;
                                                    vX462 = term;
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                    {
                                                      return null;
                                                    }
                                                    vY462 = ((IStrategoList)term).tail();
                                                    vA463 = vY462;
                                                    term = report_failure_0_2.instance.invoke(context, vA463, editor_2.const266, vX462);
                                                    if(term == null)
                                                    {
                                                      return null;
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                            if(refD463.value == null)
                                            {
                                              refD463.value = term;
                                            }
                                            else if(refD463.value != term && !refD463.value.match(term))
                                            {
                                              return null;
                                            }
                                            
                                            term = editor_2.const132;
                                            if(refB463.value == null)
                                            {
                                              refB463.value = term;
                                            }
                                            else if(refB463.value != term && !refB463.value.match(term))
                                            {
                                              return null;
                                            }
                                            
                                            if(refD463.value != null)
                                            {
                                              term = refD463.value;
                                              if(refE463.value == null)
                                              {
                                                refE463.value = term;
                                              }
                                              else if(refE463.value != term && !refE463.value.match(term))
                                              {
                                                return null;
                                              }
                                              
                                              term = editor_2.const301;
                                              if(refC463.value == null)
                                              {
                                                refC463.value = term;
                                              }
                                              else if(refC463.value != term && !refC463.value.match(term))
                                              {
                                                return null;
                                              }
                                              
                                              if(refE463.value != null)
                                              {
                                                // Replaces const132 in refJ458's text with const301.
                                                // Example: "aXb" with const132 = "X" becomes "a" +
                                                // const301 + "b". The result is bound to refJ467,
                                                // the first variable piece of the final string.
                                                term = string_replace_0_2.instance.invoke(context, refE463.value, refB463.value, refC463.value);
                                                if(term != null)
                                                { 
                                                  if(refJ467.value == null)
                                                  {
                                                    refJ467.value = term;
                                                  }
                                                  else if(refJ467.value != term && !refJ467.value.match(term))
                                                  {
                                                    return null;
                                                  }
                                                  
                                                  // refR467 copies refQ467 and gates the next step. A
                                                  // null refQ467 ends the chain.
                                                  if(refQ467.value != null)
                                                  {
                                                    term = refQ467.value;
                                                    if(refR467.value == null)
                                                    {
                                                      refR467.value = term;
                                                    }
                                                    else if(refR467.value != term && !refR467.value.match(term))
                                                    {
                                                      return null;
                                                    }
                                                    
                                                    // Fourth read of refL458, converted with
                                                    // stermsave_6. This time const274 replaces const132,
                                                    // giving refK467.
                                                    if(refL458.value != null)
                                                    {
                                                      term = refL458.value;
                                                      IStrategoTerm stermsave_6 = term;
                                                      term = concat_strings_0_0.instance.invoke(context, term);
                                                      if(term == null)
                                                      { 
                                                        term = stermsave_6;
                                                        stermsave_6 = term;
                                                        term = is_string_0_0.instance.invoke(context, term);
                                                        if(term == null)
                                                        { 
                                                          term = stermsave_6;
                                                          stermsave_6 = term;
                                                          term = int_to_string_0_0.instance.invoke(context, term);
                                                          if(term == null)
                                                          { 
                                                            term = stermsave_6;
                                                            stermsave_6 = term;
                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            { 
                                                              term = stermsave_6;
                                                              IStrategoTerm vF463 = null;
                                                              IStrategoTerm vG463 = null;
                                                              IStrategoTerm vI463 = null;
                                                              vF463 = term;
                                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                              if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                              {
                                                                return null;
                                                              }
                                                              vG463 = ((IStrategoList)term).tail();
                                                              vI463 = vG463;
                                                              term = report_failure_0_2.instance.invoke(context, vI463, editor_2.const266, vF463);
                                                              if(term == null)
                                                              {
                                                                return null;
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                      if(refL463.value == null)
                                                      {
                                                        refL463.value = term;
                                                      }
                                                      else if(refL463.value != term && !refL463.value.match(term))
                                                      {
                                                        return null;
                                                      }
                                                      
                                                      term = editor_2.const132;
                                                      if(refJ463.value == null)
                                                      {
                                                        refJ463.value = term;
                                                      }
                                                      else if(refJ463.value != term && !refJ463.value.match(term))
                                                      {
                                                        return null;
                                                      }
                                                      
                                                      if(refL463.value != null)
                                                      {
                                                        term = refL463.value;
                                                        if(refM463.value == null)
                                                        {
                                                          refM463.value = term;
                                                        }
                                                        else if(refM463.value != term && !refM463.value.match(term))
                                                        {
                                                          return null;
                                                        }
                                                        
                                                        term = editor_2.const274;
                                                        if(refK463.value == null)
                                                        {
                                                          refK463.value = term;
                                                        }
                                                        else if(refK463.value != term && !refK463.value.match(term))
                                                        {
                                                          return null;
                                                        }
                                                        
                                                        if(refM463.value != null)
                                                        {
                                                          // refK467 receives refL458's text with const274
                                                          // substituted, the second variable piece of the
                                                          // final string.
                                                          term = string_replace_0_2.instance.invoke(context, refM463.value, refJ463.value, refK463.value);
                                                          if(term != null)
                                                          { 
                                                            if(refK467.value == null)
                                                            {
                                                              refK467.value = term;
                                                            }
                                                            else if(refK467.value != term && !refK467.value.match(term))
                                                            {
                                                              return null;
                                                            }
                                                            
                                                            if(refR467.value != null)
                                                            {
                                                              term = refR467.value;
                                                              if(refS467.value == null)
                                                              {
                                                                refS467.value = term;
                                                              }
                                                              else if(refS467.value != term && !refS467.value.match(term))
                                                              {
                                                                return null;
                                                              }
                                                              
                                                              // refK458 is read only here, converted with
                                                              // stermsave_7. Its text with const274 substituted
                                                              // becomes refL467.
                                                              if(refK458.value != null)
                                                              {
                                                                term = refK458.value;
                                                                IStrategoTerm stermsave_7 = term;
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if(term == null)
                                                                { 
                                                                  term = stermsave_7;
                                                                  stermsave_7 = term;
                                                                  term = is_string_0_0.instance.invoke(context, term);
                                                                  if(term == null)
                                                                  { 
                                                                    term = stermsave_7;
                                                                    stermsave_7 = term;
                                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                                    if(term == null)
                                                                    { 
                                                                      term = stermsave_7;
                                                                      stermsave_7 = term;
                                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                                      if(term == null)
                                                                      { 
                                                                        term = stermsave_7;
                                                                        IStrategoTerm vN463 = null;
                                                                        IStrategoTerm vO463 = null;
                                                                        IStrategoTerm vQ463 = null;
                                                                        vN463 = term;
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                        {
                                                                          return null;
                                                                        }
                                                                        vO463 = ((IStrategoList)term).tail();
                                                                        vQ463 = vO463;
                                                                        term = report_failure_0_2.instance.invoke(context, vQ463, editor_2.const266, vN463);
                                                                        if(term == null)
                                                                        {
                                                                          return null;
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                                if(refT463.value == null)
                                                                {
                                                                  refT463.value = term;
                                                                }
                                                                else if(refT463.value != term && !refT463.value.match(term))
                                                                {
                                                                  return null;
                                                                }
                                                                
                                                                term = editor_2.const132;
                                                                if(refR463.value == null)
                                                                {
                                                                  refR463.value = term;
                                                                }
                                                                else if(refR463.value != term && !refR463.value.match(term))
                                                                {
                                                                  return null;
                                                                }
                                                                
                                                                if(refT463.value != null)
                                                                {
                                                                  term = refT463.value;
                                                                  if(refU463.value == null)
                                                                  {
                                                                    refU463.value = term;
                                                                  }
                                                                  else if(refU463.value != term && !refU463.value.match(term))
                                                                  {
                                                                    return null;
                                                                  }
                                                                  
                                                                  term = editor_2.const274;
                                                                  if(refS463.value == null)
                                                                  {
                                                                    refS463.value = term;
                                                                  }
                                                                  else if(refS463.value != term && !refS463.value.match(term))
                                                                  {
                                                                    return null;
                                                                  }
                                                                  
                                                                  if(refU463.value != null)
                                                                  {
                                                                    // Same const132-to-const274 replacement as refK467,
                                                                    // but on refK458's text. The result is bound to
                                                                    // refL467.
                                                                    term = string_replace_0_2.instance.invoke(context, refU463.value, refR463.value, refS463.value);
                                                                    if(term != null)
                                                                    { 
                                                                      if(refL467.value == null)
                                                                      {
                                                                        refL467.value = term;
                                                                      }
                                                                      else if(refL467.value != term && !refL467.value.match(term))
                                                                      {
                                                                        return null;
                                                                      }
                                                                      
                                                                      if(refS467.value != null)
                                                                      {
                                                                        term = refS467.value;
                                                                        if(refT467.value == null)
                                                                        {
                                                                          refT467.value = term;
                                                                        }
                                                                        else if(refT467.value != term && !refT467.value.match(term))
                                                                        {
                                                                          return null;
                                                                        }
                                                                        
                                                                        // Fifth read of refL458, converted with stermsave_8.
                                                                        // Here const301 replaces const132, so refM467 can
                                                                        // differ from both refC467 and refK467 even though
                                                                        // all three share a source.
                                                                        if(refL458.value != null)
                                                                        {
                                                                          term = refL458.value;
                                                                          IStrategoTerm stermsave_8 = term;
                                                                          term = concat_strings_0_0.instance.invoke(context, term);
                                                                          if(term == null)
                                                                          { 
                                                                            term = stermsave_8;
                                                                            stermsave_8 = term;
                                                                            term = is_string_0_0.instance.invoke(context, term);
                                                                            if(term == null)
                                                                            { 
                                                                              term = stermsave_8;
                                                                              stermsave_8 = term;
                                                                              term = int_to_string_0_0.instance.invoke(context, term);
                                                                              if(term == null)
                                                                              { 
                                                                                term = stermsave_8;
                                                                                stermsave_8 = term;
                                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                                if(term == null)
                                                                                { 
                                                                                  term = stermsave_8;
                                                                                  IStrategoTerm vV463 = null;
                                                                                  IStrategoTerm vW463 = null;
                                                                                  IStrategoTerm vY463 = null;
                                                                                  vV463 = term;
                                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                  if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                  vW463 = ((IStrategoList)term).tail();
                                                                                  vY463 = vW463;
                                                                                  term = report_failure_0_2.instance.invoke(context, vY463, editor_2.const266, vV463);
                                                                                  if(term == null)
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                          if(refB464.value == null)
                                                                          {
                                                                            refB464.value = term;
                                                                          }
                                                                          else if(refB464.value != term && !refB464.value.match(term))
                                                                          {
                                                                            return null;
                                                                          }
                                                                          
                                                                          term = editor_2.const132;
                                                                          if(refZ463.value == null)
                                                                          {
                                                                            refZ463.value = term;
                                                                          }
                                                                          else if(refZ463.value != term && !refZ463.value.match(term))
                                                                          {
                                                                            return null;
                                                                          }
                                                                          
                                                                          if(refB464.value != null)
                                                                          {
                                                                            term = refB464.value;
                                                                            if(refC464.value == null)
                                                                            {
                                                                              refC464.value = term;
                                                                            }
                                                                            else if(refC464.value != term && !refC464.value.match(term))
                                                                            {
                                                                              return null;
                                                                            }
                                                                            
                                                                            term = editor_2.const301;
                                                                            if(refA464.value == null)
                                                                            {
                                                                              refA464.value = term;
                                                                            }
                                                                            else if(refA464.value != term && !refA464.value.match(term))
                                                                            {
                                                                              return null;
                                                                            }
                                                                            
                                                                            if(refC464.value != null)
                                                                            {
                                                                              // refM467 receives refL458's text with const301
                                                                              // substituted, the fourth variable piece of the
                                                                              // final string.
                                                                              term = string_replace_0_2.instance.invoke(context, refC464.value, refZ463.value, refA464.value);
                                                                              if(term != null)
                                                                              { 
                                                                                if(refM467.value == null)
                                                                                {
                                                                                  refM467.value = term;
                                                                                }
                                                                                else if(refM467.value != term && !refM467.value.match(term))
                                                                                {
                                                                                  return null;
                                                                                }
                                                                                
                                                                                if(refT467.value != null)
                                                                                {
                                                                                  term = refT467.value;
                                                                                  if(refU467.value == null)
                                                                                  {
                                                                                    refU467.value = term;
                                                                                  }
                                                                                  else if(refU467.value != term && !refU467.value.match(term))
                                                                                  {
                                                                                    return null;
                                                                                  }
                                                                                  
                                                                                  // refM458 comes from l1 on either path: the
                                                                                  // const290-led string or const4. Its text passes
                                                                                  // through a replacement whose pattern and
                                                                                  // replacement are both const132 and becomes refN467.
                                                                                  if(refM458.value != null)
                                                                                  {
                                                                                    term = refM458.value;
                                                                                    IStrategoTerm stermsave_9 = term;
                                                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                                                    if(term == null)
                                                                                    { 
                                                                                      term = stermsave_9;
                                                                                      stermsave_9 = term;
                                                                                      term = is_string_0_0.instance.invoke(context, term);
                                                                                      if(term == null)
                                                                                      { 
                                                                                        term = stermsave_9;
                                                                                        stermsave_9 = term;
                                                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                                                        if(term == null)
                                                                                        { 
                                                                                          term = stermsave_9;
                                                                                          stermsave_9 = term;
                                                                                          term = real_to_string_0_0.instance.invoke(context, term);
                                                                                          if(term == null)
                                                                                          { 
                                                                                            term = stermsave_9;
                                                                                            IStrategoTerm vD464 = null;
                                                                                            IStrategoTerm vE464 = null;
                                                                                            IStrategoTerm vG464 = null;
                                                                                            vD464 = term;
                                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                            if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                            {
                                                                                              return null;
                                                                                            }
                                                                                            vE464 = ((IStrategoList)term).tail();
                                                                                            vG464 = vE464;
                                                                                            term = report_failure_0_2.instance.invoke(context, vG464, editor_2.const266, vD464);
                                                                                            if(term == null)
                                                                                            {
                                                                                              return null;
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                    if(refJ464.value == null)
                                                                                    {
                                                                                      refJ464.value = term;
                                                                                    }
                                                                                    else if(refJ464.value != term && !refJ464.value.match(term))
                                                                                    {
                                                                                      return null;
                                                                                    }
                                                                                    
                                                                                    term = editor_2.const132;
                                                                                    if(refH464.value == null)
                                                                                    {
                                                                                      refH464.value = term;
                                                                                    }
                                                                                    else if(refH464.value != term && !refH464.value.match(term))
                                                                                    {
                                                                                      return null;
                                                                                    }
                                                                                    
                                                                                    if(refJ464.value != null)
                                                                                    {
                                                                                      term = refJ464.value;
                                                                                      if(refK464.value == null)
                                                                                      {
                                                                                        refK464.value = term;
                                                                                      }
                                                                                      else if(refK464.value != term && !refK464.value.match(term))
                                                                                      {
                                                                                        return null;
                                                                                      }
                                                                                      
                                                                                      term = editor_2.const132;
                                                                                      if(refI464.value == null)
                                                                                      {
                                                                                        refI464.value = term;
                                                                                      }
                                                                                      else if(refI464.value != term && !refI464.value.match(term))
                                                                                      {
                                                                                        return null;
                                                                                      }
                                                                                      
                                                                                      if(refK464.value != null)
                                                                                      {
                                                                                        // Pattern refH464 and replacement refI464 are both
                                                                                        // editor_2.const132, so refN467 carries refM458's
                                                                                        // text with its content kept.
                                                                                        term = string_replace_0_2.instance.invoke(context, refK464.value, refH464.value, refI464.value);
                                                                                        if(term != null)
                                                                                        { 
                                                                                          if(refN467.value == null)
                                                                                          {
                                                                                            refN467.value = term;
                                                                                          }
                                                                                          else if(refN467.value != term && !refN467.value.match(term))
                                                                                          {
                                                                                            return null;
                                                                                          }
                                                                                          
                                                                                          if(refU467.value != null)
                                                                                          {
                                                                                            term = refU467.value;
                                                                                            if(refV467.value == null)
                                                                                            {
                                                                                              refV467.value = term;
                                                                                            }
                                                                                            else if(refV467.value != term && !refV467.value.match(term))
                                                                                            {
                                                                                              return null;
                                                                                            }
                                                                                            
                                                                                            // refN458, from l1 on either path, is converted with
                                                                                            // stermsave_10. Like refM458, it is replaced
                                                                                            // const132-for-const132 and bound to refO467.
                                                                                            if(refN458.value != null)
                                                                                            {
                                                                                              term = refN458.value;
                                                                                              IStrategoTerm stermsave_10 = term;
                                                                                              term = concat_strings_0_0.instance.invoke(context, term);
                                                                                              if(term == null)
                                                                                              { 
                                                                                                term = stermsave_10;
                                                                                                stermsave_10 = term;
                                                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                                                if(term == null)
                                                                                                { 
                                                                                                  term = stermsave_10;
                                                                                                  stermsave_10 = term;
                                                                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                                                                  if(term == null)
                                                                                                  { 
                                                                                                    term = stermsave_10;
                                                                                                    stermsave_10 = term;
                                                                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                                                                    if(term == null)
                                                                                                    { 
                                                                                                      term = stermsave_10;
                                                                                                      IStrategoTerm vL464 = null;
                                                                                                      IStrategoTerm vM464 = null;
                                                                                                      IStrategoTerm vO464 = null;
                                                                                                      vL464 = term;
                                                                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                      if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                                      {
                                                                                                        return null;
                                                                                                      }
                                                                                                      vM464 = ((IStrategoList)term).tail();
                                                                                                      vO464 = vM464;
                                                                                                      term = report_failure_0_2.instance.invoke(context, vO464, editor_2.const266, vL464);
                                                                                                      if(term == null)
                                                                                                      {
                                                                                                        return null;
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                              if(refT464.value == null)
                                                                                              {
                                                                                                refT464.value = term;
                                                                                              }
                                                                                              else if(refT464.value != term && !refT464.value.match(term))
                                                                                              {
                                                                                                return null;
                                                                                              }
                                                                                              
                                                                                              term = editor_2.const132;
                                                                                              if(refP464.value == null)
                                                                                              {
                                                                                                refP464.value = term;
                                                                                              }
                                                                                              else if(refP464.value != term && !refP464.value.match(term))
                                                                                              {
                                                                                                return null;
                                                                                              }
                                                                                              
                                                                                              if(refT464.value != null)
                                                                                              {
                                                                                                term = refT464.value;
                                                                                                if(refU464.value == null)
                                                                                                {
                                                                                                  refU464.value = term;
                                                                                                }
                                                                                                else if(refU464.value != term && !refU464.value.match(term))
                                                                                                {
                                                                                                  return null;
                                                                                                }
                                                                                                
                                                                                                term = editor_2.const132;
                                                                                                if(refS464.value == null)
                                                                                                {
                                                                                                  refS464.value = term;
                                                                                                }
                                                                                                else if(refS464.value != term && !refS464.value.match(term))
                                                                                                {
                                                                                                  return null;
                                                                                                }
                                                                                                
                                                                                                if(refU464.value != null)
                                                                                                {
                                                                                                  // refO467 receives refN458's text and becomes the
                                                                                                  // sixth variable piece, placed after a const132
                                                                                                  // separator in the final list.
                                                                                                  term = string_replace_0_2.instance.invoke(context, refU464.value, refP464.value, refS464.value);
                                                                                                  if(term != null)
                                                                                                  { 
                                                                                                    if(refO467.value == null)
                                                                                                    {
                                                                                                      refO467.value = term;
                                                                                                    }
                                                                                                    else if(refO467.value != term && !refO467.value.match(term))
                                                                                                    {
                                                                                                      return null;
                                                                                                    }
                                                                                                    
                                                                                                    if(refV467.value != null)
                                                                                                    {
                                                                                                      term = refV467.value;
                                                                                                      if(refW467.value == null)
                                                                                                      {
                                                                                                        refW467.value = term;
                                                                                                      }
                                                                                                      else if(refW467.value != term && !refW467.value.match(term))
                                                                                                      {
                                                                                                        return null;
                                                                                                      }
                                                                                                      
                                                                                                      // refO458 is checked again. Here a null value ends
                                                                                                      // the call with null instead of selecting a default.
                                                                                                      if(refO458.value != null)
                                                                                                      {
                                                                                                        term = refO458.value;
                                                                                                        IStrategoTerm vV464 = null;
                                                                                                        IStrategoTerm vX464 = null;
                                                                                                        vV464 = term;
                                                                                                        vX464 = term;
                                                                                                        // With const281, the attribute test selects the
                                                                                                        // source of the last piece. Failure gives
                                                                                                        // editor_2.const4. Success gives refP458's string,
                                                                                                        // const132 and refQ458's string joined together.
                                                                                                        term = get$Att$Ann_0_1.instance.invoke(context, vX464, editor_2.const281);
                                                                                                        if(term == null)
                                                                                                        {
                                                                                                          term = editor_2.const4;
                                                                                                        }
                                                                                                        else
                                                                                                        {
                                                                                                          term = vV464;
                                                                                                          // Both references must be set, or the call returns
                                                                                                          // null. Example: refP458 "P" and refQ458 "Q" give
                                                                                                          // "P" + const132 + "Q", ending with whatever
                                                                                                          // editor_2.constNil0 holds as the list tail.
                                                                                                          if(refP458.value != null && refQ458.value != null)
                                                                                                          {
                                                                                                            term = termFactory.makeListCons(refP458.value, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(refQ458.value, (IStrategoList) editor_2.constNil0)));
                                                                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                            if(term == null)
                                                                                                            {
                                                                                                              return null;
                                                                                                            }
                                                                                                          }
                                                                                                          else
                                                                                                          {
                                                                                                            return null;
                                                                                                          }
                                                                                                        }
                                                                                                        {
                                                                                                        // The selected term is converted to text again. The
                                                                                                        // joined string passes is_string unchanged, while
                                                                                                        // const4 goes through whichever conversion accepts
                                                                                                        // it, or through the failure report.
                                                                                                        IStrategoTerm stermsave_11 = term;
                                                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                        if(term == null)
                                                                                                        { 
                                                                                                          term = stermsave_11;
                                                                                                          stermsave_11 = term;
                                                                                                          term = is_string_0_0.instance.invoke(context, term);
                                                                                                          if(term == null)
                                                                                                          { 
                                                                                                            term = stermsave_11;
                                                                                                            stermsave_11 = term;
                                                                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                                                                            if(term == null)
                                                                                                            { 
                                                                                                              term = stermsave_11;
                                                                                                              stermsave_11 = term;
                                                                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                                                                              if(term == null)
                                                                                                              { 
                                                                                                                term = stermsave_11;
                                                                                                                IStrategoTerm vY464 = null;
                                                                                                                IStrategoTerm vZ464 = null;
                                                                                                                IStrategoTerm vB465 = null;
                                                                                                                vY464 = term;
                                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                                if(term == null || term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                                                {
                                                                                                                  return null;
                                                                                                                }
                                                                                                                vZ464 = ((IStrategoList)term).tail();
                                                                                                                vB465 = vZ464;
                                                                                                                term = report_failure_0_2.instance.invoke(context, vB465, editor_2.const266, vY464);
                                                                                                                if(term == null)
                                                                                                                {
                                                                                                                  return null;
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                        }
                                                                                                        // refE465 holds the converted text and refC465 the
                                                                                                        // const132 pattern. refF465 then copies the text and
                                                                                                        // refD465 gets const132 as the replacement.
                                                                                                        if(refE465.value == null)
                                                                                                        {
                                                                                                          refE465.value = term;
                                                                                                        }
                                                                                                        else if(refE465.value != term && !refE465.value.match(term))
                                                                                                        {
                                                                                                          return null;
                                                                                                        }
                                                                                                        
                                                                                                        term = editor_2.const132;
                                                                                                        if(refC465.value == null)
                                                                                                        {
                                                                                                          refC465.value = term;
                                                                                                        }
                                                                                                        else if(refC465.value != term && !refC465.value.match(term))
                                                                                                        {
                                                                                                          return null;
                                                                                                        }
                                                                                                        
                                                                                                        if(refE465.value != null)
                                                                                                        {
                                                                                                          term = refE465.value;
                                                                                                          if(refF465.value == null)
                                                                                                          {
                                                                                                            refF465.value = term;
                                                                                                          }
                                                                                                          else if(refF465.value != term && !refF465.value.match(term))
                                                                                                          {
                                                                                                            return null;
                                                                                                          }
                                                                                                          
                                                                                                          term = editor_2.const132;
                                                                                                          if(refD465.value == null)
                                                                                                          {
                                                                                                            refD465.value = term;
                                                                                                          }
                                                                                                          else if(refD465.value != term && !refD465.value.match(term))
                                                                                                          {
                                                                                                            return null;
                                                                                                          }
                                                                                                          
                                                                                                          if(refF465.value != null)
                                                                                                          {
                                                                                                            // Replaces const132 with const132 in the selected
                                                                                                            // text, so refP467 keeps that text's content. It
                                                                                                            // becomes the seventh variable piece.
                                                                                                            term = string_replace_0_2.instance.invoke(context, refF465.value, refC465.value, refD465.value);
                                                                                                            if(term != null)
                                                                                                            { 
                                                                                                              if(refP467.value == null)
                                                                                                              {
                                                                                                                refP467.value = term;
                                                                                                              }
                                                                                                              else if(refP467.value != term && !refP467.value.match(term))
                                                                                                              {
                                                                                                                return null;
                                                                                                              }
                                                                                                              
                                                                                                              if(refW467.value != null)
                                                                                                              {
                                                                                                                term = refW467.value;
                                                                                                                // All seven pieces, refJ467 through refP467, must be
                                                                                                                // set. Any null one ends the call with null.
                                                                                                                if(refJ467.value != null && refK467.value != null && refL467.value != null && refM467.value != null && refN467.value != null && refO467.value != null && refP467.value != null)
                                                                                                                {
                                                                                                                  // The fourteen leading elements alternate constants
                                                                                                                  // and pieces: const306 J const305 K const304 L
                                                                                                                  // const303 M const302 N const132 O const132 P,
                                                                                                                  // followed by constCons57's elements. Example:
                                                                                                                  // pieces "1" to "7" give const306 1 const305 2
                                                                                                                  // const304 3 const303 4 const302 5 const132 6
                                                                                                                  // const132 7, then constCons57's strings.
                                                                                                                  term = termFactory.makeListCons(editor_2.const306, termFactory.makeListCons(refJ467.value, termFactory.makeListCons(editor_2.const305, termFactory.makeListCons(refK467.value, termFactory.makeListCons(editor_2.const304, termFactory.makeListCons(refL467.value, termFactory.makeListCons(editor_2.const303, termFactory.makeListCons(refM467.value, termFactory.makeListCons(editor_2.const302, termFactory.makeListCons(refN467.value, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(refO467.value, termFactory.makeListCons(editor_2.const132, termFactory.makeListCons(refP467.value, (IStrategoList) editor_2.constCons57))))))))))))));
                                                                                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                                  if(term != null)
                                                                                                                  { 
                                                                                                                    // refH467 takes the joined string before annotation.
                                                                                                                    // A different earlier value fails the call.
                                                                                                                    if(refH467.value == null)
                                                                                                                    {
                                                                                                                      refH467.value = term;
                                                                                                                    }
                                                                                                                    else if(refH467.value != term && !refH467.value.match(term))
                                                                                                                    {
                                                                                                                      return null;
                                                                                                                    }
                                                                                                                    
                                                                                                                    if(refI467.value != null)
                                                                                                                    {
                                                                                                                      term = refI467.value;
                                                                                                                      if(refH467.value != null)
                                                                                                                      {
                                                                                                                        // The final string receives the same annotation list
                                                                                                                        // as the other annotated strings, is bound to or
                                                                                                                        // matched against refR458, and is returned. This is
                                                                                                                        // the only return of a non-null result in the
                                                                                                                        // method.
                                                                                                                        term = termFactory.annotateTerm(refH467.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                                                                        if(refR458.value == null)
                                                                                                                        {
                                                                                                                          refR458.value = term;
                                                                                                                        }
                                                                                                                        else if(refR458.value != term && !refR458.value.match(term))
                                                                                                                        {
                                                                                                                          return null;
                                                                                                                        }
                                                                                                                        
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
    
    // Reached when a gated step in the chain finds a null reference, or when a replacement or
    // concatenation fails. Nothing is rolled back, so references bound earlier in this call keep
    // their values.
    return null;
  }
}
