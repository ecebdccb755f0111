/*
 * Translates a term into schema output by trying four alternatives in order and returning the
 * first that succeeds, each one restarted from the original input. An MM node becomes the
 * flattened results of mapping a per-child strategy over its children, followed by three strings
 * built from constant lists. A Type node whose second child is None becomes a list headed by one
 * element string, made from the type name and a field schema, followed by the nodes produced for
 * its fields. The a0 argument, held in defs, is handed to every lifted strategy and to the key
 * lookup. Each call pushes one frame on the context and pops it once on every exit.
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

public class m3$Component2schema_0_1 extends Strategy 
{ 
  
  /**
   * Shared instance used by callers; the class keeps no per-call fields, so one instance serves
   * every invocation and all state lives in locals and the Context.
   */
  public static m3$Component2schema_0_1 instance = new m3$Component2schema_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, final IStrategoTerm  a0)
  {
    final ITermFactory termFactory = context.getFactory();
    // Wrapped in a TermReference because the lifted strategies receive it through their v_693
    // field.
    final TermReference defs = new TermReference(a0) ;
    // Every return below pops this frame with popOnSuccess or popOnFailure, so any new return path
    // needs its own matching pop.
    context.push("m3Component2schema_0_1");

    // Kept so that each later alternative restarts from the input, since every attempt overwrites
    // term as it goes.
    IStrategoTerm originalTerm = term;

    // matching MM(children)
    matchMM:
    {
      // Term type 1 is a constructor application, and the constructor must be exactly the
      // one-child MM.
      if(term.getTermType() == 1 && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm mmNode = term;
        IStrategoTerm res = null;
        IStrategoTerm title = null;
        IStrategoTerm innie = null;
        IStrategoTerm closing = null;
        term = mmNode.getSubterm(0);
        // lifted926 is applied to each child and gets defs through v_693.
        lifted926 childStrategy = new lifted926();
        childStrategy.v_693 = defs;
        // The map call returns null if the strategy fails on any child, which leads to the failure
        // report below.
        term = map_1_0.instance.invoke(context, term, childStrategy);
        translateMM:
        {
          if(term != null)
          {
            // Flattens the list of per-child lists by one level, so [[a],[b,c]] becomes [a,b,c].
            term = concat_0_0.instance.invoke(context, term);
            if(term != null)
            {
              res = term;
              // title, innie and closing are each the concatenation of a constant list of strings,
              // so they do not depend on the input.
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons48);
              if(term != null)
              {
                title = term;
                term = concat_strings_0_0.instance.invoke(context, editor_2.constCons50);
                if(term != null)
                {
                  innie = term;
                  term = concat_strings_0_0.instance.invoke(context, editor_2.constCons56);
                  if(term != null)
                  {
                    closing = term;
                    // All four values are set only on this path; leaving the block here skips the
                    // failure report.
                    break translateMM;
                  }
                }
              }
            }
          }
          // report the failure together with the current stack frames
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", mmNode, Term.NO_STRATEGIES, Term.NO_TERMS);
          // If any step above failed, the stack frame names are fetched and reported against the
          // MM node; a null from either call abandons this alternative.
          if(term == null) break matchMM;
          term = report_with_failure_0_2.instance.invoke(context, mmNode, editor_2.const263, term);
          if(term == null) break matchMM;
        }
        term = mmNode;
        // Even when the report returns a term, the four values stay null after a failed step, so
        // this check falls through to the next alternative.
        if(res != null && title != null && innie != null && closing != null)
        {
          // Builds [res, [title], [innie], [closing]]; the concat below splices it one level, so
          // res = [a, b] yields [a, b, title, innie, closing].
          term = termFactory.makeListCons(res, termFactory.makeListCons(termFactory.makeListCons(title, (IStrategoList) editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(innie, (IStrategoList) editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(closing, (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0))));
          term = concat_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // Restores the input that the MM attempt may have replaced.
    term = originalTerm;
    // Starts empty so the match below binds the whole Type term into it; lifted927 and the key
    // lookup both read that binding.
    TermReference typeRef = new TermReference();

    // matching Type(Name(typeName),None(),fields)
    matchType:
    {
      // typeRef was just created, so this binds it to the current term.
      if(typeRef.value == null) typeRef.value = term;
      else if(typeRef.value != term && !typeRef.value.match(term)) break matchType;
      // Requires a Type whose first child is Name and whose second child is None; any other shape
      // moves on to the next alternative.
      if(term.getTermType() == 1 && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          IStrategoTerm typeName = nameTerm.getSubterm(0);
          IStrategoTerm superTerm = term.getSubterm(1);
          if(superTerm.getTermType() == 1 && editor_2._consNone_0 == ((IStrategoAppl)superTerm).getConstructor())
          {
            IStrategoTerm fields = term.getSubterm(2);
            IStrategoTerm typeNode = term;
            IStrategoTerm fieldResults = null;
            IStrategoTerm fieldSchema = null;
            IStrategoTerm fieldNodes = null;
            term = fields;
            // lifted927 runs once per field with defs and the bound Type term; each result is
            // later passed through fst_0_0 and snd_0_0.
            lifted927 fieldStrategy = new lifted927();
            fieldStrategy.v_693 = defs;
            fieldStrategy.y_447 = typeRef;
            term = map_1_0.instance.invoke(context, term, fieldStrategy);
            translateType:
            {
              if(term != null)
              {
                fieldResults = term;
                // Takes fst_0_0 of every field result and then keeps the output of lifted929
                // wherever it succeeds, dropping the rest, to give fieldNames.
                term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
                if(term != null)
                {
                  term = filter_1_0.instance.invoke(context, term, lifted929.instance);
                  if(term != null)
                  {
                    IStrategoTerm fieldNames = term;
                    if(typeRef.value != null)
                    {
                      // Looks up entries for the bound Type term in defs.value; they are appended
                      // after the field names.
                      term = get$Key$Definitions_0_1.instance.invoke(context, typeRef.value, defs.value);
                      if(term != null)
                      {
                        // Builds [fieldNames, keys] and concatenates it, so [x, y] and [k] give
                        // [x, y, k].
                        term = termFactory.makeListCons(fieldNames, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0));
                        term = concat_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          // interleave places const265 between neighbours, so [x, y, k] becomes
                          // [x, s, y, s, k] with s the const265 value, and concat_strings joins
                          // that into the single string fieldSchema.
                          term = interleave_0_1.instance.invoke(context, term, editor_2.const265);
                          if(term != null)
                          {
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              fieldSchema = term;
                              // fieldNodes is the one-level concatenation of the snd_0_0 part of
                              // every field result, in field order.
                              term = map_1_0.instance.invoke(context, fieldResults, snd_0_0.instance);
                              if(term != null)
                              {
                                term = concat_0_0.instance.invoke(context, term);
                                if(term != null)
                                {
                                  fieldNodes = term;
                                  break translateType;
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
              // report the failure together with the current stack frames
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeNode, Term.NO_STRATEGIES, Term.NO_TERMS);
              // Same failure reporting as for MM; a null result abandons this alternative, and
              // otherwise fieldSchema and fieldNodes stay null so the checks below end it.
              if(term == null) break matchType;
              term = report_with_failure_0_2.instance.invoke(context, typeNode, editor_2.const263, term);
              if(term == null) break matchType;
            }
            term = typeNode;

            // convert the type name to a string
            term = typeName;
            // Turns typeName into a string by trying concat_strings, is_string, int_to_string and
            // real_to_string in that order, and the first non-null result is used.
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = is_string_0_0.instance.invoke(context, typeName);
              if(term == null)
              {
                term = int_to_string_0_0.instance.invoke(context, typeName);
                if(term == null)
                {
                  term = real_to_string_0_0.instance.invoke(context, typeName);
                  if(term == null)
                  {
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeName, Term.NO_STRATEGIES, Term.NO_TERMS);
                    // When all four conversions fail, a null, non-list or empty frame list
                    // abandons the alternative; otherwise the list without its first frame goes to
                    // report_failure with const266 and typeName.
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchType;
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const266, typeName);
                    if(term == null) break matchType;
                  }
                }
              }
            }
            IStrategoTerm nameText = term;
            // Replaces const132 with const267 in the name text; a null result ends this
            // alternative.
            term = string_replace_0_2.instance.invoke(context, nameText, editor_2.const132, editor_2.const267);
            if(term != null)
            {
              IStrategoTerm typeNameText = term;
              term = typeNode;
              // fieldSchema is null if the field step failed and was reported, and that ends this
              // alternative here.
              if(fieldSchema != null)
              {
                // convert the field schema to a string
                term = fieldSchema;
                // Same conversion chain as for the type name, applied to fieldSchema.
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = is_string_0_0.instance.invoke(context, fieldSchema);
                  if(term == null)
                  {
                    term = int_to_string_0_0.instance.invoke(context, fieldSchema);
                    if(term == null)
                    {
                      term = real_to_string_0_0.instance.invoke(context, fieldSchema);
                      if(term == null)
                      {
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", fieldSchema, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchType;
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const266, fieldSchema);
                        if(term == null) break matchType;
                      }
                    }
                  }
                }
                IStrategoTerm schemaText = term;
                // Replaces const132 with const268 in the schema text, a different replacement than
                // the one used for the name.
                term = string_replace_0_2.instance.invoke(context, schemaText, editor_2.const132, editor_2.const268);
                if(term != null)
                {
                  // Concatenates const271, the name text, const270, the schema text and then the
                  // strings in constCons57 into elementText.
                  term = termFactory.makeListCons(editor_2.const271,
                  termFactory.makeListCons(typeNameText,
                  termFactory.makeListCons(editor_2.const270,
                  termFactory.makeListCons(term,
                (IStrategoList) editor_2.constCons57))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    IStrategoTerm elementText = term;
                    term = typeNode;
                    if(fieldNodes != null)
                    {
                      // checkListTail yields the list, or null when fieldNodes is not a list, in
                      // which case this alternative fails.
                      IStrategoList nodes = Term.checkListTail(fieldNodes);
                      if(nodes != null)
                      {
                        // The result is elementText, annotated with the empty annotation list,
                        // consed in front of fieldNodes, so two field nodes give a three-element
                        // list.
                        term = termFactory.makeListCons(termFactory.annotateTerm(elementText, Term.checkListAnnos(termFactory, editor_2.constNil0)), nodes);
                        context.popOnSuccess();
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

    // Third alternative: the MM branch again, now mapping lifted931 over the children; it runs
    // only after both earlier alternatives failed and builds its output the same way.
    term = originalTerm;

    // matching MM(children)
    matchMM2:
    {
      if(term.getTermType() == 1 && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm mmNode = term;
        IStrategoTerm res = null;
        IStrategoTerm title = null;
        IStrategoTerm innie = null;
        IStrategoTerm closing = null;
        term = mmNode.getSubterm(0);
        // lifted931 gets defs through v_693, like lifted926 above.
        lifted931 childStrategy = new lifted931();
        childStrategy.v_693 = defs;
        term = map_1_0.instance.invoke(context, term, childStrategy);
        translateMM2:
        {
          if(term != null)
          {
            term = concat_0_0.instance.invoke(context, term);
            if(term != null)
            {
              res = term;
              term = concat_strings_0_0.instance.invoke(context, editor_2.constCons48);
              if(term != null)
              {
                title = term;
                term = concat_strings_0_0.instance.invoke(context, editor_2.constCons50);
                if(term != null)
                {
                  innie = term;
                  term = concat_strings_0_0.instance.invoke(context, editor_2.constCons56);
                  if(term != null)
                  {
                    closing = term;
                    break translateMM2;
                  }
                }
              }
            }
          }
          // report the failure together with the current stack frames
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", mmNode, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(term == null) break matchMM2;
          term = report_with_failure_0_2.instance.invoke(context, mmNode, editor_2.const263, term);
          if(term == null) break matchMM2;
        }
        term = mmNode;
        if(res != null && title != null && innie != null && closing != null)
        {
          // Same splice as in the first alternative: the elements of res followed by title, innie
          // and closing.
          term = termFactory.makeListCons(res, termFactory.makeListCons(termFactory.makeListCons(title, (IStrategoList) editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(innie, (IStrategoList) editor_2.constNil0), termFactory.makeListCons(termFactory.makeListCons(closing, (IStrategoList) editor_2.constNil0), (IStrategoList) editor_2.constNil0))));
          term = concat_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }

    // Fourth alternative: the Type branch again, with lifted932, lifted934 and a fresh typeRef2
    // that the match below binds to the input.
    term = originalTerm;
    TermReference typeRef2 = new TermReference();

    // matching Type(Name(typeName),None(),fields)
    matchType2:
    {
      if(typeRef2.value == null) typeRef2.value = term;
      else if(typeRef2.value != term && !typeRef2.value.match(term)) break matchType2;
      if(term.getTermType() == 1 && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
        {
          IStrategoTerm typeName = nameTerm.getSubterm(0);
          IStrategoTerm superTerm = term.getSubterm(1);
          if(superTerm.getTermType() == 1 && editor_2._consNone_0 == ((IStrategoAppl)superTerm).getConstructor())
          {
            IStrategoTerm fields = term.getSubterm(2);
            IStrategoTerm typeNode = term;
            IStrategoTerm fieldResults = null;
            IStrategoTerm fieldSchema = null;
            IStrategoTerm fieldNodes = null;
            term = fields;
            // lifted932 receives the bound Type term through t_445 rather than y_447.
            lifted932 fieldStrategy = new lifted932();
            fieldStrategy.v_693 = defs;
            fieldStrategy.t_445 = typeRef2;
            term = map_1_0.instance.invoke(context, term, fieldStrategy);
            translateType2:
            {
              if(term != null)
              {
                fieldResults = term;
                term = map_1_0.instance.invoke(context, term, fst_0_0.instance);
                if(term != null)
                {
                  // Here lifted934 picks the field names from the fst_0_0 parts.
                  term = filter_1_0.instance.invoke(context, term, lifted934.instance);
                  if(term != null)
                  {
                    IStrategoTerm fieldNames = term;
                    if(typeRef2.value != null)
                    {
                      term = get$Key$Definitions_0_1.instance.invoke(context, typeRef2.value, defs.value);
                      if(term != null)
                      {
                        term = termFactory.makeListCons(fieldNames, termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0));
                        term = concat_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          // Separator and join work as in the second alternative.
                          term = interleave_0_1.instance.invoke(context, term, editor_2.const265);
                          if(term != null)
                          {
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              fieldSchema = term;
                              term = map_1_0.instance.invoke(context, fieldResults, snd_0_0.instance);
                              if(term != null)
                              {
                                term = concat_0_0.instance.invoke(context, term);
                                if(term != null)
                                {
                                  fieldNodes = term;
                                  break translateType2;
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
              // report the failure together with the current stack frames
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeNode, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null) break matchType2;
              term = report_with_failure_0_2.instance.invoke(context, typeNode, editor_2.const263, term);
              if(term == null) break matchType2;
            }
            term = typeNode;

            // convert the type name to a string
            term = typeName;
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = is_string_0_0.instance.invoke(context, typeName);
              if(term == null)
              {
                term = int_to_string_0_0.instance.invoke(context, typeName);
                if(term == null)
                {
                  term = real_to_string_0_0.instance.invoke(context, typeName);
                  if(term == null)
                  {
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", typeName, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchType2;
                    // Same fallback reporting as for the first type-name conversion.
                    term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const266, typeName);
                    if(term == null) break matchType2;
                  }
                }
              }
            }
            IStrategoTerm nameText = term;
            term = string_replace_0_2.instance.invoke(context, nameText, editor_2.const132, editor_2.const267);
            if(term != null)
            {
              IStrategoTerm typeNameText = term;
              term = typeNode;
              if(fieldSchema != null)
              {
                // convert the field schema to a string
                term = fieldSchema;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = is_string_0_0.instance.invoke(context, fieldSchema);
                  if(term == null)
                  {
                    term = int_to_string_0_0.instance.invoke(context, fieldSchema);
                    if(term == null)
                    {
                      term = real_to_string_0_0.instance.invoke(context, fieldSchema);
                      if(term == null)
                      {
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", fieldSchema, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) break matchType2;
                        term = report_failure_0_2.instance.invoke(context, ((IStrategoList)term).tail(), editor_2.const266, fieldSchema);
                        if(term == null) break matchType2;
                      }
                    }
                  }
                }
                IStrategoTerm schemaText = term;
                term = string_replace_0_2.instance.invoke(context, schemaText, editor_2.const132, editor_2.const268);
                if(term != null)
                {
                  term = termFactory.makeListCons(editor_2.const271,
                  termFactory.makeListCons(typeNameText,
                  termFactory.makeListCons(editor_2.const270,
                  termFactory.makeListCons(term,
                (IStrategoList) editor_2.constCons57))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    IStrategoTerm elementText = term;
                    term = typeNode;
                    if(fieldNodes != null)
                    {
                      IStrategoList nodes = Term.checkListTail(fieldNodes);
                      if(nodes != null)
                      {
                        // The result shape matches the second alternative: elementText followed by
                        // fieldNodes.
                        term = termFactory.makeListCons(termFactory.annotateTerm(elementText, Term.checkListAnnos(termFactory, editor_2.constNil0)), nodes);
                        context.popOnSuccess();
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

    // failure
    context.popOnFailure();
    // Reached only when none of the four alternatives produced a result; the frame is popped and
    // null signals failure.
    return null;
  }  
}
