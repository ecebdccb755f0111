/*
 * Turns a term into a string by trying concat_strings_0_0, is_string_0_0, int_to_string_0_0 and
 * real_to_string_0_0 in that order, and reports through report_failure_0_2 when none applies. The
 * string then has editor_2.const132 replaced by editor_2.const274. A single concatenation puts
 * editor_2.const275 in front of it and the elements of editor_2.constCons58 after it. Finally it
 * is given annotations built from editor_2.constNil0. A null at any step fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted939 extends Strategy 
{ 
  public static final lifted939 instance = new lifted939();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The factory is needed at the end to build the list handed to concat_strings_0_0 and to set
    // the annotations.
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm e = null;
    IStrategoTerm f = null;
    IStrategoTerm g = null;
    // A failed library call leaves term null, so each fallback restores this saved input before
    // trying the next conversion.
    IStrategoTerm term0 = term;

    // Convert the term to a string, reporting a failure if no conversion applies
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      term = term0;
      IStrategoTerm term2 = term;

      // Reached only when concat_strings_0_0 failed; a plain string such as "ab" passes here
      // unchanged.
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null) {
        term = term2;
        IStrategoTerm term3 = term;

        // An integer such as 42 becomes the string "42" here.
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null) {
          term = term3;
          IStrategoTerm term4 = term;

          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null) {
            term = term4;

            e = term;
            // Every conversion failed; e keeps the original input so the report can show it.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", e, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null && term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()) {
              // tail drops the head of the frame list, so that name is left out of the report.
              f = ((IStrategoList)term).tail();
              g = f;
              // If report_failure_0_2 returns a term, that term is what flows into the replacement
              // below.
              term = report_failure_0_2.instance.invoke(context, g, editor_2.const273, e);
              if(term == null) {
                return null;
              }
            } else {
              // A missing, non-list or empty frame list leaves nothing to report, so the strategy
              // fails.
              return null;
            }
          }
        }
      }
    }

    e = term;
    f = editor_2.const132;
    g = e;
    // By the library argument order, occurrences of const132 in the string g are replaced by
    // const274.
    term = string_replace_0_2.instance.invoke(context, g, f, editor_2.const274);
    if (term == null)
      return null;

    // The list is const275, then the replaced string, then the elements of constCons58;
    // concatenation fails if any element is not a string.
    term =
      concat_strings_0_0.instance.invoke(
        context, 
        termFactory.makeListCons(
          editor_2.const275, 
          termFactory.makeListCons(
            term, 
            (IStrategoList)editor_2.constCons58)));
    if (term == null)
      return null;

    // The concatenated string is returned with its annotations set from constNil0.
    return
      termFactory.annotateTerm(
        term, 
        Term.checkListAnnos(
          termFactory, 
          editor_2.constNil0));
  }
}
