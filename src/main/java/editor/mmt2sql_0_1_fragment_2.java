/*
 * Rewrites a transformation term into a string by trying several rules in order and returning the
 * first result that succeeds. The first rule matches a Transformation whose Substitution names a
 * declared type, and whose parent location is a Type with None as its second argument. It looks up
 * that type, the table names of the parent and of the type's ultimate super type, and the parent's
 * attributes. From these it builds two statement strings and concatenates them with the joined
 * attribute columns. Later rules normalise Substitution(Some(...)) forms and re-run mmt2sql_0_1,
 * or return editor_2.const4 for certain additions, removals and an empty TransformationList;
 * anything unmatched goes on to mmt2sql_0_1_fragment_1, with field l_694 shared throughout.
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
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose invoke returns the rewritten term, or null when none of its own rules succeeds
 * and mmt2sql_0_1_fragment_1 also fails. Between calls it keeps no state of its own beyond the
 * shared reference l_694.
 */
@SuppressWarnings("all") final class mmt2sql_0_1_fragment_2 extends Strategy 
{ 
  /**
   * Shared reference that the creator of this object fills in. Its value is read when invoke runs,
   * so it must be set first. The first rule and the Removal rule skip themselves when its value is
   * null. It is handed on to the lookup helpers, to the lifted strategies, to the recursive
   * mmt2sql_0_1 calls and to the next fragment.
   */
  TermReference l_694;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    // The first rule overwrites term many times with lookup results. Keeping the untouched input
    // here lets every later rule start from the same term.
    IStrategoTerm originalTerm = term;
    IStrategoTerm location = null;
    IStrategoTerm typeName = null;
    IStrategoTerm type = null;
    // A TermReference rather than a plain local, so that the lifted strategies created further
    // down see the same binding through their f_515 field. It follows bind-once matching: an empty
    // reference takes the first value, and a filled one only accepts an equal term.
    TermReference parentType = new TermReference();
    IStrategoTerm attributeColumns = null;
    IStrategoTerm attributes = null;
    // Shared in the same bind-once way with the lifted968 column mapper through its j_515 field.
    // That mapper therefore sees the super table name bound before it runs.
    TermReference superTable = new TermReference();
    IStrategoTerm columnList = null;
    IStrategoTerm firstStatement = null;
    IStrategoTerm tableName = null;
    IStrategoTerm secondStatement = null;
    IStrategoTerm transformation = null;
    IStrategoTerm transformationCopy = null;
    IStrategoTerm joinedColumnsSql = null;
    IStrategoTerm savedTerm = null;
    IStrategoTerm columnsToJoin = null;
    IStrategoTerm joinPattern = null;
    IStrategoTerm joinedColumns = null;
    IStrategoTerm joinedColumnsInput = null;
    IStrategoTerm firstStatementSql = null;
    IStrategoTerm savedTerm2 = null;
    IStrategoTerm firstPattern = null;
    IStrategoTerm firstStatementText = null;
    IStrategoTerm firstStatementInput = null;
    IStrategoTerm secondPattern = null;
    IStrategoTerm secondStatementText = null;
    IStrategoTerm secondStatementInput = null;
    // Any break out of this label abandons the first rule. Execution then resumes at the rule
    // sequence that restarts from originalTerm, so a partial match here never leaks into the later
    // rules.
    firstRule:
    {
      // Matches Transformation(location, Substitution(DeclType(Name(typeName))), _), where term
      // type 1 is an application. The third subterm of the transformation is not read by this
      // rule.
      if(term.getTermType() == 1 && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      { 
        location = term.getSubterm(0);
        IStrategoTerm substitutionArg = term.getSubterm(1);
        if(substitutionArg.getTermType() == 1 && editor_2._consSubstitution_1 == ((IStrategoAppl)substitutionArg).getConstructor())
        { 
          IStrategoTerm declTypeArg = substitutionArg.getSubterm(0);
          if(declTypeArg.getTermType() == 1 && editor_2._consDeclType_1 == ((IStrategoAppl)declTypeArg).getConstructor())
          { 
            IStrategoTerm nameArg = declTypeArg.getSubterm(0);
            if(nameArg.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
            { 
              typeName = nameArg.getSubterm(0);
              // The matched transformation is remembered here, because term is about to be
              // replaced by the parent lookup result and must be restored once the parent passes
              // its checks.
              transformation = term;
              if(l_694.value != null)
              { 
                // Applies get$Parent$Location_0_1 to l_694.value, with location as its term
                // argument. A null result means no parent was found, and the whole rule is
                // skipped.
                term = get$Parent$Location_0_1.instance.invoke(context, l_694.value, location);
                if(term != null)
                { 
                  // Bind-once step: parentType was created empty at the top of invoke, so the
                  // lookup result is stored here. The match branch fails the rule when the
                  // reference already holds a different term.
                  if(parentType.value == null)
                  { 
                    parentType.value = term;
                  }
                  else if(parentType.value != term && !parentType.value.match(term))
                  { 
                    break firstRule;
                  }
                  // The parent has to be a Type application with three subterms, and its second
                  // subterm is tested next. A parent of any other shape drops out of the first
                  // rule.
                  if(term.getTermType() == 1 && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
                  { 
                    IStrategoTerm superTypeArg = term.getSubterm(1);
                    // only types without a declared super type are handled here
                    if(superTypeArg.getTermType() == 1 && editor_2._consNone_0 == ((IStrategoAppl)superTypeArg).getConstructor())
                    { 
                      // Restores the matched transformation as the current term.
                      // transformationCopy keeps it for the code after the statement block, which
                      // runs on both the success path and the reported-failure path.
                      term = transformation;
                      transformationCopy = transformation;
                      IStrategoTerm blockInput = term;
                      IStrategoTerm namesTail = null;
                      IStrategoTerm mappedNames = null;
                      IStrategoTerm prefixedColumns = null;
                      IStrategoTerm superTableSql = null;
                      IStrategoTerm superTablePattern = null;
                      IStrategoTerm superTableString = null;
                      IStrategoTerm superTableInput = null;
                      IStrategoTerm columnsSqlA = null;
                      IStrategoTerm columnsPatternA = null;
                      IStrategoTerm columnsStringA = null;
                      IStrategoTerm columnsInputA = null;
                      IStrategoTerm columnsSqlB = null;
                      IStrategoTerm columnsPatternB = null;
                      IStrategoTerm columnsStringB = null;
                      IStrategoTerm columnsInputB = null;
                      IStrategoTerm tablePatternA = null;
                      IStrategoTerm tableStringA = null;
                      IStrategoTerm tableInputA = null;
                      IStrategoTerm tablePatternB = null;
                      IStrategoTerm tableStringB = null;
                      IStrategoTerm tableInputB = null;
                      // On success the inner block breaks to this label, which skips the failure
                      // report. Every break out of buildFailed lands on the reporting code at the
                      // end of this block instead.
                      statementsBuilt:
                      {
                        buildFailed:
                        {
                          if(l_694.value != null)
                          { 
                            // Applies get$Type_0_1 to l_694.value with typeName as its term
                            // argument, which yields the declared type that the string parts below
                            // are built from.
                            term = get$Type_0_1.instance.invoke(context, l_694.value, typeName);
                            if(term != null)
                            { 
                              type = term;
                              if(parentType.value != null)
                              { 
                                // The parent type's table name becomes tableName. The same table
                                // name is used later, converted separately, in both generated
                                // statements.
                                term = table$Name_0_1.instance.invoke(context, parentType.value, l_694.value);
                                if(term != null)
                                { 
                                  tableName = term;
                                  // Takes the ultimate super type of the found type and then its
                                  // table name. That second name is bound to superTable, so the
                                  // column mapper and the first statement both refer to it.
                                  term = get$Ultimate$Super$Type_0_1.instance.invoke(context, type, l_694.value);
                                  if(term != null)
                                  { 
                                    term = table$Name_0_1.instance.invoke(context, term, l_694.value);
                                    if(term != null)
                                    { 
                                      // Same bind-once rule as for parentType. A mismatch abandons
                                      // only the statement block, which then goes to the failure
                                      // report rather than to the later rules.
                                      if(superTable.value == null)
                                      { 
                                        superTable.value = term;
                                      }
                                      else if(superTable.value != term && !superTable.value.match(term))
                                      { 
                                        break buildFailed;
                                      }
                                      if(parentType.value != null)
                                      { 
                                        // type$Atts_0_0 applied to the parent type gives the
                                        // attribute list. Every column and name computed below is
                                        // derived from this list.
                                        term = type$Atts_0_0.instance.invoke(context, parentType.value);
                                        if(term != null)
                                        { 
                                          // filter_1_0 keeps only the attributes for which
                                          // lifted966 succeeds. That strategy receives l_694 and
                                          // the parentType reference through its fields, and the
                                          // kept list is stored as attributes.
                                          lifted966 attributeFilter = new lifted966();
                                          attributeFilter.l_694 = l_694;
                                          attributeFilter.f_515 = parentType;
                                          term = filter_1_0.instance.invoke(context, term, attributeFilter);
                                          if(term != null)
                                          { 
                                            attributes = term;
                                            // The kept attributes are mapped through lifted967 and
                                            // then lifted968, which shares superTable. map_1_0
                                            // fails if any element fails, so one bad attribute
                                            // abandons the whole statement block.
                                            lifted967 attributeMapper = new lifted967();
                                            attributeMapper.l_694 = l_694;
                                            attributeMapper.f_515 = parentType;
                                            term = map_1_0.instance.invoke(context, term, attributeMapper);
                                            if(term != null)
                                            { 
                                              lifted968 columnMapper = new lifted968();
                                              columnMapper.j_515 = superTable;
                                              term = map_1_0.instance.invoke(context, term, columnMapper);
                                              if(term != null)
                                              { 
                                                attributeColumns = term;
                                                term = attributes;
                                                // The column names for the statements come from a
                                                // separate map of lifted938 over the same attributes
                                                // list, with x_693 sharing l_694, and not from
                                                // attributeColumns.
                                                lifted938 nameMapper = new lifted938();
                                                nameMapper.x_693 = l_694;
                                                term = map_1_0.instance.invoke(context, term, nameMapper);
                                                if(term != null)
                                                { 
                                                  mappedNames = term;
                                                  namesTail = term;
                                                  term = mappedNames;
                                                  // Term.checkListTail yields the term as a list, or
                                                  // null if it is not one. In that case the block
                                                  // stops and the failure report runs.
                                                  IStrategoList namesTailList = Term.checkListTail(namesTail);
                                                  if(namesTailList != null)
                                                  { 
                                                    // Prepends the three fixed entries editor_2.const45,
                                                    // editor_2.const86 and editor_2.const87 to the
                                                    // mapped names. For example, two mapped names give a
                                                    // list of five entries.
                                                    term = termFactory.makeListCons(editor_2.const45,
                                                      termFactory.makeListCons(editor_2.const86,
                                                      termFactory.makeListCons(editor_2.const87, namesTailList)));
                                                    prefixedColumns = term;
                                                    // interleave_0_1 runs on the prefixed list with
                                                    // editor_2.const24 as its term argument. The result,
                                                    // columnList, feeds two different string
                                                    // replacements further down.
                                                    term = interleave_0_1.instance.invoke(context, prefixedColumns, editor_2.const24);
                                                    if(term != null)
                                                    { 
                                                      columnList = term;
                                                      if(superTable.value != null)
                                                      { 
                                                        // superTable.value was bound a few steps earlier, so
                                                        // this null check passes whenever the block has got
                                                        // this far.
                                                        term = superTable.value;
                                                        // convert to a string, reporting a failure if that is not possible
                                                        IStrategoTerm concatInput1 = term;
                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                        if(term == null)
                                                        { 
                                                          term = concatInput1;
                                                          IStrategoTerm isStringInput1 = term;
                                                          term = is_string_0_0.instance.invoke(context, term);
                                                          if(term == null)
                                                          { 
                                                            term = isStringInput1;
                                                            IStrategoTerm intInput1 = term;
                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                            if(term == null)
                                                            { 
                                                              term = intInput1;
                                                              IStrategoTerm realInput1 = term;
                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                              if(term == null)
                                                              { 
                                                                term = realInput1;
                                                                IStrategoTerm failed1 = null;
                                                                IStrategoTerm callerFrames1 = null;
                                                                IStrategoTerm reportFrames1 = null;
                                                                failed1 = term;
                                                                // If no conversion applies, the stack frame names
                                                                // are fetched and the first one is dropped with
                                                                // tail. report_failure_0_2 then receives that list,
                                                                // editor_2.const338 and the term that could not be
                                                                // converted.
                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                // Term type 2 is a list. The empty test protects the
                                                                // tail call, and a missing or empty frame list
                                                                // abandons the block just as a failed report does.
                                                                if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty())
                                                                { 
                                                                  break buildFailed;
                                                                }
                                                                callerFrames1 = ((IStrategoList)term).tail();
                                                                reportFrames1 = callerFrames1;
                                                                term = report_failure_0_2.instance.invoke(context, reportFrames1, editor_2.const338, failed1);
                                                                if(term == null)
                                                                { 
                                                                  break buildFailed;
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                        superTableString = term;
                                                        superTablePattern = editor_2.const132;
                                                        superTableInput = superTableString;
                                                        // string_replace_0_2 replaces occurrences of
                                                        // editor_2.const132 in the super table string with
                                                        // editor_2.const284. The result, superTableSql, is
                                                        // the second entry of the first statement.
                                                        term = string_replace_0_2.instance.invoke(context, superTableInput, superTablePattern, editor_2.const284);
                                                        if(term != null)
                                                        { 
                                                          superTableSql = term;
                                                          term = columnList;
                                                          // columnList is converted again rather than reused.
                                                          // Each converted copy gets a different replacement
                                                          // constant: const346 here and const347 in the next
                                                          // step.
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
                                                                  IStrategoTerm failed2 = null;
                                                                  IStrategoTerm callerFrames2 = null;
                                                                  IStrategoTerm reportFrames2 = null;
                                                                  failed2 = term;
                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                  if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty())
                                                                  { 
                                                                    break buildFailed;
                                                                  }
                                                                  callerFrames2 = ((IStrategoList)term).tail();
                                                                  reportFrames2 = callerFrames2;
                                                                  term = report_failure_0_2.instance.invoke(context, reportFrames2, editor_2.const338, failed2);
                                                                  if(term == null)
                                                                  { 
                                                                    break buildFailed;
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                          columnsStringA = term;
                                                          columnsPatternA = editor_2.const132;
                                                          columnsInputA = columnsStringA;
                                                          // Same replacement pattern as for the super table,
                                                          // but with editor_2.const346 as the new text. The
                                                          // result, columnsSqlA, is the fourth entry of the
                                                          // first statement.
                                                          term = string_replace_0_2.instance.invoke(context, columnsInputA, columnsPatternA, editor_2.const346);
                                                          if(term != null)
                                                          { 
                                                            columnsSqlA = term;
                                                            // The second copy of the column list is converted in
                                                            // the same way. It ends up as columnsSqlB after its
                                                            // replacement with editor_2.const347.
                                                            term = columnList;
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
                                                                    IStrategoTerm failed3 = null;
                                                                    IStrategoTerm callerFrames3 = null;
                                                                    IStrategoTerm reportFrames3 = null;
                                                                    failed3 = term;
                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                    if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty())
                                                                    { 
                                                                      break buildFailed;
                                                                    }
                                                                    callerFrames3 = ((IStrategoList)term).tail();
                                                                    reportFrames3 = callerFrames3;
                                                                    term = report_failure_0_2.instance.invoke(context, reportFrames3, editor_2.const338, failed3);
                                                                    if(term == null)
                                                                    { 
                                                                      break buildFailed;
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                            columnsStringB = term;
                                                            columnsPatternB = editor_2.const132;
                                                            columnsInputB = columnsStringB;
                                                            term = string_replace_0_2.instance.invoke(context, columnsInputB, columnsPatternB, editor_2.const347);
                                                            if(term != null)
                                                            { 
                                                              columnsSqlB = term;
                                                              // The parent's table name goes through the same
                                                              // conversion chain. Its replacement with
                                                              // editor_2.const267 gives the last variable entry of
                                                              // the first statement.
                                                              term = tableName;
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
                                                                      IStrategoTerm failed4 = null;
                                                                      IStrategoTerm callerFrames4 = null;
                                                                      IStrategoTerm reportFrames4 = null;
                                                                      failed4 = term;
                                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                      if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty())
                                                                      { 
                                                                        break buildFailed;
                                                                      }
                                                                      callerFrames4 = ((IStrategoList)term).tail();
                                                                      reportFrames4 = callerFrames4;
                                                                      term = report_failure_0_2.instance.invoke(context, reportFrames4, editor_2.const338, failed4);
                                                                      if(term == null)
                                                                      { 
                                                                        break buildFailed;
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                              tableStringA = term;
                                                              tablePatternA = editor_2.const132;
                                                              tableInputA = tableStringA;
                                                              term = string_replace_0_2.instance.invoke(context, tableInputA, tablePatternA, editor_2.const267);
                                                              if(term != null)
                                                              { 
                                                                // The first statement is built as eight entries in a
                                                                // fixed order: const350, superTableSql, const349,
                                                                // columnsSqlA, const348, columnsSqlB, const92 and
                                                                // the converted table name. The list constant
                                                                // editor_2.constCons13 is attached as the tail, and
                                                                // concat_strings_0_0 joins everything into one
                                                                // string.
                                                                term = termFactory.makeListCons(editor_2.const350,
                                                                  termFactory.makeListCons(superTableSql,
                                                                  termFactory.makeListCons(editor_2.const349,
                                                                  termFactory.makeListCons(columnsSqlA,
                                                                  termFactory.makeListCons(editor_2.const348,
                                                                  termFactory.makeListCons(columnsSqlB,
                                                                  termFactory.makeListCons(editor_2.const92,
                                                                  termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13))))))));
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if(term != null)
                                                                { 
                                                                  // Replaces the annotations of the concatenated
                                                                  // string with the list editor_2.constNil0, so the
                                                                  // stored statement carries exactly those
                                                                  // annotations.
                                                                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                  firstStatement = term;
                                                                  // tableName is converted a second time because the
                                                                  // second statement replaces editor_2.const132 with a
                                                                  // different constant, editor_2.const340.
                                                                  term = tableName;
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
                                                                          IStrategoTerm failed5 = null;
                                                                          IStrategoTerm callerFrames5 = null;
                                                                          IStrategoTerm reportFrames5 = null;
                                                                          failed5 = term;
                                                                          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                          if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty())
                                                                          { 
                                                                            break buildFailed;
                                                                          }
                                                                          callerFrames5 = ((IStrategoList)term).tail();
                                                                          reportFrames5 = callerFrames5;
                                                                          term = report_failure_0_2.instance.invoke(context, reportFrames5, editor_2.const338, failed5);
                                                                          if(term == null)
                                                                          { 
                                                                            break buildFailed;
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                  tableStringB = term;
                                                                  tablePatternB = editor_2.const132;
                                                                  tableInputB = tableStringB;
                                                                  term = string_replace_0_2.instance.invoke(context, tableInputB, tablePatternB, editor_2.const340);
                                                                  if(term != null)
                                                                  { 
                                                                    // The second statement is only editor_2.const351
                                                                    // followed by the converted table name, with
                                                                    // editor_2.constCons13 as the tail, all
                                                                    // concatenated.
                                                                    term = termFactory.makeListCons(editor_2.const351,
                                                                      termFactory.makeListCons(term, (IStrategoList)editor_2.constCons13));
                                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                                    if(term != null)
                                                                    { 
                                                                      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                      secondStatement = term;
                                                                      // Both statements exist at this point, so the
                                                                      // failure report is skipped.
                                                                      break statementsBuilt;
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
                        // building the statements failed: report it with the current stack trace
                        term = blockInput;
                        IStrategoTerm failedInput = null;
                        IStrategoTerm frameNames = null;
                        IStrategoTerm reportInput = null;
                        failedInput = term;
                        // Unlike the inner conversion failures, the whole frame list is passed on
                        // without dropping its first entry.
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null)
                        { 
                          break firstRule;
                        }
                        frameNames = term;
                        reportInput = failedInput;
                        // report_with_failure_0_2 gets the block's input, editor_2.const337 and
                        // the frame names. A null from it abandons the first rule. A non-null
                        // result continues below with whatever values were set, and the null
                        // checks there then end the rule.
                        term = report_with_failure_0_2.instance.invoke(context, reportInput, editor_2.const337, frameNames);
                        if(term == null)
                        { 
                          break firstRule;
                        }
                      }
                      // Execution resumes from the matched transformation whether the block
                      // succeeded or reported. savedTerm and savedTerm2 let term be restored
                      // between the three independent string conversions below.
                      term = transformationCopy;
                      savedTerm = term;
                      // attributeColumns stays null when the statement block failed before the
                      // column mapping, and that ends the first rule here.
                      if(attributeColumns != null)
                      { 
                        columnsToJoin = attributeColumns;
                        // The attribute columns are interleaved with editor_2.const132 and
                        // concatenated into one string. The usual conversion chain then runs on
                        // that string.
                        term = interleave_0_1.instance.invoke(context, columnsToJoin, editor_2.const132);
                        if(term != null)
                        { 
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term != null)
                          { 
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
                                    IStrategoTerm failed6 = null;
                                    IStrategoTerm callerFrames6 = null;
                                    IStrategoTerm reportFrames6 = null;
                                    failed6 = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty())
                                    { 
                                      break firstRule;
                                    }
                                    callerFrames6 = ((IStrategoList)term).tail();
                                    reportFrames6 = callerFrames6;
                                    term = report_failure_0_2.instance.invoke(context, reportFrames6, editor_2.const338, failed6);
                                    if(term == null)
                                    { 
                                      break firstRule;
                                    }
                                  }
                                }
                              }
                            }
                            joinedColumns = term;
                            joinPattern = editor_2.const132;
                            joinedColumnsInput = joinedColumns;
                            // The result becomes joinedColumnsSql, the second entry of the final
                            // output list.
                            term = string_replace_0_2.instance.invoke(context, joinedColumnsInput, joinPattern, editor_2.const132);
                            if(term != null)
                            { 
                              joinedColumnsSql = term;
                              term = savedTerm;
                              savedTerm2 = savedTerm;
                              // firstStatement is null when the block failed before building it.
                              // In that case the rule falls through to the later rules.
                              if(firstStatement != null)
                              { 
                                term = firstStatement;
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
                                        IStrategoTerm failed7 = null;
                                        IStrategoTerm callerFrames7 = null;
                                        IStrategoTerm reportFrames7 = null;
                                        failed7 = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty())
                                        { 
                                          break firstRule;
                                        }
                                        callerFrames7 = ((IStrategoList)term).tail();
                                        reportFrames7 = callerFrames7;
                                        term = report_failure_0_2.instance.invoke(context, reportFrames7, editor_2.const338, failed7);
                                        if(term == null)
                                        { 
                                          break firstRule;
                                        }
                                      }
                                    }
                                  }
                                }
                                firstStatementText = term;
                                firstPattern = editor_2.const132;
                                firstStatementInput = firstStatementText;
                                // The converted first statement becomes firstStatementSql. It sits
                                // between two editor_2.const132 entries in the final list.
                                term = string_replace_0_2.instance.invoke(context, firstStatementInput, firstPattern, editor_2.const132);
                                if(term != null)
                                { 
                                  firstStatementSql = term;
                                  term = savedTerm2;
                                  // Likewise, a missing second statement ends the first rule
                                  // without producing output.
                                  if(secondStatement != null)
                                  { 
                                    term = secondStatement;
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
                                            IStrategoTerm failed8 = null;
                                            IStrategoTerm callerFrames8 = null;
                                            IStrategoTerm reportFrames8 = null;
                                            failed8 = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty())
                                            { 
                                              break firstRule;
                                            }
                                            callerFrames8 = ((IStrategoList)term).tail();
                                            reportFrames8 = callerFrames8;
                                            term = report_failure_0_2.instance.invoke(context, reportFrames8, editor_2.const338, failed8);
                                            if(term == null)
                                            { 
                                              break firstRule;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    secondStatementText = term;
                                    secondPattern = editor_2.const132;
                                    secondStatementInput = secondStatementText;
                                    term = string_replace_0_2.instance.invoke(context, secondStatementInput, secondPattern, editor_2.const132);
                                    if(term != null)
                                    { 
                                      // Final output order: editor_2.const4, joinedColumnsSql,
                                      // const132, firstStatementSql, const132 and the converted
                                      // second statement, ending in editor_2.constNil0.
                                      // concat_strings_0_0 then joins these into the single string
                                      // that the rule returns.
                                      term = termFactory.makeListCons(editor_2.const4,
                                        termFactory.makeListCons(joinedColumnsSql,
                                        termFactory.makeListCons(editor_2.const132,
                                        termFactory.makeListCons(firstStatementSql,
                                        termFactory.makeListCons(editor_2.const132,
                                        termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))))));
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      { 
                                        // Only this return ends the first rule with success. Every
                                        // other path leaves the label and moves on to the rules
                                        // below.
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
    // Reached whenever the first rule fails at any step. Each rule from here on matches against
    // the original input, not against a lookup result.
    term = originalTerm;
    IStrategoTerm ruleInput = term;
    // The constructor is computed once for all the following tests. It is null for lists, strings
    // and other non-application terms, so those match none of the rules below and go straight to
    // the next fragment.
    IStrategoConstructor constructor = term.getTermType() == 1 ? ((IStrategoAppl)term).getConstructor() : null;
    // Substitution(Some(DeclType(Name(_)))) is rewritten to Substitution(DeclType(Name(_)))
    if(constructor == editor_2._consTransformation_3)
    { 
      IStrategoTerm someLocation = null;
      IStrategoTerm someTypeName = null;
      IStrategoTerm someBody = null;
      someLocation = term.getSubterm(0);
      IStrategoTerm substitutionArg = term.getSubterm(1);
      if(substitutionArg.getTermType() == 1 && editor_2._consSubstitution_1 == ((IStrategoAppl)substitutionArg).getConstructor())
      { 
        IStrategoTerm someArg = substitutionArg.getSubterm(0);
        if(someArg.getTermType() == 1 && editor_2._consSome_1 == ((IStrategoAppl)someArg).getConstructor())
        { 
          IStrategoTerm declTypeArg = someArg.getSubterm(0);
          if(declTypeArg.getTermType() == 1 && editor_2._consDeclType_1 == ((IStrategoAppl)declTypeArg).getConstructor())
          { 
            IStrategoTerm nameArg = declTypeArg.getSubterm(0);
            if(nameArg.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
            { 
              someTypeName = nameArg.getSubterm(0);
              someBody = term.getSubterm(2);
              // The Some wrapper is removed while location and body are kept as they are. The
              // transformation's third subterm, someBody, is carried over unchanged.
              term = termFactory.makeAppl(editor_2._consTransformation_3,
                new IStrategoTerm[]{someLocation,
                termFactory.makeAppl(editor_2._consSubstitution_1,
                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1,
                new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
                new IStrategoTerm[]{someTypeName})})}), someBody});
              // The whole mmt2sql_0_1 strategy is re-run on the normalised term with l_694.value,
              // so the first rule of this class can now match it. If that run fails, the input is
              // restored and the next rule is tried.
              term = mmt2sql_0_1.instance.invoke(context, term, l_694.value);
              if(term != null)
              { 
                return term;
              }
            }
          }
        }
      }
      term = ruleInput;
    }
    // Substitution(Some(Name(_))) is rewritten to Substitution(DeclType(Name(_)))
    if(constructor == editor_2._consTransformation_3)
    { 
      IStrategoTerm nameLocation = null;
      IStrategoTerm nameValue = null;
      IStrategoTerm nameBody = null;
      nameLocation = term.getSubterm(0);
      IStrategoTerm substitutionArg = term.getSubterm(1);
      if(substitutionArg.getTermType() == 1 && editor_2._consSubstitution_1 == ((IStrategoAppl)substitutionArg).getConstructor())
      { 
        IStrategoTerm someArg = substitutionArg.getSubterm(0);
        if(someArg.getTermType() == 1 && editor_2._consSome_1 == ((IStrategoAppl)someArg).getConstructor())
        { 
          IStrategoTerm nameArg = someArg.getSubterm(0);
          if(nameArg.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())
          { 
            nameValue = nameArg.getSubterm(0);
            nameBody = term.getSubterm(2);
            // Builds the same DeclType(Name(...)) shape as the previous rule, this time from a
            // bare Name inside Some. That makes both inputs reach the same type-based handling.
            term = termFactory.makeAppl(editor_2._consTransformation_3,
              new IStrategoTerm[]{nameLocation,
              termFactory.makeAppl(editor_2._consSubstitution_1,
              new IStrategoTerm[]{termFactory.makeAppl(editor_2._consDeclType_1,
              new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,
              new IStrategoTerm[]{nameValue})})}), nameBody});
            // The rewritten term is passed back through mmt2sql_0_1 with the same l_694 value. A
            // null result sends control on to the Addition rules.
            term = mmt2sql_0_1.instance.invoke(context, term, l_694.value);
            if(term != null)
            { 
              return term;
            }
          }
        }
      }
      term = ruleInput;
    }
    // adding an attribute with a minimum cardinality of 0
    if(constructor == editor_2._consTransformation_3)
    { 
      IStrategoTerm attAnnotations = null;
      IStrategoTerm annotationsInput = null;
      // Only the second subterm is inspected. The pattern is Addition(Att(Name(_),
      // DeclType(Name(_)), annotations)), and the location is not used by this rule.
      IStrategoTerm additionArg = term.getSubterm(1);
      if(additionArg.getTermType() == 1 && editor_2._consAddition_1 == ((IStrategoAppl)additionArg).getConstructor())
      { 
        IStrategoTerm attArg = additionArg.getSubterm(0);
        if(attArg.getTermType() == 1 && editor_2._consAtt_3 == ((IStrategoAppl)attArg).getConstructor())
        { 
          IStrategoTerm attNameArg = attArg.getSubterm(0);
          if(attNameArg.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)attNameArg).getConstructor())
          { 
            IStrategoTerm attTypeArg = attArg.getSubterm(1);
            if(attTypeArg.getTermType() == 1 && editor_2._consDeclType_1 == ((IStrategoAppl)attTypeArg).getConstructor())
            { 
              IStrategoTerm attTypeNameArg = attTypeArg.getSubterm(0);
              if(attTypeNameArg.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)attTypeNameArg).getConstructor())
              { 
                attAnnotations = attArg.getSubterm(2);
                annotationsInput = attAnnotations;
                // get$Att$Ann_0_1 looks up editor_2.const115 in the attribute's annotations. The
                // match needs a MinCard whose argument is an integer (term type 3) equal to 0, so
                // MinCard(1) or a missing annotation falls through with the input restored.
                term = get$Att$Ann_0_1.instance.invoke(context, annotationsInput, editor_2.const115);
                if(term != null && term.getTermType() == 1 && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
                { 
                  IStrategoTerm minCardArg = term.getSubterm(0);
                  if(minCardArg.getTermType() == 3 && 0 == ((IStrategoInt)minCardArg).intValue())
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
      term = ruleInput;
    }
    // adding an inverse
    if(constructor == editor_2._consTransformation_3)
    { 
      IStrategoTerm additionArg = term.getSubterm(1);
      if(additionArg.getTermType() == 1 && editor_2._consAddition_1 == ((IStrategoAppl)additionArg).getConstructor())
      { 
        IStrategoTerm inverseArg = additionArg.getSubterm(0);
        if(inverseArg.getTermType() == 1 && editor_2._consInverse_2 == ((IStrategoAppl)inverseArg).getConstructor())
        { 
          // Any Addition(Inverse(_, _)) matches, whatever its two arguments are, and yields the
          // same constant editor_2.const4 as the other trivial cases.
          term = editor_2.const4;
          return term;
        }
      }
      term = ruleInput;
    }
    // removing an element located at an inverse
    if(constructor == editor_2._consTransformation_3)
    { 
      IStrategoTerm removalLocation = null;
      removalLocation = term.getSubterm(0);
      IStrategoTerm removalArg = term.getSubterm(1);
      // A Removal is only handled when l_694.value is set. get$Location_0_1 resolves the removal
      // location in that term, and the element found there must be an Inverse application.
      if(removalArg.getTermType() == 1 && editor_2._consRemoval_0 == ((IStrategoAppl)removalArg).getConstructor() && l_694.value != null)
      { 
        term = get$Location_0_1.instance.invoke(context, l_694.value, removalLocation);
        if(term != null && term.getTermType() == 1 && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
        { 
          term = editor_2.const4;
          return term;
        }
      }
      term = ruleInput;
    }
    // an empty transformation list
    if(constructor == editor_2._consTransformationList_1)
    { 
      IStrategoTerm listArg = term.getSubterm(0);
      // Only a list argument that is empty matches. A non-empty TransformationList is passed
      // unchanged to the next fragment.
      if(listArg.getTermType() == 2 && ((IStrategoList)listArg).isEmpty())
      { 
        term = editor_2.const4;
        return term;
      }
      term = ruleInput;
    }
    // The remaining rules live in mmt2sql_0_1_fragment_1. It receives the same l_694 reference, so
    // any value set on it is shared.
    mmt2sql_0_1_fragment_1 nextFragment = new mmt2sql_0_1_fragment_1();
    nextFragment.l_694 = l_694;
    term = nextFragment.invoke(context, term);
    // A null from the next fragment means that no rule applied, and it is returned to the caller
    // as this strategy's failure.
    if(term == null)
    { 
      return null;
    }
    return term;
  }
}
