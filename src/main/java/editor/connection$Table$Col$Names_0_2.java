/*
 * Derives a pair of name strings from an Att term and returns them as a two-element tuple (first,
 * second), or null when the term doesn't match or a step fails. The Att term must hold
 * Name(attName), then DeclType(Name(typeName)), then an annotation list. The public entry is
 * invoke on the shared instance, which pushes a frame on the Context before matching and pops it
 * on every exit. Annotation lookups plus has$Inverse with arg1 choose one of two ways to build the
 * pair: from arg2's type name and the attribute name, or from an annotation value and the declared
 * type name. The whole match-and-build runs a second time when the first pass fails on an Att
 * term.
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
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Holds no state beyond the shared instance; all working data is local to invoke or kept in the
 * Context.
 */
public class connection$Table$Col$Names_0_2 extends Strategy 
{ 
  /**
   * Shared instance through which strategies are called, in the same way this code calls
   * get$Att$Ann$Value_0_1.instance and the others.
   */
  public static connection$Table$Col$Names_0_2 instance = new connection$Table$Col$Names_0_2();

  /**
   * term is the Att term to name; arg1 is passed only to has$Inverse together with the term, and
   * arg2 only to type$Name to obtain the parent type name. Returns the tuple, or null on failure,
   * after popping the frame pushed at the start.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm arg1, IStrategoTerm arg2)
  { 
    ITermFactory termFactory = context.getFactory();
    // Every return below is preceded by exactly one popOnSuccess or popOnFailure matching this
    // push; a new exit path that skipped the pop would leave a stale frame in the names read by
    // SSL_stacktrace_get_all_frame_names.
    context.push("connectionTableColNames_0_2");
    // Kept so the second pass starts from the unmodified input, because the first pass reuses term
    // for every intermediate result.
    IStrategoTerm original = term;
    // Null for anything that isn't a constructor application, so lists, strings and numbers skip
    // both passes and fail at the constructor check further down.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    // first attempt; if it fails the same rule is tried once more below
    if (cons == editor_2._consAtt_3)
    {
      // Alias needed because term is overwritten by each call; att is what the annotation-value
      // lookup, has$Inverse and the failure report receive.
      IStrategoTerm att = term;
      // first and second stay null until the chosen branch finishes; the tuple is only built when
      // both are set.
      IStrategoTerm first = null;
      IStrategoTerm second = null;
      // Breaking out of attempt abandons the first pass and restores term from original for the
      // second pass.
      attempt:
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        // Each structural check requires the child to be an application of the exact constructor
        // object held in editor_2; a mismatch ends the pass without reporting anything.
        if (!(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()))
        {
          break attempt;
        }
        // attName is used only by the parent-type branch.
        IStrategoTerm attName = nameTerm.getSubterm(0);
        // typeName, the string inside DeclType(Name(...)), is used only by the annotation-value
        // branch.
        IStrategoTerm declType = term.getSubterm(1);
        if (!(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor()))
        {
          break attempt;
        }
        IStrategoTerm typeNameTerm = declType.getSubterm(0);
        if (!(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor()))
        {
          break attempt;
        }
        IStrategoTerm typeName = typeNameTerm.getSubterm(0);
        // Third child of Att, searched by get$Att$Ann_0_1 first with const247 and then with
        // const218.
        IStrategoTerm annos = term.getSubterm(2);
        // built is left once first and second are both set; failed is left by any step that fails,
        // so control falls into the report code that follows it.
        built:
        {
          failed:
          {
            // The annotation value is fetched before the branch is chosen, so an Att with no
            // const307 value goes straight to the failure report even when the parent-type branch
            // would not use that value.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const307);
            if (term == null)
            {
              break failed;
            }
            IStrategoTerm annValue = term;
            // If const247 is found in annos, or const218 is found and has$Inverse succeeds on att
            // and arg1, the annotation-value branch after these braces runs; otherwise the
            // parent-type branch inside runs. For example, annos holding only const218 with a
            // failing has$Inverse takes the parent-type branch.
            term = get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const247);
            if (term == null)
            {
              term = get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const218);
              // The || short-circuits, so has$Inverse runs only when const218 was found; its
              // result is assigned to term but not otherwise used.
              if (term == null || (term = has$Inverse_0_1.instance.invoke(context, att, arg1)) == null)
              {
                // names built from the parent type name and the attribute name
                IStrategoTerm parentType = type$Name_0_0.instance.invoke(context, arg2);
                if (parentType == null)
                {
                  break failed;
                }
                // Conversion chain used for every name: a list of strings is joined, a string
                // passes through, an int or real is rendered (an int 42 becomes "42"); anything
                // else goes to report_failure along with the current stack frames.
                term = concat_strings_0_0.instance.invoke(context, parentType);
                if (term == null)
                {
                  term = is_string_0_0.instance.invoke(context, parentType);
                  if (term == null)
                  {
                    term = int_to_string_0_0.instance.invoke(context, parentType);
                    if (term == null)
                    {
                      term = real_to_string_0_0.instance.invoke(context, parentType);
                      if (term == null)
                      {
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", parentType, Term.NO_STRATEGIES, Term.NO_TERMS);
                        // The frame list must be a non-empty list because its tail is taken next;
                        // a missing or empty list ends the branch as a failure instead.
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        {
                          break failed;
                        }
                        // Passes the frames without their head, plus const308 and the offending
                        // value, to report_failure; only if it returns a term is that term used as
                        // the name string and processing continues.
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const308, parentType);
                        if (term == null)
                        {
                          break failed;
                        }
                      }
                    }
                  }
                }
                // Replaces const132 with const274 in the converted parent type name before it is
                // framed.
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const274);
                if (term == null)
                {
                  break failed;
                }
                // Builds the list [const89, name | constCons32] and joins it with concat_strings,
                // giving the name with fixed pieces before and after it; the attribute name below
                // receives the same framing.
                term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons32));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  break failed;
                }
                // Replaces whatever annotations the joined string carries with the list checked
                // from constNil0 before storing it as first.
                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                first = term;

                // Same conversion, replacement and framing as for the parent type, applied to the
                // attribute name to produce second.
                term = concat_strings_0_0.instance.invoke(context, attName);
                if (term == null)
                {
                  term = is_string_0_0.instance.invoke(context, attName);
                  if (term == null)
                  {
                    term = int_to_string_0_0.instance.invoke(context, attName);
                    if (term == null)
                    {
                      term = real_to_string_0_0.instance.invoke(context, attName);
                      if (term == null)
                      {
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", attName, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        {
                          break failed;
                        }
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const308, attName);
                        if (term == null)
                        {
                          break failed;
                        }
                      }
                    }
                  }
                }
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const274);
                if (term == null)
                {
                  break failed;
                }
                term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons32));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null)
                {
                  break failed;
                }
                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                second = term;
                // Skips both the annotation-value branch and the failure report.
                break built;
              }
            }

            // names built from the annotation value and the declared type name
            term = concat_strings_0_0.instance.invoke(context, annValue);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, annValue);
              if (term == null)
              {
                term = int_to_string_0_0.instance.invoke(context, annValue);
                if (term == null)
                {
                  term = real_to_string_0_0.instance.invoke(context, annValue);
                  if (term == null)
                  {
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", annValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break failed;
                    }
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const308, annValue);
                    if (term == null)
                    {
                      break failed;
                    }
                  }
                }
              }
            }
            // Here const132 is replaced by itself, unlike the const274 replacement in the
            // parent-type branch; string_replace must still succeed or the branch fails.
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
            if (term == null)
            {
              break failed;
            }
            // Only trailing pieces are added: [annValue | constCons63] is joined to give first,
            // and [typeName | constCons64] below gives second, so the two names end with different
            // fixed pieces.
            term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons63);
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              break failed;
            }
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            first = term;

            term = concat_strings_0_0.instance.invoke(context, typeName);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, typeName);
              if (term == null)
              {
                term = int_to_string_0_0.instance.invoke(context, typeName);
                if (term == null)
                {
                  term = real_to_string_0_0.instance.invoke(context, typeName);
                  if (term == null)
                  {
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeName, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break failed;
                    }
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const308, typeName);
                    if (term == null)
                    {
                      break failed;
                    }
                  }
                }
              }
            }
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
            if (term == null)
            {
              break failed;
            }
            term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons64);
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              break failed;
            }
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            second = term;
            break built;
          }

          // report the failure together with the current stack trace
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
          // If the frame names can't be read, the report is skipped and the pass ends as a
          // failure.
          if (term == null)
          {
            break attempt;
          }
          // report_with_failure receives att, const311 and the frames; even when it returns a
          // term, second is still null because it is set only just before leaving built, so the
          // check below fails this pass.
          term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const311, term);
          if (term == null)
          {
            break attempt;
          }
        }
        // The outcome never depends on the report's return value; term is reset to att before the
        // tuple check.
        term = att;
        if (first != null && second != null)
        {
          // Builds the two-element tuple that the caller receives.
          term = termFactory.makeTuple(new IStrategoTerm[]{first, second});
          context.popOnSuccess();
          return term;
        }
      }
      // Restores the input so the second pass sees the same Att term; reports made in the first
      // pass are not undone and may be issued again.
      term = original;
    }

    // Both a failed first pass and a non-Att input arrive here; only the latter fails at once.
    if (cons != editor_2._consAtt_3)
    {
      context.popOnFailure();
      return null;
    }
    // Second pass with the same matching and branch choice as the first, except that each failure
    // pops the frame and returns null instead of breaking out, so this pass decides the final
    // outcome.
    IStrategoTerm att = term;
    IStrategoTerm first = null;
    IStrategoTerm second = null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = nameTerm.getSubterm(0);
    IStrategoTerm declType = term.getSubterm(1);
    if (declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)declType).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeNameTerm = declType.getSubterm(0);
    if (typeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)typeNameTerm).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeName = typeNameTerm.getSubterm(0);
    IStrategoTerm annos = term.getSubterm(2);
    built:
    {
      failed:
      {
        // Each call repeats one from the first pass with the same arguments, so get$Att$Ann$Value,
        // type$Name, has$Inverse and the others run again on the same input.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const307);
        if (term == null)
        {
          break failed;
        }
        IStrategoTerm annValue = term;
        term = get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const247);
        if (term == null)
        {
          term = get$Att$Ann_0_1.instance.invoke(context, annos, editor_2.const218);
          // Same short-circuit as before: has$Inverse runs only when const218 is present in annos.
          if (term == null || (term = has$Inverse_0_1.instance.invoke(context, att, arg1)) == null)
          {
            // names built from the parent type name and the attribute name
            IStrategoTerm parentType = type$Name_0_0.instance.invoke(context, arg2);
            if (parentType == null)
            {
              break failed;
            }
            term = concat_strings_0_0.instance.invoke(context, parentType);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, parentType);
              if (term == null)
              {
                term = int_to_string_0_0.instance.invoke(context, parentType);
                if (term == null)
                {
                  term = real_to_string_0_0.instance.invoke(context, parentType);
                  if (term == null)
                  {
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", parentType, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break failed;
                    }
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const308, parentType);
                    if (term == null)
                    {
                      break failed;
                    }
                  }
                }
              }
            }
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const274);
            if (term == null)
            {
              break failed;
            }
            term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons32));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              break failed;
            }
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            first = term;

            term = concat_strings_0_0.instance.invoke(context, attName);
            if (term == null)
            {
              term = is_string_0_0.instance.invoke(context, attName);
              if (term == null)
              {
                term = int_to_string_0_0.instance.invoke(context, attName);
                if (term == null)
                {
                  term = real_to_string_0_0.instance.invoke(context, attName);
                  if (term == null)
                  {
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", attName, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                    {
                      break failed;
                    }
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const308, attName);
                    if (term == null)
                    {
                      break failed;
                    }
                  }
                }
              }
            }
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const274);
            if (term == null)
            {
              break failed;
            }
            term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons32));
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null)
            {
              break failed;
            }
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            second = term;
            break built;
          }
        }

        // names built from the annotation value and the declared type name
        term = concat_strings_0_0.instance.invoke(context, annValue);
        if (term == null)
        {
          term = is_string_0_0.instance.invoke(context, annValue);
          if (term == null)
          {
            term = int_to_string_0_0.instance.invoke(context, annValue);
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, annValue);
              if (term == null)
              {
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", annValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {
                  break failed;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const308, annValue);
                if (term == null)
                {
                  break failed;
                }
              }
            }
          }
        }
        // Same self-replacement of const132 as in the first pass, on the annotation value.
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
        if (term == null)
        {
          break failed;
        }
        term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons63);
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break failed;
        }
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        first = term;

        term = concat_strings_0_0.instance.invoke(context, typeName);
        if (term == null)
        {
          term = is_string_0_0.instance.invoke(context, typeName);
          if (term == null)
          {
            term = int_to_string_0_0.instance.invoke(context, typeName);
            if (term == null)
            {
              term = real_to_string_0_0.instance.invoke(context, typeName);
              if (term == null)
              {
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeName, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                {
                  break failed;
                }
                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const308, typeName);
                if (term == null)
                {
                  break failed;
                }
              }
            }
          }
        }
        term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
        if (term == null)
        {
          break failed;
        }
        term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons64);
        term = concat_strings_0_0.instance.invoke(context, term);
        if (term == null)
        {
          break failed;
        }
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        second = term;
        break built;
      }

      // report the failure together with the current stack trace
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
      // Failing to read the frame names makes the whole strategy fail, with the frame popped.
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      // A null from the report also fails the strategy; a non-null result still reaches the null
      // check on second below.
      term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const311, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = att;
    // After the report path second is always null, so a tuple is returned only when one of the two
    // branches completed.
    if (first == null || second == null)
    {
      context.popOnFailure();
      return null;
    }
    // Success: returns (first, second) and pops the frame as a success.
    term = termFactory.makeTuple(new IStrategoTerm[]{first, second});
    context.popOnSuccess();
    return term;
  }

}
