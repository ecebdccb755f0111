/*
 * Builds a text from the table and column names behind an attribute term, given a type environment
 * `env` and the type that owns the attribute. Two cases are tried in order on the same input. The
 * first handles an `Att` whose count annotation passes a greater-than or equality test; it binds
 * join table, owner table, target table and join columns, then hands them to a fragment strategy.
 * The second handles a count equal to `const2`; it concatenates a fixed list of constants and
 * substituted names. Failed lookups are reported with the current stack frames, and the shared
 * helpers at the end do the binding, reporting and string conversion.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Stratego strategy taking two term arguments; `invoke` signals failure by returning null rather
 * than throwing.
 */
public class foreign_key_check_0_2 extends Strategy 
{ 

  /**
   * Shared instance through which callers run the strategy, the same way this code reaches every
   * other strategy.
   */
  public static foreign_key_check_0_2 instance = new foreign_key_check_0_2();

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term, final IStrategoTerm env, final IStrategoTerm ownerType) 
  { 
    final ITermFactory factory = context.getFactory();
    // Pushes a frame name so the stack trace read by `reportWithFailure` includes this strategy;
    // each exit pops it once, with `popOnSuccess` on the two returns and `popOnFailure` at the
    // end.
    context.push("foreign_key_check_0_2");
    // Kept because `term` is overwritten by every call result; each step that needs the input
    // again restores it from here.
    IStrategoTerm origTerm = term;
    // All references start unbound and `bind` sets each at most once; `fragmentBinding1` to
    // `fragmentBinding5` are never bound here and reach the fragment unbound.
    TermReference joinTableName = new TermReference();
    TermReference ownerTableName = new TermReference();
    TermReference targetTableName = new TermReference();
    TermReference joinOwnerColumn = new TermReference();
    TermReference joinTargetColumn = new TermReference();
    TermReference joinTableAlias = new TermReference();
    TermReference joinColumnAlias = new TermReference();
    TermReference attribute = new TermReference();
    TermReference fragmentBinding1 = new TermReference();
    TermReference fragmentBinding2 = new TermReference();
    TermReference fragmentBinding3 = new TermReference();
    TermReference fragmentBinding4 = new TermReference();
    TermReference fragmentBinding5 = new TermReference();

    // Case 1: a named attribute whose annotated count marks a many-valued relation
    multiValued:
    {
      // Term type 1 is a constructor application; subterms 0 to 2 of the `Att` are read below.
      if(term.getTermType() != 1 || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor())
      {
        break multiValued;
      }
      // Only this case requires the first subterm to be a `Name`; case 2 skips that check.
      IStrategoTerm attName = term.getSubterm(0);
      if(attName.getTermType() != 1 || editor_2._consName_1 != ((IStrategoAppl) attName).getConstructor())
      {
        break multiValued;
      }
      IStrategoTerm declType = term.getSubterm(1);
      if(declType.getTermType() != 1 || editor_2._consDeclType_1 != ((IStrategoAppl) declType).getConstructor())
      {
        break multiValued;
      }
      IStrategoTerm typeName = declType.getSubterm(0);
      if(typeName.getTermType() != 1 || editor_2._consName_1 != ((IStrategoAppl) typeName).getConstructor())
      {
        break multiValued;
      }
      IStrategoTerm typeNameString = typeName.getSubterm(0);
      IStrategoTerm annotations = term.getSubterm(2);
      term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const116);
      if(term == null)
      {
        break multiValued;
      }
      IStrategoTerm annotationValue = term;
      term = make_int_0_0.instance.invoke(context, annotationValue);
      // Passes when the count is greater than `const2`, otherwise when it equals `const111`; any
      // other value ends case 1.
      countCheck:
      {
        if(term != null)
        {
          term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const2});
          term = gt_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break countCheck;
          }
        }
        // `make_int` is run again because the failed `gt` left `term` null.
        term = make_int_0_0.instance.invoke(context, annotationValue);
        if(term == null)
        {
          break multiValued;
        }
        term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const111});
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break multiValued;
        }
      }
      term = get$Type_0_1.instance.invoke(context, env, typeNameString);
      if(term == null)
      {
        break multiValued;
      }
      IStrategoTerm targetType = term;
      // Any failing step breaks to `lookupFailed` for a report; only when every bind succeeds does
      // control jump past it.
      lookupDone:
      {
        lookupFailed:
        {
          // Owner and target table names both come from the ultimate super type, so a subtype uses
          // its root type's table.
          term = get$Ultimate$Super$Type_0_1.instance.invoke(context, ownerType, env);
          if(term == null)
          {
            break lookupFailed;
          }
          IStrategoTerm ownerSuperType = term;
          term = table$Name_0_2.instance.invoke(context, origTerm, env, ownerSuperType);
          if(term == null || !bind(joinTableName, term))
          {
            break lookupFailed;
          }
          term = table$Name_0_1.instance.invoke(context, ownerSuperType, env);
          if(term == null || !bind(ownerTableName, term))
          {
            break lookupFailed;
          }
          term = get$Ultimate$Super$Type_0_1.instance.invoke(context, targetType, env);
          if(term == null)
          {
            break lookupFailed;
          }
          term = table$Name_0_1.instance.invoke(context, term, env);
          if(term == null || !bind(targetTableName, term))
          {
            break lookupFailed;
          }
          term = connection$Table$Col$Names_0_2.instance.invoke(context, origTerm, env, ownerSuperType);
          // Term type 7 is a tuple; the connection columns must come as a pair, owner column
          // first, target column second.
          if(term != null && term.getTermType() == 7 && term.getSubtermCount() == 2
              && bind(joinOwnerColumn, term.getSubterm(0)) && bind(joinTargetColumn, term.getSubterm(1)))
          {
            break lookupDone;
          }
        }
        // If the report returns a term, the case continues anyway; references left unbound by the
        // failed lookup then stop it at the null checks below.
        term = origTerm;
        if(reportWithFailure(context, term) == null)
        {
          break multiValued;
        }
      }
      term = origTerm;
      if(joinTableName.value == null)
      {
        break multiValued;
      }
      // `toStringTerm` accepts a string, a list of strings, an int or a real, so the name need not
      // already be a string.
      term = toStringTerm(context, joinTableName.value);
      if(term == null)
      {
        break multiValued;
      }
      // The alias is whatever `string_replace` yields for the name text with `const132` and
      // `const143`; a failure there ends the case.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const143);
      if(term == null || !bind(joinTableAlias, term))
      {
        break multiValued;
      }
      term = origTerm;
      if(joinOwnerColumn.value == null)
      {
        break multiValued;
      }
      term = toStringTerm(context, joinOwnerColumn.value);
      if(term == null)
      {
        break multiValued;
      }
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const144);
      if(term == null || !bind(joinColumnAlias, term))
      {
        break multiValued;
      }
      term = origTerm;
      // The whole attribute is bound so the fragment can read it through its reference.
      if(!bind(attribute, term))
      {
        break multiValued;
      }
      // The fragment gets every reference, bound or not, and its result must be something
      // `concat_strings` accepts.
      foreign_key_check_0_2_fragment_0 fragment = new foreign_key_check_0_2_fragment_0();
      fragment.z_355 = fragmentBinding3;
      fragment.a_356 = fragmentBinding4;
      fragment.x_355 = fragmentBinding1;
      fragment.y_355 = fragmentBinding2;
      fragment.h_361 = attribute;
      fragment.u_354 = ownerTableName;
      fragment.z_354 = joinOwnerColumn;
      fragment.t_354 = joinTableName;
      fragment.w_354 = targetTableName;
      fragment.a_355 = joinTargetColumn;
      fragment.p_360 = joinTableAlias;
      fragment.q_360 = joinColumnAlias;
      fragment.r_360 = fragmentBinding5;
      term = fragment.invoke(context, term);
      if(term == null)
      {
        break multiValued;
      }
      // If concatenation fails there is no break; control leaves the block and case 2 runs on the
      // restored input.
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The result's annotations are replaced by the `constNil0` list before returning.
        term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
        context.popOnSuccess();
        return term;
      }
    }

    // Case 2: an attribute whose annotated count equals one
    term = origTerm;
    // These stay null until their lookups succeed, so the null checks after a report catch a
    // lookup that failed.
    IStrategoTerm count = null;
    IStrategoTerm columnName = null;
    IStrategoTerm ownerTable = null;
    IStrategoTerm targetTable = null;
    singleValued:
    {
      // Any `Att` whose second subterm is `DeclType(Name(...))` qualifies here, whatever its first
      // subterm.
      if(term.getTermType() != 1 || editor_2._consAtt_3 != ((IStrategoAppl) term).getConstructor())
      {
        break singleValued;
      }
      IStrategoTerm declType = term.getSubterm(1);
      if(declType.getTermType() != 1 || editor_2._consDeclType_1 != ((IStrategoAppl) declType).getConstructor())
      {
        break singleValued;
      }
      IStrategoTerm typeName = declType.getSubterm(0);
      if(typeName.getTermType() != 1 || editor_2._consName_1 != ((IStrategoAppl) typeName).getConstructor())
      {
        break singleValued;
      }
      IStrategoTerm typeNameString = typeName.getSubterm(0);
      IStrategoTerm annotations = term.getSubterm(2);
      term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const116);
      // A missing or non-integer count is reported; `count` stays null, so the case then ends at
      // the check below.
      if(term != null && (term = make_int_0_0.instance.invoke(context, term)) != null)
      {
        count = term;
      }
      else
      {
        term = origTerm;
        if(reportWithFailure(context, term) == null)
        {
          break singleValued;
        }
      }
      term = origTerm;
      if(count == null)
      {
        break singleValued;
      }
      // Only a count equal to `const2` continues. A count that passed case 1's greater-than test
      // but failed later does not match here, so such input fails overall.
      term = factory.makeTuple(new IStrategoTerm[]{count, editor_2.const2});
      term = eq_0_0.instance.invoke(context, term);
      if(term == null)
      {
        break singleValued;
      }
      term = get$Type_0_1.instance.invoke(context, env, typeNameString);
      if(term == null)
      {
        break singleValued;
      }
      IStrategoTerm targetType = term;
      lookupDone:
      {
        // Column name, owner table and target table are looked up in a nested chain; the first
        // failure falls through to the report.
        term = col$Name_0_1.instance.invoke(context, origTerm, env);
        if(term != null)
        {
          columnName = term;
          term = get$Ultimate$Super$Type_0_1.instance.invoke(context, ownerType, env);
          if(term != null)
          {
            term = table$Name_0_1.instance.invoke(context, term, env);
            if(term != null)
            {
              ownerTable = term;
              term = get$Ultimate$Super$Type_0_1.instance.invoke(context, targetType, env);
              if(term != null)
              {
                term = table$Name_0_1.instance.invoke(context, term, env);
                if(term != null)
                {
                  targetTable = term;
                  break lookupDone;
                }
              }
            }
          }
        }
        // As in case 1, a successful report lets execution continue, but the null checks below
        // then end the case.
        term = origTerm;
        if(reportWithFailure(context, term) == null)
        {
          break singleValued;
        }
      }
      term = origTerm;
      if(ownerTable == null)
      {
        break singleValued;
      }
      // `ownerTable` is substituted twice, with `const143` and `const139`, and `columnName` three
      // times, with `const158`, `const159` and `const160`, each giving a separate piece.
      IStrategoTerm ownerTableText = replaced(context, ownerTable, editor_2.const143);
      if(ownerTableText == null || columnName == null)
      {
        break singleValued;
      }
      IStrategoTerm columnText1 = replaced(context, columnName, editor_2.const158);
      if(columnText1 == null)
      {
        break singleValued;
      }
      IStrategoTerm ownerTableText2 = replaced(context, ownerTable, editor_2.const139);
      if(ownerTableText2 == null)
      {
        break singleValued;
      }
      IStrategoTerm columnText2 = replaced(context, columnName, editor_2.const159);
      if(columnText2 == null || targetTable == null)
      {
        break singleValued;
      }
      IStrategoTerm targetTableText = replaced(context, targetTable, editor_2.const141);
      if(targetTableText == null)
      {
        break singleValued;
      }
      term = replaced(context, columnName, editor_2.const160);
      if(term == null)
      {
        break singleValued;
      }
      // Constants alternate with the six substituted pieces, ending in the `constCons28` tail;
      // `concat_strings` joins them in this order.
      term = factory.makeListCons(editor_2.const165,
          factory.makeListCons(ownerTableText,
          factory.makeListCons(editor_2.const153,
          factory.makeListCons(columnText1,
          factory.makeListCons(editor_2.const164,
          factory.makeListCons(ownerTableText2,
          factory.makeListCons(editor_2.const163,
          factory.makeListCons(columnText2,
          factory.makeListCons(editor_2.const148,
          factory.makeListCons(targetTableText,
          factory.makeListCons(editor_2.const162,
          factory.makeListCons(term,
          (IStrategoList) editor_2.constCons28))))))))))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
        context.popOnSuccess();
        return term;
      }
    }
    // Reached when neither case produced a result.
    context.popOnFailure();
    return null;
  }

  // Binds the reference on first use, afterwards requires the same term
  private static boolean bind(TermReference reference, IStrategoTerm value)
  { 
    // The first bind always succeeds and fixes the value.
    if(reference.value == null)
    {
      reference.value = value;
      return true;
    }
    // Identity is checked before the structural `match` as a quicker route to the same answer.
    return reference.value == value || reference.value.match(value);
  }

  // Reports the current term with the stack trace; null when that fails
  private static IStrategoTerm reportWithFailure(Context context, IStrategoTerm current)
  { 
    // Frame names from the current stack, including the one pushed by `invoke`, go into the
    // report.
    IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(frames == null)
    {
      return null;
    }
    // The report carries `const135` with the frames; a null here makes the caller end its case.
    return report_with_failure_0_2.instance.invoke(context, current, editor_2.const135, frames);
  }

  // Converts a string, list of strings, int or real to a string term
  private static IStrategoTerm toStringTerm(Context context, IStrategoTerm value)
  { 
    // Conversions are tried in order: an int term fails `concat_strings` and `is_string`, then
    // `int_to_string` converts it.
    IStrategoTerm result = concat_strings_0_0.instance.invoke(context, value);
    if(result == null)
    {
      result = is_string_0_0.instance.invoke(context, value);
    }
    if(result == null)
    {
      result = int_to_string_0_0.instance.invoke(context, value);
    }
    if(result == null)
    {
      result = real_to_string_0_0.instance.invoke(context, value);
    }
    if(result == null)
    {
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
      // Term type 2 is a list; it must be non-empty so its tail can be taken.
      if(frames == null || frames.getTermType() != 2 || ((IStrategoList) frames).isEmpty())
      {
        return null;
      }
      // The tail drops the first frame name before reporting `value` with `const136`.
      result = report_failure_0_2.instance.invoke(context, ((IStrategoList) frames).tail(), editor_2.const136, value);
    }
    return result;
  }

  // Substitutes the string form of the value into the given template
  private static IStrategoTerm replaced(Context context, IStrategoTerm value, IStrategoTerm template)
  { 
    // A value that cannot become a string yields null, and callers end their case on that.
    IStrategoTerm text = toStringTerm(context, value);
    if(text == null)
    {
      return null;
    }
    return string_replace_0_2.instance.invoke(context, text, editor_2.const132, template);
  }
}
