/*
 * Translates a model transformation term into SQL text by trying several cases in order and
 * returning the first one that succeeds. A Transformation whose location resolves in the schema to
 * an AbstractType yields a constant. An Addition of an unnamed Type gets three default attributes
 * and goes to the schema-component builder. An Addition of a named Type yields its table
 * statements joined into one string, and a Removal whose location is a Type yields one statement
 * built from its table name. Each case restores the input before the next runs, and input no case
 * handles goes to mmt2sql_0_1_fragment_2, whose result or failure is returned.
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
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class mmt2sql_0_1 extends Strategy 
{ 
  /**
   * One shared instance serves every call; all per-call state lives in locals and fresh
   * TermReference cells.
   */
  public static mmt2sql_0_1 instance = new mmt2sql_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm schemaArg) { 
    ITermFactory termFactory = context.getFactory();
    // The schema sits in a TermReference so it can be handed to mmt2sql_0_1_fragment_2 and the
    // lifted962 mapper; the lookup-based cases first check that its value is non-null.
    TermReference schema = new TermReference(schemaArg);
    // Every return path below pops this frame exactly once: popOnSuccess with a result, or
    // popOnFailure with null.
    context.push("mmt2sql_0_1");    
    IStrategoTerm original = term;
    // cons is null for lists, strings and numbers, so the first two cases only ever match
    // constructor applications.
    IStrategoConstructor cons = (term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null);
    // Transformations located at an abstract type yield a constant result
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm location = term.getSubterm(0);
      if(schema.value != null)
      {
        // The lookup runs with the schema as the current term and the location as its argument.
        term = get$Location_0_1.instance.invoke(context, schema.value, location);
        if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor())
        {
          // The change subterm is never inspected, so an addition or a removal at an abstract type
          // gives the same constant.
          term = editor_2.const4;
          context.popOnSuccess(); return term;
        }
      }
      // The lookup replaced term, so the input is restored before the next case tests it.
      term = original;
    }
    // Addition of an unnamed type: add the default attributes and build the schema component
    if(cons == editor_2._consTransformation_3)
    {
      IStrategoTerm typeName = null;
      IStrategoTerm attributes = null;
      IStrategoTerm result = null;
      IStrategoTerm transformation = null;
      IStrategoTerm change = term.getSubterm(1);
      addition:
      {
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm type = change.getSubterm(0);
          if(type.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)type).getConstructor())
          {
            typeName = type.getSubterm(0);
            IStrategoTerm name = type.getSubterm(1);
            // Only a None name selects this case; a Type carrying Some name falls through to the
            // named-addition case below.
            if(name.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)name).getConstructor())
            {
              attributes = type.getSubterm(2);
              transformation = term;
              IStrategoTerm beforeSchema = term;
              // checkListTail yields null when the attributes are not a proper list, which skips
              // straight to the failure report.
              IStrategoList attributeList = Term.checkListTail(attributes);
              schemaBuilt:
              {
                if(attributeList != null)
                {
                  // The three default attributes go in front in the order constAtt2, constAtt1,
                  // constAtt0; for attributes [a, b] the new Type holds a five-element list ending
                  // in a, b.
                  term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{typeName, editor_2.constNone0, termFactory.makeListCons(editor_2.constAtt2, termFactory.makeListCons(editor_2.constAtt1, termFactory.makeListCons(editor_2.constAtt0, attributeList)))});
                  term = m3$Component2schema_0_1.instance.invoke(context, term, schema.value);
                  if(term != null)
                  {
                    result = term;
                    break schemaBuilt;
                  }
                }
                // When the component cannot be built, the failure is reported with the stack frame
                // names and message const337. A null from either call leaves the case through
                // break addition, and the next case is tried.
                term = beforeSchema;
                IStrategoTerm failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null)
                {
                  break addition;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const337, frames);
                if(term == null)
                {
                  break addition;
                }
              }
              term = transformation;
              // result stays null when the report returned a term, so that path also falls through
              // to the next case.
              if(result != null)
              {
                term = result;
                context.popOnSuccess(); return term;
              }
            }
          }
        }
      }
      term = original;
    }
    // Addition of a named type: build the statements for its table
    IStrategoTerm beforeNamedAddition = term;
    IStrategoTerm typeId = null;
    // These cells are shared with the lifted962 and lifted964 mappers. Each is bound on first use,
    // and a value already bound must match the later candidate or the case is abandoned.
    TermReference addedType = new TermReference();
    TermReference tableName = new TermReference();
    IStrategoTerm mappedAttributes = null;
    IStrategoTerm columns = null;
    IStrategoTerm statements = null;
    IStrategoTerm namedTransformation = null;
    namedAddition:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm namedChange = term.getSubterm(1);
        if(namedChange.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)namedChange).getConstructor())
        {
          IStrategoTerm added = namedChange.getSubterm(0);
          if(addedType.value == null)
          {
            addedType.value = added;
          }
          else if(addedType.value != added && !addedType.value.match(added))
          {
            break namedAddition;
          }
          if(added.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)added).getConstructor())
          {
            IStrategoTerm someName = added.getSubterm(1);
            // Only the shape Type(_, Some(Name(id)), _) reaches the table lookup; typeId is the id
            // inside Name.
            if(someName.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)someName).getConstructor())
            {
              IStrategoTerm name = someName.getSubterm(0);
              if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
              {
                typeId = name.getSubterm(0);
                namedTransformation = term;
                IStrategoTerm beforeStatements = term;
                statementsBuilt:
                {
                  statementsFailed:
                  {
                    if(schema.value != null)
                    {
                      // The type found for typeId goes through get$Ultimate$Super$Type_0_1 and
                      // then table$Name_0_1. That table name, not one taken from the added type
                      // itself, is what the column mapper receives.
                      term = get$Type_0_1.instance.invoke(context, schema.value, typeId);
                      if(term != null)
                      {
                        term = get$Ultimate$Super$Type_0_1.instance.invoke(context, term, schema.value);
                        if(term != null)
                        {
                          term = table$Name_0_1.instance.invoke(context, term, schema.value);
                          if(term != null)
                          {
                            if(tableName.value == null)
                            {
                              tableName.value = term;
                            }
                            else if(tableName.value != term && !tableName.value.match(term))
                            {
                              break statementsFailed;
                            }
                            if(addedType.value != null)
                            {
                              // The attributes come from the added type, not from the looked-up
                              // type, and lifted962 maps each one with access to both the schema
                              // and the added type.
                              term = type$Atts_0_0.instance.invoke(context, addedType.value);
                              if(term != null)
                              {
                                lifted962 attributeMapper = new lifted962();
                                attributeMapper.l_694 = schema;
                                attributeMapper.l_521 = addedType;
                                term = map_1_0.instance.invoke(context, term, attributeMapper);
                                if(term != null)
                                {
                                  mappedAttributes = term;
                                  // filter_1_0 keeps only the elements on which lifted963
                                  // succeeds, and lifted964 then turns those into columns using
                                  // the bound table name.
                                  term = filter_1_0.instance.invoke(context, term, lifted963.instance);
                                  if(term != null)
                                  {
                                    lifted964 columnMapper = new lifted964();
                                    columnMapper.m_521 = tableName;
                                    term = map_1_0.instance.invoke(context, term, columnMapper);
                                    if(term != null)
                                    {
                                      columns = term;
                                      // snd_0_0 is mapped over the unfiltered mappedAttributes,
                                      // and the resulting lists are flattened by concat.
                                      term = map_1_0.instance.invoke(context, mappedAttributes, snd_0_0.instance);
                                      if(term != null)
                                      {
                                        term = concat_0_0.instance.invoke(context, term);
                                        if(term != null)
                                        {
                                          // Places the columns ahead of the flattened extra
                                          // statements; columns [c1, c2] and extras [s1] give [c1,
                                          // c2, s1].
                                          term = termFactory.makeListCons(columns, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0));
                                          term = concat_0_0.instance.invoke(context, term);
                                          if(term != null)
                                          {
                                            statements = term;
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
                  // Same reporting as in the unnamed case; a null from the frame lookup or from
                  // the report leaves this case for the removal case.
                  term = beforeStatements;
                  IStrategoTerm failed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(term == null)
                  {
                    break namedAddition;
                  }
                  IStrategoTerm frames = term;
                  term = report_with_failure_0_2.instance.invoke(context, failed, editor_2.const337, frames);
                  if(term == null)
                  {
                    break namedAddition;
                  }
                }
                term = namedTransformation;
                if(statements != null)
                {
                  // The statements are interleaved with const132 and concatenated into the single
                  // string returned; a failure here also falls through to the removal case.
                  term = interleave_0_1.instance.invoke(context, statements, editor_2.const132);
                  if(term != null)
                  {
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      context.popOnSuccess(); return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Removal of a type: build the statement for its table
    term = beforeNamedAddition;
    IStrategoTerm beforeRemoval = term;
    IStrategoTerm removedId = null;
    IStrategoTerm removedType = null;
    removal:
    {
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        removedId = term.getSubterm(0);
        IStrategoTerm removalChange = term.getSubterm(1);
        // A removal is only handled when a schema is present; otherwise control goes straight to
        // the fragment fallback.
        if(removalChange.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl)removalChange).getConstructor() && schema.value != null)
        {
          // Removals at an AbstractType already returned in the first case, so this lookup only
          // needs to check for a Type.
          term = get$Location_0_1.instance.invoke(context, schema.value, removedId);
          if(term != null)
          {
            removedType = term;
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
            {
              term = table$Name_0_1.instance.invoke(context, removedType, schema.value);
              if(term != null)
              {
                // Convert the table name to a string
                IStrategoTerm removedTable = term;
                // Conversions are tried in order: concat_strings for a list of strings, then
                // is_string, int_to_string and real_to_string, each starting again from the saved
                // table name. The first success becomes the table string.
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = removedTable;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = removedTable;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = removedTable;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = removedTable;
                        IStrategoTerm failed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        // With a missing or empty frame list there is nothing to report, so the
                        // case is abandoned; tail drops the first frame name before reporting.
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        {
                          break removal;
                        }
                        IStrategoTerm frames = ((IStrategoList)term).tail();
                        term = report_failure_0_2.instance.invoke(context, frames, editor_2.const338, failed);
                        if(term == null)
                        {
                          // When the report returns a term, that term takes the place of the table
                          // string in the steps below.
                          break removal;
                        }
                      }
                    }
                  }
                }
                // Every const132 in the table string is replaced with const343 before the string
                // is placed in the statement.
                term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const343);
                if(term != null)
                {
                  // The statement is const345, then the table string, then the elements of
                  // constCons66, all concatenated into one string.
                  term = termFactory.makeListCons(editor_2.const345, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons66));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // Replaces any annotations on the statement string with an empty annotation
                    // list.
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                    context.popOnSuccess(); return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    term = beforeRemoval;
    // Input no case handles is passed unchanged to the fragment, which shares the same schema
    // cell.
    mmt2sql_0_1_fragment_2 fragment = new mmt2sql_0_1_fragment_2();
    fragment.l_694 = schema;
    term = fragment.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure(); return null;
    }
    else
    {
      context.popOnSuccess(); return term;
    }
  }

}
