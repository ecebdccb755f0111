/*
 * Renders a query term as a string. A string input is returned as it is, and a list of strings is
 * concatenated. For an Insert/1 term, lifted989 is mapped over the field list, the result goes
 * through interleave_0_1 with const24 and is joined behind const378. A Delete/1 term goes through
 * the same steps with lifted990, const58 and const383. A failed Delete rendering is reported
 * through report_with_failure_0_2 with const382 and the stack-trace frame names. Any failure in
 * the first pass leads to a second pass over the same term, and the strategy fails only if that
 * pass also finds no rendering.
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
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$To$String_0_0 extends Strategy 
{
   
  public static query$To$String_0_0 instance = new query$To$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Each return pairs this push with popOnSuccess or popOnFailure.
    context.push("queryToString_0_0");
    IStrategoTerm original = term;
    // On success is_string_0_0 gives back its input, so a string falls through to the final return
    // unchanged.
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = original;
      IStrategoTerm beforeList = term;
      term = is_list_0_0.instance.invoke(context, term);
      // A non-list skips concat_strings_0_0. Either a non-list or a list it cannot join restores
      // the term for the constructor tests. For example, ["ab", "c"] gives "abc".
      if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
      {
        term = beforeList;
        IStrategoTerm beforeMatch = term;
        // Term type 1 is an application. Any other kind of term gets a null constructor and
        // matches neither case below. Constructors are compared by identity with the shared
        // instances in editor_2.
        IStrategoConstructor constructor = term.getTermType() == 1 ? ((IStrategoAppl)term).getConstructor() : null;
        if(constructor == editor_2._consInsert_1)
        {
          IStrategoTerm fields = null;
          IStrategoTerm mapped = null;
          fields = term.getSubterm(0);
          // map_1_0 fails unless lifted989 succeeds on every element of the field list. On any
          // failure in this chain, the term is restored and the Delete test runs.
          term = map_1_0.instance.invoke(context, fields, lifted989.instance);
          if(term != null)
          {
            mapped = term;
            term = interleave_0_1.instance.invoke(context, mapped, editor_2.const24);
            if(term != null)
            {
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                // This builds the list [const378, joined | constCons13] and concatenates all of
                // it. For example, with joined "x" the result is const378's text, then "x", then
                // the strings of constCons13.
                term = termFactory.makeListCons(editor_2.const378, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
          term = beforeMatch;
        }
        if(constructor == editor_2._consDelete_1)
        {
          IStrategoTerm deleteFields = null;
          IStrategoTerm joined = null;
          IStrategoTerm deleteTerm = null;
          deleteFields = term.getSubterm(0);
          deleteTerm = term;
          IStrategoTerm beforeMap = term;
          IStrategoTerm deleteMapped = null;
          term = map_1_0.instance.invoke(context, deleteFields, lifted990.instance);
          l1:
          {
            l2:
            {
              // When the join succeeds, control breaks out of l2 and skips the report entirely.
              if(term != null)
              {
                deleteMapped = term;
                term = interleave_0_1.instance.invoke(context, deleteMapped, editor_2.const58);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    joined = term;
                    break l2;
                  }
                }
              }
              // When the join fails, the failure is reported from the restored Delete term.
              // Whether the report succeeds or not, joined stays null, so the first pass produces
              // no output here.
              term = beforeMap;
              IStrategoTerm failed = null;
              IStrategoTerm frames = null;
              IStrategoTerm reported = null;
              failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break l1;
              }
              frames = term;
              reported = failed;
              term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const382, frames);
              if(term == null)
              {
                break l1;
              }
            }
            term = deleteTerm;
            // joined is set only when the map, interleave_0_1 and concatenation all succeeded.
            if(joined != null)
            {
              term = termFactory.makeListCons(editor_2.const383, termFactory.makeListCons(joined, (IStrategoList)editor_2.constCons13));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
          term = beforeMatch;
        }
        // Second attempt: the same chain runs on the restored term with lifted989 and lifted990.
        // Its failure ends the strategy.
        IStrategoTerm retryOriginal = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = retryOriginal;
          IStrategoTerm retryBeforeList = term;
          term = is_list_0_0.instance.invoke(context, term);
          if(term == null || (term = concat_strings_0_0.instance.invoke(context, term)) == null)
          {
            term = retryBeforeList;
            IStrategoTerm retryBeforeMatch = term;
            // In this pass, the constructor tests decide between success and failure. There is no
            // further fallback.
            IStrategoConstructor retryConstructor = term.getTermType() == 1 ? ((IStrategoAppl)term).getConstructor() : null;
            if(retryConstructor == editor_2._consInsert_1)
            {
              IStrategoTerm retryFields = null;
              IStrategoTerm retryMapped = null;
              retryFields = term.getSubterm(0);
              term = map_1_0.instance.invoke(context, retryFields, lifted989.instance);
              if(term != null)
              {
                retryMapped = term;
                term = interleave_0_1.instance.invoke(context, retryMapped, editor_2.const24);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = termFactory.makeListCons(editor_2.const378, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
              term = retryBeforeMatch;
            }
            // If the term is neither an Insert nor a Delete, or is an Insert that failed to
            // render, the strategy fails here.
            if(retryConstructor != editor_2._consDelete_1)
            {
              context.popOnFailure();
              return null;
            }
            IStrategoTerm retryDeleteFields = null;
            IStrategoTerm retryJoined = null;
            IStrategoTerm retryDeleteTerm = null;
            retryDeleteFields = term.getSubterm(0);
            retryDeleteTerm = term;
            IStrategoTerm retryBeforeMap = term;
            IStrategoTerm retryDeleteMapped = null;
            term = map_1_0.instance.invoke(context, retryDeleteFields, lifted990.instance);
            l3:
            {
              if(term != null)
              {
                retryDeleteMapped = term;
                term = interleave_0_1.instance.invoke(context, retryDeleteMapped, editor_2.const58);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    retryJoined = term;
                    break l3;
                  }
                }
              }
              term = retryBeforeMap;
              IStrategoTerm failed = null;
              IStrategoTerm frames = null;
              IStrategoTerm reported = null;
              failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
              frames = term;
              reported = failed;
              term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const382, frames);
              if(term == null)
              {
                context.popOnFailure();
                return null;
              }
            }
            term = retryDeleteTerm;
            // Even after a successful report nothing was joined, so the strategy fails.
            if(retryJoined == null)
            {
              context.popOnFailure();
              return null;
            }
            term = termFactory.makeListCons(editor_2.const383, termFactory.makeListCons(retryJoined, (IStrategoList)editor_2.constCons13));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }
    // Reached by the string and string-list cases of either pass, and by a successful Delete
    // rendering in the second pass.
    context.popOnSuccess();
    return term;
  }
  
}
