/*
 * Builds an SQL string for a transformation-model term by trying a fixed series of rewrite rules
 * on it, in order. A TransformationList is handled recursively: the head is desugared, transformed
 * and converted, the tail is rebuilt as a new list and converted, and the two texts are joined.
 * Transformation terms for identity, substitution and removal each look up model locations through
 * their path, using the value held by the shared l_694 reference, and join table and column names
 * with fixed constant pieces. When a rule does not match, the input is restored and the next rule
 * sees it unchanged. The input goes on to mmt2sql_0_1_fragment_0 when no rule returns, with l_694
 * passed along.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Follows the Strategy convention seen throughout: invoke returns the rewritten term on success
 * and null on failure, and each callee's null result is checked in the same way.
 */
final class mmt2sql_0_1_fragment_1 extends Strategy
{
  /**
   * The value of this reference is passed as the extra term argument to every location lookup and
   * to the recursive call for the head. Callers must set it before invoke. Each rule tests the
   * value for null before its lookups, so a null value makes those rules fall through instead of
   * calling with null.
   */
  TermReference l_694;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Used only to build tuples, lists, applications and annotations. It is fetched once because
    // every rule below builds new terms.
    final ITermFactory termFactory = context.getFactory();

    // Kept so that each failed rule can restore the input. Without this, a later rule would see
    // whatever partial result the failed one left in term.
    IStrategoTerm original = term;

