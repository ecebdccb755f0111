/*
 * Turns a Type term whose second child is None() into a string. The name, either bare or wrapped
 * in Name(...), is rendered as text, passed through string_replace with the constants const132 and
 * const274, and prefixed with const89. invoke tries four alternatives in order; the third repeats
 * the first, and the last repeats the second but returns null on failure instead of falling
 * through. Each alternative renders the name by the same fallback chain and reports through
 * report_failure_0_2 when no rendering applies. The frame pushed on the context at entry is popped
 * on every return.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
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

public class table$Name_0_1 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke this strategy; the class declares no other
   * fields.
   */
  public static table$Name_0_1 instance = new table$Name_0_1();

  /**
   * Result is a string term annotated with constNil0's list, or null when the input is not Type(_,
   * None()) or every alternative fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg) {
    ITermFactory factory = context.getFactory();
    // Every return below pairs this push with popOnSuccess or popOnFailure; a missing pop would
    // leave the context stack unbalanced.
    context.push("tableName_0_1");
    // Kept so each failed alternative can reset term before the next one tries to match.
    IStrategoTerm original = term;
    // Null for strings, lists and other non-applications, so every constructor test fails for them
    // and the method reaches the failure return near the end.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Type(name, None()) with a plain string name
    if (cons == editor_2._consType_3) {
      // Subterm 1 must be None(). For example, Type("Foo", None()) is handled here, while
      // Type(Name("Foo"), None()) fails the is_string guard and reaches the second alternative.
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      // Labelled so any failed step can leave with break, which lands on the reset of term to the
      // input.
      branch1: {
        if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) kind).getConstructor()) {
          // Used only as a guard: its result is discarded and the name itself is rendered next.
          term = is_string_0_0.instance.invoke(context, name);
          if (term != null) {
            term = name;
            // convert the name to a string, reporting a failure if that is impossible
            IStrategoTerm before = term;
            // First rendering: a list of strings is joined. A bare string such as "Foo" is not a
            // list, so this fails and is_string below returns it unchanged.
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              // Each fallback restores the saved name first, because a failed call leaves null in
              // term.
              term = before;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = before;
                // Integer and real names are turned into text by the two library conversions.
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = before;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = before;
                    IStrategoTerm failed = term;
                    // With no rendering possible, the current stack frame names are fetched for
                    // the report; a null, non-list or empty result makes the alternative fail.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                      break branch1;
                    }
                    // tail drops the first frame name; the rest goes to the report together with
                    // the message constant const332 and the name that could not be rendered.
                    IStrategoTerm frames = ((IStrategoList) term).tail();
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const332, failed);
                    // If report_failure_0_2 returns a term, that term goes on as the rendered
                    // name; null ends this alternative.
                    if (term == null) {
                      break branch1;
                    }
                  }
                }
              }
            }
            // A failure here also ends the alternative, so the input falls through to the next
            // pattern.
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const274);
            if (term != null) {
              // Builds the list [const89, text] ending in constNil0, so concat_strings places
              // const89 before the rendered name.
              term = factory.makeListCons(editor_2.const89,
                  factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                // Replaces whatever annotations the joined string carries with the list from
                // constNil0.
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Reset so the next alternative matches the untouched input, not a partial result or null.
      term = original;
    }
    // Type(Name(name), None())
    if (cons == editor_2._consType_3) {
      // Second alternative: the name is wrapped, so Type(Name("Foo"), None()) binds name to "Foo";
      // there is no is_string guard, so integer or real names go through the fallbacks.
      IStrategoTerm nameTerm = term.getSubterm(0);
      branch2: {
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm name = nameTerm.getSubterm(0);
          IStrategoTerm kind = term.getSubterm(1);
          if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) kind).getConstructor()) {
            term = name;
            IStrategoTerm before = term;
            // Same rendering chain, fallbacks and failure report as the first alternative.
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              term = before;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = before;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = before;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = before;
                    IStrategoTerm failed = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                      break branch2;
                    }
                    IStrategoTerm frames = ((IStrategoList) term).tail();
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const332, failed);
                    if (term == null) {
                      break branch2;
                    }
                  }
                }
              }
            }
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const274);
            if (term != null) {
              term = factory.makeListCons(editor_2.const89,
                  factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = original;
    }
    // Third alternative: the same match and steps as the first.
    if (cons == editor_2._consType_3) {
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      branch3: {
        if (kind.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl) kind).getConstructor()) {
          term = is_string_0_0.instance.invoke(context, name);
          if (term != null) {
            term = name;
            IStrategoTerm before = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              term = before;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = before;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = before;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = before;
                    IStrategoTerm failed = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                      break branch3;
                    }
                    IStrategoTerm frames = ((IStrategoList) term).tail();
                    term = report_failure_0_2.instance.invoke(context, frames, editor_2.const332, failed);
                    if (term == null) {
                      break branch3;
                    }
                  }
                }
              }
            }
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const274);
            if (term != null) {
              term = factory.makeListCons(editor_2.const89,
                  factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null) {
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = original;
    }
    // Last alternative, matching Type(Name(name), None()) like the second; here each failed check
    // pops the frame and returns null, which ends the strategy.
    if (cons != editor_2._consType_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    // A bare name that failed in the earlier alternatives stops here.
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = nameTerm.getSubterm(0);
    IStrategoTerm kind = term.getSubterm(1);
    // Any second child other than None() makes the whole strategy fail.
    if (kind.getTermType() != IStrategoTerm.APPL || editor_2._consNone_0 != ((IStrategoAppl) kind).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    term = name;
    IStrategoTerm before = term;
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      term = before;
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null) {
        term = before;
        term = int_to_string_0_0.instance.invoke(context, term);
        if (term == null) {
          term = before;
          term = real_to_string_0_0.instance.invoke(context, term);
          if (term == null) {
            term = before;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                Term.NO_TERMS);
            // Without a usable frame list there is nothing to report, so the strategy fails.
            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm frames = ((IStrategoList) term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const332, failed);
            if (term == null) {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    // Same post-processing as before: string_replace with const132 and const274, then const89 as
    // the prefix.
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const274);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(editor_2.const89,
        factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // On the final success path, the annotations are reset and popOnSuccess balances the push at
    // entry.
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
    context.popOnSuccess();
    return term;
  }

}