    // Found once from the untouched input. Every rule compares against this same value, so a rule
    // that fails part way cannot change which later rules are tried.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    if(cons == editor_2._consTransformationList_1) // recursive case: SQL for the head, then for the rest of the list
    {
      IStrategoTerm head = null;
      IStrategoTerm tail = null;
      IStrategoTerm desugared = null;
      IStrategoTerm transformed = null;
      IStrategoTerm headSql = null;
      IStrategoTerm tailSql = null;
      IStrategoTerm listTerm = null;

      // The only argument of TransformationList. It must be a non-empty list for this rule to
      // apply. An empty list goes to the rules that follow and finally to fragment_0.
      IStrategoTerm elements = term.getSubterm(0);
      matchList:
      {
        if(elements.getTermType() == IStrategoTerm.LIST && !((IStrategoList)elements).isEmpty())
        {
          head = ((IStrategoList)elements).head();
          tail = ((IStrategoList)elements).tail();
          listTerm = term;
          IStrategoTerm beforeHead = term;
          // The head is desugared with l_694.value as its argument. A null result skips straight
          // to the failure report after headFailed.
          term = desugar_mmt_m3_0_1.instance.invoke(context, head, l_694.value);
          headDone:
          {
            headFailed:
            {
              if(term != null)
              {
                desugared = term;
                // Only the transformed result is kept for the tail call. The SQL for the head is
                // built from the desugared term, not from this one.
                term = transform_0_1.instance.invoke(context, term, l_694.value);
                if(term != null)
                {
                  transformed = term;
                  // Converts the desugared head by a recursive call with the current l_694.value.
                  // If that fails, errf_0_1 with const353 is tried in its place, and the head
                  // counts as failed only if that also returns null.
                  term = mmt2sql_0_1.instance.invoke(context, desugared, l_694.value);
                  if(term == null)
                  {
                    term = errf_0_1.instance.invoke(context, desugared, editor_2.const353);
                    if(term == null)
                    {
                      break headFailed;
                    }
                  }
                  headSql = term;
                  // debug_1_0 prints the head SQL with a prefix from lifted970. Only its success
                  // is checked, because headSql was saved just before.
                  term = debug_1_0.instance.invoke(context, term, lifted970.instance);
                  if(term != null)
                  {
                    // Wraps the remaining elements in a new TransformationList so the recursive
                    // call enters this same rule. Example: for [t1, t2] the tail call gets
                    // TransformationList([t2]), then TransformationList([]), which this rule does
                    // not match.
                    term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{tail});
                    // The tail receives the head's transformed result as its argument instead of
                    // l_694.value. Each later element is therefore converted against what
                    // transform_0_1 produced for the element before it.
                    term = mmt2sql_0_1.instance.invoke(context, term, transformed);
                    if(term != null)
                    {
                      tailSql = term;
                      term = debug_1_0.instance.invoke(context, term, lifted971.instance);
                      if(term != null)
                      {
                        break headDone;
                      }
                    }
                  }
                }
              }
            }
            // Any failure in the head or tail steps lands here. The failure is reported against
            // the list term as it was before the head was touched, together with all stack frame
            // names. If reporting succeeds, control goes on with headSql or tailSql possibly still
            // null.
            term = beforeHead;
            IStrategoTerm failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null) break matchList;
            term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const337, term);
            if(term == null) break matchList;
          }
          // From here the input list is only a placeholder. The null checks on headSql and tailSql
          // decide whether a result is produced, and a null in either one skips to the restore at
          // the end of this rule.
          term = listTerm;
          if(headSql != null)
          {
            // convert to a string, reporting a failure when no conversion applies
            IStrategoTerm headValue = headSql;
            // Tried in order: joining a list of strings, accepting a string as it is, converting
            // an int, converting a real. The first to succeed gives the text. If none succeeds,
            // the failure is reported with all stack frames except the first, and the rule fails
            // if that report returns null.
            term = concat_strings_0_0.instance.invoke(context, headValue);
            if(term == null)
            {
              term = is_string_0_0.instance.invoke(context, headValue);
              if(term == null)
              {
                term = int_to_string_0_0.instance.invoke(context, headValue);
                if(term == null)
                {
                  term = real_to_string_0_0.instance.invoke(context, headValue);
                  if(term == null)
                  {
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", headValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchList;
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const338, headValue);
                    if(term == null) break matchList;
                  }
                }
              }
            }
            // The string_replace step must succeed for the rule to continue. Its output, not the
            // converted value, becomes the head text.
            term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
            if(term != null)
            {
              IStrategoTerm headText = term;
              // The tail text goes through the same conversion ladder and replace step as the head
              // text.
              if(tailSql != null)
              {
                IStrategoTerm tailValue = tailSql;
                term = concat_strings_0_0.instance.invoke(context, tailValue);
                if(term == null)
                {
                  term = is_string_0_0.instance.invoke(context, tailValue);
                  if(term == null)
                  {
                    term = int_to_string_0_0.instance.invoke(context, tailValue);
                    if(term == null)
                    {
                      term = real_to_string_0_0.instance.invoke(context, tailValue);
                      if(term == null)
                      {
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tailValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchList;
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const338, tailValue);
                        if(term == null) break matchList;
                      }
                    }
                  }
                }
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
                if(term != null)
                {
                  // The parts are joined in this order: editor_2.const4, the head text,
                  // editor_2.const132, then the tail text. The list ends with constNil0. Example:
                  // head text A and tail text B give const4 + A + const132 + B.
                  term = termFactory.makeListCons(editor_2.const4,
                    termFactory.makeListCons(headText,
                    termFactory.makeListCons(editor_2.const132,
                    termFactory.makeListCons(term,
                    (IStrategoList)editor_2.constNil0))));
                  // concat_strings_0_0 joins the four-element list into a single string.
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // The resulting string's annotations are replaced with the list
                    // editor_2.constNil0. The other string-building rules below return the same
                    // way.
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Reached whenever the list rule fails at any point, including after a successful failure
      // report. The original list term is restored for the remaining rules and fragment_0.
      term = original;
    }

    if(cons == editor_2._consTransformation_3) // identity on the root path produces no statement
    {
      // The path must be APath whose only argument is RootPath, and the operation in the second
      // argument must be Identity. The third argument of Transformation is not inspected.
      IStrategoTerm path = term.getSubterm(0);

      if(path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor())
      {
        IStrategoTerm pathRoot = path.getSubterm(0);

        if(pathRoot.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)pathRoot).getConstructor())
        {
          IStrategoTerm operation = term.getSubterm(1);

          if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)operation).getConstructor())
          {
            // Returns the same editor_2.const4 value that begins every joined list result. No
            // lookups or string building are done for this case.
            term = editor_2.const4;
            return term;
          }
        }
      }
      // Restores the input so the next Transformation rule matches from scratch.
      term = original;
    }

    if(cons == editor_2._consTransformation_3) // substitution by a super type with maximum cardinality 1 produces no statement
    {
      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);

      // This rule and the two following rules all start from a Substitution operation. Their order
      // matters: for the same input, the first rule that reaches a return decides the result.
      if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
      {
        IStrategoTerm newName = operation.getSubterm(0);

        if(l_694.value != null)
        {
          // The parent location of the path must be a Name. Its argument becomes parentName, the
          // name that is being substituted.
          term = get$Parent$Location_0_1.instance.invoke(context, l_694.value, path);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm parentName = term.getSubterm(0);

            if(l_694.value != null)
            {
              // The great-grandparent location must be an attribute whose declared type is a Name
              // equal to parentName. The equality test checks identity first and falls back to
              // match.
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, l_694.value, path);
              if(term != null)
              {
                IStrategoTerm attribute = term;

                if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm attName = term.getSubterm(0);

                  if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                  {
                    IStrategoTerm attType = term.getSubterm(1);

                    if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
                    {
                      IStrategoTerm typeName = attType.getSubterm(0);

                      if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()
                        && (typeName.getSubterm(0) == parentName || parentName.match(typeName.getSubterm(0)))
                        && l_694.value != null)
                      {
                        // Only the success of this lookup matters here. Its result is not used
                        // afterwards.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, l_694.value, path);
                        if(term != null)
                        {
                          // is$Super_0_1 is given the pair (newName, parentName) with l_694.value
                          // as its argument. The rule goes on only if it succeeds.
                          term = termFactory.makeTuple(new IStrategoTerm[]{newName, parentName});
                          term = is$Super_0_1.instance.invoke(context, term, l_694.value);
                          if(term != null)
                          {
                            // Reads the attribute annotation selected by editor_2.const116. It
                            // must be a MaxCard term.
                            term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const116);
                            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                            {
                              IStrategoTerm maxCard = term.getSubterm(0);

                              // Matches only an int with value 1. Example: MaxCard(1) returns
                              // const4 here, while MaxCard(3) or a non-int bound falls through to
                              // the next rule.
                              if(maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCard).intValue())
                              {
                                term = editor_2.const4;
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
      // Any mismatch above restores the input for the wider-cardinality rule, which repeats the
      // same lookups.
      term = original;
    }

    if(cons == editor_2._consTransformation_3) // substitution by a super type with a larger maximum cardinality
    {
      IStrategoTerm oldTable = null;
      IStrategoTerm newTable = null;

      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);

      matchSubstitution:
      {
        // Repeats the matching of the previous rule up to the cardinality test. This rule also
        // keeps the attribute name, its annotations and the great-great-grandparent location,
        // which it needs to build the table names.
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
        {
          IStrategoTerm newName = operation.getSubterm(0);
          // The whole Transformation term is kept. It is the subject of any failure report and
          // stands in term between steps.
          IStrategoTerm transformation = term;

          if(l_694.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, l_694.value, path);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              IStrategoTerm parentName = term.getSubterm(0);

              if(l_694.value != null)
              {
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, l_694.value, path);
                if(term != null)
                {
                  IStrategoTerm attribute = term;

                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm attNameTerm = term.getSubterm(0);

                    if(attNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attNameTerm).getConstructor())
                    {
                      IStrategoTerm attName = attNameTerm.getSubterm(0);

                      IStrategoTerm attType = term.getSubterm(1);

                      if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
                      {
                        IStrategoTerm typeName = attType.getSubterm(0);

                        if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()
                          && (typeName.getSubterm(0) == parentName || parentName.match(typeName.getSubterm(0))))
                        {
                          // The attribute's third argument is kept unchanged, so the rebuilt
                          // attribute below keeps the same annotations.
                          IStrategoTerm attAnnos = term.getSubterm(2);

                          if(l_694.value != null)
                          {
                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, l_694.value, path);
                            if(term != null)
                            {
                              // The great-great-grandparent location is used as the context for
                              // both table-name lookups.
                              IStrategoTerm ancestor = term;
                              term = termFactory.makeTuple(new IStrategoTerm[]{newName, parentName});
                              term = is$Super_0_1.instance.invoke(context, term, l_694.value);
                              if(term != null)
                              {
                                term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const116);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                                {
                                  IStrategoTerm maxCard = term.getSubterm(0);
                                  // The bound must pass gt_0_0 against editor_2.const2 or, failing
                                  // that, eq_0_0 against editor_2.const111. If both fail the rule
                                  // fails without any report.
                                  term = termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const2});
                                  term = gt_0_0.instance.invoke(context, term);
                                  if(term == null)
                                  {
                                    term = termFactory.makeTuple(new IStrategoTerm[]{maxCard, editor_2.const111});
                                    term = eq_0_0.instance.invoke(context, term);
                                    if(term == null) break matchSubstitution;
                                  }
                                  term = transformation;
                                  // Only the success of type$Name_0_0 on the ancestor matters. Its
                                  // result is overwritten by the table lookup that follows.
                                  term = type$Name_0_0.instance.invoke(context, ancestor);
                                  tablesFound:
                                  {
                                    if(term != null)
                                    {
                                      // The old table name is computed from the attribute as it
                                      // stands, with l_694.value and the ancestor as arguments.
                                      term = table$Name_0_2.instance.invoke(context, attribute, l_694.value, ancestor);
                                      if(term != null)
                                      {
                                        oldTable = term;
                                        // Builds a copy of the attribute with the same name and
                                        // annotations but declared type newName. The new table
                                        // name is the table name this hypothetical attribute would
                                        // get in the same ancestor.
                                        term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{attName}), termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName})}), attAnnos});
                                        term = table$Name_0_2.instance.invoke(context, term, l_694.value, ancestor);
                                        if(term != null)
                                        {
                                          newTable = term;
                                          break tablesFound;
                                        }
                                      }
                                    }
                                    // If either table-name lookup fails, the failure is reported
                                    // against the Transformation term with all stack frame names.
                                    // If the report succeeds, the null table checks below let the
                                    // rule fall through.
                                    term = transformation;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null) break matchSubstitution;
                                    term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const337, term);
                                    if(term == null) break matchSubstitution;
                                  }
                                  // Both names are turned into text with the same conversion
                                  // ladder as the list rule. The old name is then passed through
                                  // string_replace with editor_2.const159, and the new name with
                                  // editor_2.const355.
                                  term = transformation;
                                  if(oldTable != null)
                                  {
                                    IStrategoTerm oldTableValue = oldTable;
                                    term = concat_strings_0_0.instance.invoke(context, oldTableValue);
                                    if(term == null)
                                    {
                                      term = is_string_0_0.instance.invoke(context, oldTableValue);
                                      if(term == null)
                                      {
                                        term = int_to_string_0_0.instance.invoke(context, oldTableValue);
                                        if(term == null)
                                        {
                                          term = real_to_string_0_0.instance.invoke(context, oldTableValue);
                                          if(term == null)
                                          {
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", oldTableValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchSubstitution;
                                            term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const338, oldTableValue);
                                            if(term == null) break matchSubstitution;
                                          }
                                        }
                                      }
                                    }
                                    term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const159);
                                    if(term != null)
                                    {
                                      IStrategoTerm oldTableText = term;
                                      if(newTable != null)
                                      {
                                        IStrategoTerm newTableValue = newTable;
                                        term = concat_strings_0_0.instance.invoke(context, newTableValue);
                                        if(term == null)
                                        {
                                          term = is_string_0_0.instance.invoke(context, newTableValue);
                                          if(term == null)
                                          {
                                            term = int_to_string_0_0.instance.invoke(context, newTableValue);
                                            if(term == null)
                                            {
                                              term = real_to_string_0_0.instance.invoke(context, newTableValue);
                                              if(term == null)
                                              {
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newTableValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchSubstitution;
                                                term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const338, newTableValue);
                                                if(term == null) break matchSubstitution;
                                              }
                                            }
                                          }
                                        }
                                        term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const355);
                                        if(term != null)
                                        {
                                          // The parts are joined in this order: const357, old
                                          // table text, const356, new table text. The constant
                                          // list constCons13 supplies the closing parts.
                                          term = termFactory.makeListCons(editor_2.const357,
                                            termFactory.makeListCons(oldTableText,
                                            termFactory.makeListCons(editor_2.const356,
                                            termFactory.makeListCons(term,
                                            (IStrategoList)editor_2.constCons13))));
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if(term != null)
                                          {
                                            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Restores the input for the removal rule. Substitutions that reach here failed every
      // earlier substitution rule.
      term = original;
    }

    if(cons == editor_2._consTransformation_3) // removal of an attribute
    {
      IStrategoTerm column = null;
      IStrategoTerm table = null;

      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);

      matchRemoval:
      {
        // Removal carries no argument. The path alone identifies the attribute being removed.
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)operation).getConstructor())
        {
          IStrategoTerm transformation = term;
          if(l_694.value != null)
          {
            // Unlike the substitution rules, the path's own location must be the attribute. Its
            // grandparent location is taken as the owner whose table is looked up.
            term = get$Location_0_1.instance.invoke(context, l_694.value, path);
            if(term != null)
            {
              IStrategoTerm attribute = term;

              if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm attName = term.getSubterm(0);

                if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()
                  && l_694.value != null)
                {
                  term = get$Grand$Parent$Location_0_1.instance.invoke(context, l_694.value, path);
                  if(term != null)
                  {
                    IStrategoTerm owner = term;
                    term = transformation;
                    // The column name comes from the attribute and the table name from the owner,
                    // both with l_694.value. If either is missing, the failure is reported and the
                    // rule falls through.
                    term = col$Name_0_1.instance.invoke(context, attribute, l_694.value);
                    namesFound:
                    {
                      if(term != null)
                      {
                        column = term;
                        term = table$Name_0_1.instance.invoke(context, owner, l_694.value);
                        if(term != null)
                        {
                          table = term;
                          break namesFound;
                        }
                      }
                      term = transformation;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(term == null) break matchRemoval;
                      term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const337, term);
                      if(term == null) break matchRemoval;
                    }
                    term = transformation;
                    if(table != null)
                    {
                      IStrategoTerm tableValue = table;
                      term = concat_strings_0_0.instance.invoke(context, tableValue);
                      if(term == null)
                      {
                        term = is_string_0_0.instance.invoke(context, tableValue);
                        if(term == null)
                        {
                          term = int_to_string_0_0.instance.invoke(context, tableValue);
                          if(term == null)
                          {
                            term = real_to_string_0_0.instance.invoke(context, tableValue);
                            if(term == null)
                            {
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchRemoval;
                              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const338, tableValue);
                              if(term == null) break matchRemoval;
                            }
                          }
                        }
                      }
                      // Table and column text are built with the same conversion ladder, then pass
                      // through string_replace with const284 and const358 respectively.
                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const284);
                      if(term != null)
                      {
                        IStrategoTerm tableText = term;
                        if(column != null)
                        {
                          IStrategoTerm columnValue = column;
                          term = concat_strings_0_0.instance.invoke(context, columnValue);
                          if(term == null)
                          {
                            term = is_string_0_0.instance.invoke(context, columnValue);
                            if(term == null)
                            {
                              term = int_to_string_0_0.instance.invoke(context, columnValue);
                              if(term == null)
                              {
                                term = real_to_string_0_0.instance.invoke(context, columnValue);
                                if(term == null)
                                {
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchRemoval;
                                  term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const338, columnValue);
                                  if(term == null) break matchRemoval;
                                }
                              }
                            }
                          }
                          term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const358);
                          if(term != null)
                          {
                            // The parts are joined in this order: const360, table text, const359,
                            // column text, with the parts of constCons13 at the end.
                            term = termFactory.makeListCons(editor_2.const360,
                              termFactory.makeListCons(tableText,
                              termFactory.makeListCons(editor_2.const359,
                              termFactory.makeListCons(term,
                              (IStrategoList)editor_2.constCons13))));
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Restores the input for the renaming rule, which is the last Substitution rule tried here.
      term = original;
    }

    if(cons == editor_2._consTransformation_3) // renaming of an attribute with maximum cardinality 1
    {
      IStrategoTerm table = null;
      IStrategoTerm column = null;
      IStrategoTerm newColumn = null;

      IStrategoTerm path = term.getSubterm(0);
      IStrategoTerm operation = term.getSubterm(1);

      matchRename:
      {
        // Renaming is a Substitution whose grandparent location is an attribute named parentName,
        // one level closer to the path than in the super-type rules. Any earlier rule that
        // returned for the same input takes precedence.
        if(operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
        {
          IStrategoTerm newName = operation.getSubterm(0);
          IStrategoTerm transformation = term;
          if(l_694.value != null)
          {
            term = get$Parent$Location_0_1.instance.invoke(context, l_694.value, path);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              IStrategoTerm parentName = term.getSubterm(0);

              if(l_694.value != null)
              {
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, l_694.value, path);
                if(term != null)
                {
                  IStrategoTerm attribute = term;

                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm attName = term.getSubterm(0);

                    // The attribute's own name, not its declared type, must equal parentName.
                    // Identity is checked first, with match as the fallback.
                    if(attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor()
                      && (attName.getSubterm(0) == parentName || parentName.match(attName.getSubterm(0))))
                    {
                      IStrategoTerm attType = term.getSubterm(1);
                      IStrategoTerm attAnnos = term.getSubterm(2);
                      // As in the super-type rule, the const116 annotation must be MaxCard. Only
                      // an int value of exactly 1 continues, so renames of attributes with other
                      // bounds go on to fragment_0.
                      term = get$Att$Ann_0_1.instance.invoke(context, attribute, editor_2.const116);
                      if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMaxCard_1 == ((IStrategoAppl)term).getConstructor())
                      {
                        IStrategoTerm maxCard = term.getSubterm(0);

                        if(maxCard.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)maxCard).intValue()
                          && l_694.value != null)
                        {
                          // The great-great-grandparent location is taken as the owner. It
                          // supplies the table name and is also the context for building the new
                          // column.
                          term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, l_694.value, path);
                          if(term != null)
                          {
                            IStrategoTerm owner = term;
                            term = transformation;
                            term = table$Name_0_1.instance.invoke(context, owner, l_694.value);
                            namesFound:
                            {
                              if(term != null)
                              {
                                table = term;
                                // The current column name is taken from the attribute before
                                // renaming.
                                term = col$Name_0_1.instance.invoke(context, attribute, l_694.value);
                                if(term != null)
                                {
                                  column = term;
                                  // Builds the attribute as it would be after renaming:
                                  // Name(newName) with the same type and annotations.
                                  // m3$Component2schema_0_2 is run on it with l_694.value and the
                                  // owner, and fst_0_0 on that result gives the new column name.
                                  term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{newName}), attType, attAnnos});
                                  term = m3$Component2schema_0_2.instance.invoke(context, term, l_694.value, owner);
                                  if(term != null)
                                  {
                                    term = fst_0_0.instance.invoke(context, term);
                                    if(term != null)
                                    {
                                      newColumn = term;
                                      break namesFound;
                                    }
                                  }
                                }
                              }
                              // A failure in any of the three lookups is reported against the
                              // Transformation term. If the report succeeds, the null checks below
                              // make the rule fall through.
                              term = transformation;
                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                              if(term == null) break matchRename;
                              term = report_with_failure_0_2.instance.invoke(context, transformation, editor_2.const337, term);
                              if(term == null) break matchRename;
                            }
                            term = transformation;
                            if(table != null)
                            {
                              IStrategoTerm tableValue = table;
                              term = concat_strings_0_0.instance.invoke(context, tableValue);
                              if(term == null)
                              {
                                term = is_string_0_0.instance.invoke(context, tableValue);
                                if(term == null)
                                {
                                  term = int_to_string_0_0.instance.invoke(context, tableValue);
                                  if(term == null)
                                  {
                                    term = real_to_string_0_0.instance.invoke(context, tableValue);
                                    if(term == null)
                                    {
                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchRename;
                                      term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const338, tableValue);
                                      if(term == null) break matchRename;
                                    }
                                  }
                                }
                              }
                              // The three names go through the conversion ladder and then
                              // string_replace with const284, const295 and const361, one after
                              // another. A failure at any stage aborts the rule.
                              term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const284);
                              if(term != null)
                              {
                                IStrategoTerm tableText = term;
                                if(column != null)
                                {
                                  IStrategoTerm columnValue = column;
                                  term = concat_strings_0_0.instance.invoke(context, columnValue);
                                  if(term == null)
                                  {
                                    term = is_string_0_0.instance.invoke(context, columnValue);
                                    if(term == null)
                                    {
                                      term = int_to_string_0_0.instance.invoke(context, columnValue);
                                      if(term == null)
                                      {
                                        term = real_to_string_0_0.instance.invoke(context, columnValue);
                                        if(term == null)
                                        {
                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", columnValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                          if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchRename;
                                          term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const338, columnValue);
                                          if(term == null) break matchRename;
                                        }
                                      }
                                    }
                                  }
                                  term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const295);
                                  if(term != null)
                                  {
                                    IStrategoTerm columnText = term;
                                    if(newColumn != null)
                                    {
                                      IStrategoTerm newColumnValue = newColumn;
                                      term = concat_strings_0_0.instance.invoke(context, newColumnValue);
                                      if(term == null)
                                      {
                                        term = is_string_0_0.instance.invoke(context, newColumnValue);
                                        if(term == null)
                                        {
                                          term = int_to_string_0_0.instance.invoke(context, newColumnValue);
                                          if(term == null)
                                          {
                                            term = real_to_string_0_0.instance.invoke(context, newColumnValue);
                                            if(term == null)
                                            {
                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", newColumnValue, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchRename;
                                              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const338, newColumnValue);
                                              if(term == null) break matchRename;
                                            }
                                          }
                                        }
                                      }
                                      term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const361);
                                      if(term != null)
                                      {
                                        // The parts are joined in this order: const360, table
                                        // text, const362, old column text, const53, new column
                                        // text, with the parts of constCons13 at the end.
                                        term = termFactory.makeListCons(editor_2.const360,
                                          termFactory.makeListCons(tableText,
                                          termFactory.makeListCons(editor_2.const362,
                                          termFactory.makeListCons(columnText,
                                          termFactory.makeListCons(editor_2.const53,
                                          termFactory.makeListCons(term,
                                          (IStrategoList)editor_2.constCons13))))));
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if(term != null)
                                        {
                                          term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Restores the input so fragment_0 receives the term exactly as it was passed in.
      term = original;
    }

    // A new fragment object is created on each call and given this object's l_694 reference, so
    // the rules there see the same value.
    mmt2sql_0_1_fragment_0 nextFragment = new mmt2sql_0_1_fragment_0();
    nextFragment.locationRef = l_694;
    term = nextFragment.invoke(context, term);

    // A null from fragment_0 means no rule in either fragment produced a result. It is returned as
    // this strategy's failure.
    if(term == null) return null;

    return term;
  }
}
