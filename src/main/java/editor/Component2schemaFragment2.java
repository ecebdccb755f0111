/*
 * Turns one attribute term into a schema fragment by trying up to four rewrite rules in order.
 * Each rule starts again from the original input, and the first rule to produce a result wins. The
 * column rules accept an Att whose const116 annotation equals const2. They build a string from the
 * column name and the converted type, and return it paired with constNil0. The key rules accept an
 * Att(Name, DeclType(Name), annotations) whose const116 value is greater than const2 or equals
 * const111. They collect table, annotation, connection and key-length bindings into TermReferences
 * and hand them to a fragment strategy, whose result is returned as (const4, [result]).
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
 * Strategy with no strategy or term arguments of its own. The context it needs comes from the two
 * reference fields, which must be set before invoke is called.
 */
final class Component2schemaFragment2 extends Strategy
{
  /**
   * Shared binding read through its value by col$Name, m3$Type2schema, table$Name and
   * connection$Table$Col$Names. This code only reads it and never assigns it.
   */
  TermReference databaseRef;
  /**
   * Shared binding passed to table$Name and connection$Table$Col$Names. In the key rules it must
   * also be non-null before type$Name runs, otherwise the fragment step is skipped and its failure
   * is reported.
   */
  TermReference tableRef;

  /**
   * Returns the rewritten term, or null when all four rules fail. Inside each rule, a null from
   * any step counts as failure: it either breaks out of that rule's labelled block or, in the last
   * rule, returns null directly.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    // Input kept unchanged so that the key rule, after a failed column rule, restarts from the
    // original attribute and not from whatever intermediate term the column rule left in term.
    final IStrategoTerm beforeColumnRule = term;
    IStrategoTerm annotationValue = null;
    IStrategoTerm attribute = null;
    IStrategoTerm columnName = null;
    IStrategoTerm annotations = null;
    IStrategoTerm attributeType = null;
    IStrategoTerm columnType = null;
    IStrategoTerm matched = null;
    IStrategoTerm afterValue = null;
    IStrategoTerm afterCheck = null;
    IStrategoTerm quotedName = null;
    IStrategoTerm afterNames = null;
    IStrategoTerm namePattern = null;
    IStrategoTerm nameString = null;
    IStrategoTerm nameArg = null;
    IStrategoTerm typePattern = null;
    IStrategoTerm typeString = null;
    IStrategoTerm typeArg = null;
    // Whole attribute, kept for col$Name. The later steps overwrite term many times.
    attribute = term;
    // Att(_, type, annotations) whose const116 annotation equals const2: plain column definition
    columnRule: {
        // Needs an application of the Att constructor from editor_2 (term type 1 is an
        // application). The second and third subterms are taken as the declared type and the
        // annotation list, and the first is ignored here.
        if(term.getTermType() == 1 && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
            attributeType = term.getSubterm(1);
            annotations = term.getSubterm(2);
            matched = term;
            final IStrategoTerm beforeValue = term;
            IStrategoTerm annotationsArg = null;
            annotationsArg = annotations;
            // Looks up the const116 entry in the annotation list. If that lookup fails, or
            // make_int_0_0 rejects the value, the else branch reports the problem instead of
            // failing outright.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsArg, editor_2.const116);
            if(term != null && (term = make_int_0_0.instance.invoke(context, term)) != null) {
                annotationValue = term;
            } else {
                // Restores the matched attribute so that the failure report names the term that
                // was being processed, not the null left by the failed lookup.
                term = beforeValue;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frameNames = null;
                IStrategoTerm reportedTerm = null;
                failedTerm = term;
                // Fetches the current stack of strategy frame names to pass to the report. If the
                // primitive itself fails, the whole column rule is abandoned.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null) break columnRule;
                frameNames = term;
                reportedTerm = failedTerm;
                // Reports const263 together with the attribute and the frames. If the report call
                // returns a term, execution continues, but annotationValue is still null, so the
                // equality check below is skipped and the rule ends without a result.
                term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const263, frameNames);
                if(term == null) break columnRule;
            }
            // Puts the matched Att back as the current term, because the annotation steps replaced
            // it with the annotation value.
            term = matched;
            afterValue = matched;
            if(annotationValue != null) {
                // Builds the pair (value, const2) that eq_0_0 expects as its single tuple
                // argument. For example, if the value equals const2, eq succeeds and the plain
                // column path is taken.
                term = termFactory.makeTuple(new IStrategoTerm[] {annotationValue, editor_2.const2});
                term = eq_0_0.instance.invoke(context, term);
                if(term != null) {
                    term = afterValue;
                    afterCheck = afterValue;
                    final IStrategoTerm beforeNames = term;
                    // Derives the column name from the whole attribute and the database binding.
                    // It must succeed, and so must the type conversion that follows, or control
                    // falls to the shared failure report below.
                    term = col$Name_0_1.instance.invoke(context, attribute, databaseRef.value);
                    namesFound: {
                        if(term != null) {
                            columnName = term;
                            // Converts the declared type, using the database binding and the
                            // annotation list, into the column type. It is only tried after the
                            // name succeeded.
                            term = m3$Type2schema_0_2.instance.invoke(context, attributeType, databaseRef.value, annotations);
                            if(term != null) {
                                columnType = term;
                                // Both name and type are available, so the report block below is
                                // skipped.
                                break namesFound;
                            }
                        }
                        // Reached when either the name or the type step failed. It reports against
                        // the attribute, in the same way as the earlier failure branch.
                        term = beforeNames;
                        IStrategoTerm failedTerm = null;
                        IStrategoTerm frameNames = null;
                        IStrategoTerm reportedTerm = null;
                        failedTerm = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null) break columnRule;
                        frameNames = term;
                        reportedTerm = failedTerm;
                        term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const263, frameNames);
                        // A report that returns a term lets the code continue, but columnName or
                        // columnType stays null, so the null checks that follow end the rule.
                        if(term == null) break columnRule;
                    }
                    term = afterCheck;
                    afterNames = term;
                    // Guards the case where the failure report above succeeded without producing a
                    // name.
                    if(columnName != null) {
                        term = columnName;
                        final IStrategoTerm nameBeforeConcat = term;
                        // Turns the name into a single string by trying four steps in order, each
                        // on the unchanged name. concat_strings joins a list of strings (["a","b"]
                        // gives "ab"), is_string keeps a string as it is, and int_to_string and
                        // real_to_string convert numbers (3 gives "3"). Only when all four fail is
                        // the term reported.
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null) {
                            // Restoring the saved name before each attempt matters because a
                            // failed call leaves term null, and the next conversion must see the
                            // original value.
                            term = nameBeforeConcat;
                            final IStrategoTerm nameBeforeIsString = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if(term == null) {
                                term = nameBeforeIsString;
                                final IStrategoTerm nameBeforeIntToString = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null) {
                                    term = nameBeforeIntToString;
                                    final IStrategoTerm nameBeforeRealToString = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if(term == null) {
                                        term = nameBeforeRealToString;
                                        IStrategoTerm failedTerm = null;
                                        IStrategoTerm frameNames = null;
                                        IStrategoTerm callerFrames = null;
                                        failedTerm = term;
                                        // Frame names again. This time the code insists on a
                                        // non-empty list (term type 2 is a list), because it drops
                                        // the first entry.
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty()) break columnRule;
                                        // Tail of the frame list. For frames [current, caller,
                                        // ...] this gives [caller, ...], so the report points at
                                        // whoever invoked this strategy.
                                        frameNames = ((IStrategoList)term).tail();
                                        callerFrames = frameNames;
                                        // Reports const266 with the caller frames and the name
                                        // that could not be converted. If that call returns a
                                        // term, the returned term, not a string, continues into
                                        // string_replace.
                                        term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const266, failedTerm);
                                        if(term == null) break columnRule;
                                    }
                                }
                            }
                        }
                        nameString = term;
                        namePattern = editor_2.const132;
                        nameArg = nameString;
                        // Replaces each occurrence of const132 in the name string with const274.
                        // If the replacement fails, the rule gives up silently, without a report.
                        term = string_replace_0_2.instance.invoke(context, nameArg, namePattern, editor_2.const274);
                        if(term != null) {
                            quotedName = term;
                            term = afterNames;
                            // Guards against a missing type, which happens when the name/type
                            // failure report succeeded.
                            if(columnType != null) {
                                term = columnType;
                                final IStrategoTerm typeBeforeConcat = term;
                                // Same four-way string conversion as for the name, applied to the
                                // column type, with the same caller-frame reporting when every
                                // conversion fails.
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null) {
                                    term = typeBeforeConcat;
                                    final IStrategoTerm typeBeforeIsString = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null) {
                                        term = typeBeforeIsString;
                                        final IStrategoTerm typeBeforeIntToString = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if(term == null) {
                                            term = typeBeforeIntToString;
                                            final IStrategoTerm typeBeforeRealToString = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if(term == null) {
                                                term = typeBeforeRealToString;
                                                IStrategoTerm failedTerm = null;
                                                IStrategoTerm frameNames = null;
                                                IStrategoTerm callerFrames = null;
                                                failedTerm = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty()) break columnRule;
                                                frameNames = ((IStrategoList)term).tail();
                                                callerFrames = frameNames;
                                                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const266, failedTerm);
                                                if(term == null) break columnRule;
                                            }
                                        }
                                    }
                                }
                                typeString = term;
                                typePattern = editor_2.const132;
                                typeArg = typeString;
                                // The type string gets the same const132 pattern as the name but a
                                // different replacement, const284. So the two parts can be escaped
                                // differently in the final text.
                                term = string_replace_0_2.instance.invoke(context, typeArg, typePattern, editor_2.const284);
                                if(term != null) {
                                    // Assembles the list [const275, quotedName, const285,
                                    // typeString] and joins it into one string. The order of the
                                    // four pieces fixes the layout of the output text.
                                    term = termFactory.makeListCons(editor_2.const275, termFactory.makeListCons(quotedName, termFactory.makeListCons(editor_2.const285, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term != null) {
                                        // Result of the column rule: the joined string, annotated
                                        // with the list constant constNil0, paired with constNil0
                                        // as the second component.
                                        term = termFactory.makeTuple(new IStrategoTerm[] {termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0)), editor_2.constNil0});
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
    // Column rule failed at some step. The key rule starts again from the original input.
    term = beforeColumnRule;
    final IStrategoTerm beforeKeyRule = term;
    // Bindings for the key rule. They are created fresh each time invoke runs, so no value carries
    // over from an earlier call or an earlier rule. Several are never filled here and only reach
    // the fragment.
    IStrategoTerm lengthValue = null;
    IStrategoTerm keyAttribute = null;
    TermReference annotationRef = new TermReference();
    TermReference ruleVar1 = new TermReference();
    TermReference attributeNameRef = new TermReference();
    TermReference keyLengthRef = new TermReference();
    TermReference tableNameRef = new TermReference();
    TermReference connectionColNamesRef = new TermReference();
    TermReference connectionTableRef = new TermReference();
    TermReference ruleVar2 = new TermReference();
    TermReference ruleVar3 = new TermReference();
    TermReference annotationsRef = new TermReference();
    TermReference ruleVar4 = new TermReference();
    TermReference ruleVar5 = new TermReference();
    TermReference resultRef = new TermReference();
    IStrategoTerm matchedKeyAttribute = null;
    IStrategoTerm keyAnnotations = null;
    IStrategoTerm afterLengthCheck = null;
    // Attribute kept for table$Name, connection$Table$Col$Names and the annotation lookups, which
    // all take the whole Att.
    keyAttribute = term;
    // Att(Name(_), DeclType(Name(_)), annotations) whose const116 annotation is greater than const2 or equals const111
    keyColumnRule: {
        // Same outer constructor test as the column rule, but the nested checks below require Name
        // and DeclType(Name) shapes, so fewer attributes pass.
        if(term.getTermType() == 1 && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
            IStrategoTerm nameTerm = term.getSubterm(0);
            if(nameTerm.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
                // Binds the attribute's name to attributeNameRef on first sight. If it is already
                // bound, the new value must be the same object or structurally match, otherwise
                // the key rule is abandoned.
                if(attributeNameRef.value == null) {
                    attributeNameRef.value = nameTerm.getSubterm(0);
                } else if(attributeNameRef.value != nameTerm.getSubterm(0) && !attributeNameRef.value.match(nameTerm.getSubterm(0))) {
                    break keyColumnRule;
                }
                // Second subterm must be DeclType applied to a Name. Any other declared type, such
                // as a plain Name, drops through to the next rule.
                IStrategoTerm declType = term.getSubterm(1);
                if(declType.getTermType() == 1 && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor()) {
                    IStrategoTerm typeName = declType.getSubterm(0);
                    if(typeName.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()) {
                        // Binds the annotation list by the same first-bind-then-match rule. The
                        // bound list is what the const116 lookup and the fragment see.
                        if(annotationsRef.value == null) {
                            annotationsRef.value = term.getSubterm(2);
                        } else if(annotationsRef.value != term.getSubterm(2) && !annotationsRef.value.match(term.getSubterm(2))) {
                            break keyColumnRule;
                        }
                        matchedKeyAttribute = term;
                        if(annotationsRef.value != null) {
                            keyAnnotations = annotationsRef.value;
                            // Reads const116 from the bound annotation list. A missing entry ends
                            // the key rule silently, with no report, unlike the column rule.
                            term = get$Att$Ann$Value_0_1.instance.invoke(context, keyAnnotations, editor_2.const116);
                            if(term != null) {
                                lengthValue = term;
                                term = make_int_0_0.instance.invoke(context, lengthValue);
                                // Accepts the value in one of two ways. First it tries value >
                                // const2. If make_int or gt fails, it rebuilds the int and
                                // requires value == const111. A value that meets neither condition
                                // leaves the key rule.
                                lengthChecked: {
                                    if(term != null) {
                                        term = termFactory.makeTuple(new IStrategoTerm[] {term, editor_2.const2});
                                        term = gt_0_0.instance.invoke(context, term);
                                        if(term != null) break lengthChecked;
                                    }
                                    term = make_int_0_0.instance.invoke(context, lengthValue);
                                    if(term == null) break keyColumnRule;
                                    term = termFactory.makeTuple(new IStrategoTerm[] {term, editor_2.const111});
                                    term = eq_0_0.instance.invoke(context, term);
                                    if(term == null) break keyColumnRule;
                                }
                                // Restores the matched attribute after the length test, which had
                                // replaced term with pairs and comparison results.
                                term = matchedKeyAttribute;
                                afterLengthCheck = matchedKeyAttribute;
                                final IStrategoTerm beforeFragment = term;
                                IStrategoTerm attributeArg = null;
                                // Fresh pattern variables handed to the fragment
                                TermReference patternVar1 = new TermReference();
                                TermReference patternVar2 = new TermReference();
                                TermReference patternVar3 = new TermReference();
                                TermReference patternVar4 = new TermReference();
                                TermReference patternVar5 = new TermReference();
                                TermReference patternVar6 = new TermReference();
                                TermReference patternVar7 = new TermReference();
                                TermReference patternVar8 = new TermReference();
                                TermReference patternVar9 = new TermReference();
                                TermReference patternVar10 = new TermReference();
                                TermReference patternVar11 = new TermReference();
                                TermReference patternVar12 = new TermReference();
                                TermReference patternVar13 = new TermReference();
                                TermReference patternVar14 = new TermReference();
                                TermReference patternVar15 = new TermReference();
                                TermReference patternVar16 = new TermReference();
                                TermReference patternVar17 = new TermReference();
                                TermReference patternVar18 = new TermReference();
                                TermReference patternVar19 = new TermReference();
                                TermReference patternVar20 = new TermReference();
                                TermReference patternVar21 = new TermReference();
                                TermReference patternVar22 = new TermReference();
                                TermReference patternVar23 = new TermReference();
                                TermReference patternVar24 = new TermReference();
                                TermReference patternVar25 = new TermReference();
                                TermReference patternVar26 = new TermReference();
                                TermReference patternVar27 = new TermReference();
                                TermReference patternVar28 = new TermReference();
                                TermReference patternVar29 = new TermReference();
                                TermReference patternVar30 = new TermReference();
                                TermReference patternVar31 = new TermReference();
                                TermReference patternVar32 = new TermReference();
                                TermReference patternVar33 = new TermReference();
                                TermReference patternVar34 = new TermReference();
                                TermReference patternVar35 = new TermReference();
                                TermReference patternVar36 = new TermReference();
                                TermReference patternVar37 = new TermReference();
                                TermReference patternVar38 = new TermReference();
                                TermReference patternVar39 = new TermReference();
                                TermReference patternVar40 = new TermReference();
                                TermReference patternVar41 = new TermReference();
                                TermReference patternVar42 = new TermReference();
                                TermReference patternVar43 = new TermReference();
                                TermReference patternVar44 = new TermReference();
                                TermReference patternVar45 = new TermReference();
                                TermReference patternVar46 = new TermReference();
                                TermReference patternVar47 = new TermReference();
                                TermReference patternVar48 = new TermReference();
                                TermReference patternVar49 = new TermReference();
                                TermReference patternVar50 = new TermReference();
                                TermReference patternVar51 = new TermReference();
                                TermReference patternVar52 = new TermReference();
                                TermReference patternVar53 = new TermReference();
                                TermReference patternVar54 = new TermReference();
                                TermReference patternVar55 = new TermReference();
                                TermReference patternVar56 = new TermReference();
                                TermReference patternVar57 = new TermReference();
                                TermReference patternVar58 = new TermReference();
                                TermReference patternVar59 = new TermReference();
                                TermReference patternVar60 = new TermReference();
                                TermReference patternVar61 = new TermReference();
                                TermReference patternVar62 = new TermReference();
                                TermReference patternVar63 = new TermReference();
                                TermReference patternVar64 = new TermReference();
                                // Finds the table name from the attribute and both shared
                                // bindings. A failure here goes straight to the shared report at
                                // the end of fragmentFailed.
                                term = table$Name_0_2.instance.invoke(context, keyAttribute, databaseRef.value, tableRef.value);
                                fragmentDone: {
                                    fragmentFailed: {
                                        if(term != null) {
                                            if(tableNameRef.value == null) {
                                                tableNameRef.value = term;
                                            } else if(tableNameRef.value != term && !tableNameRef.value.match(term)) {
                                                break fragmentFailed;
                                            }
                                            // Only checks that type$Name succeeds on the bound
                                            // table. Its result is overwritten by the next lookup
                                            // and is not kept.
                                            if(tableRef.value != null) {
                                                term = type$Name_0_0.instance.invoke(context, tableRef.value);
                                                if(term != null) {
                                                    attributeArg = keyAttribute;
                                                    // Reads the const307 annotation from the whole
                                                    // attribute and binds it to annotationRef. A missing
                                                    // annotation reports failure for the key rule.
                                                    term = get$Att$Ann$Value_0_1.instance.invoke(context, attributeArg, editor_2.const307);
                                                    if(term != null) {
                                                        if(annotationRef.value == null) {
                                                            annotationRef.value = term;
                                                        } else if(annotationRef.value != term && !annotationRef.value.match(term)) {
                                                            break fragmentFailed;
                                                        }
                                                        // Needs a tuple (term type 7) with exactly two
                                                        // parts. For (t, cols), t binds connectionTableRef
                                                        // and cols binds connectionColNamesRef, and a
                                                        // three-part result is rejected.
                                                        term = connection$Table$Col$Names_0_2.instance.invoke(context, keyAttribute, databaseRef.value, tableRef.value);
                                                        if(term != null && term.getTermType() == 7 && term.getSubtermCount() == 2) {
                                                            if(connectionTableRef.value == null) {
                                                                connectionTableRef.value = term.getSubterm(0);
                                                            } else if(connectionTableRef.value != term.getSubterm(0) && !connectionTableRef.value.match(term.getSubterm(0))) {
                                                                break fragmentFailed;
                                                            }
                                                            if(connectionColNamesRef.value == null) {
                                                                connectionColNamesRef.value = term.getSubterm(1);
                                                            } else if(connectionColNamesRef.value != term.getSubterm(1) && !connectionColNamesRef.value.match(term.getSubterm(1))) {
                                                                break fragmentFailed;
                                                            }
                                                            // Attribute kept in lengthAttribute because the
                                                            // fallback path below needs it after term has been
                                                            // replaced by the length string.
                                                            term = keyAttribute;
                                                            final IStrategoTerm lengthAttribute = term;
                                                            IStrategoTerm lengthAttributeArg = null;
                                                            IStrategoTerm lengthPattern = null;
                                                            IStrategoTerm lengthString = null;
                                                            IStrategoTerm lengthArg = null;
                                                            lengthAttributeArg = term;
                                                            // An explicit length comes from the const281
                                                            // annotation. If it is absent, or any conversion,
                                                            // replacement or join step fails, control leaves
                                                            // noExplicitLength and the fallback computes a
                                                            // length from the type.
                                                            term = get$Att$Ann$Value_0_1.instance.invoke(context, lengthAttributeArg, editor_2.const281);
                                                            lengthFound: {
                                                                noExplicitLength: {
                                                                    if(term != null) {
                                                                        final IStrategoTerm lengthBeforeConcat = term;
                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                        if(term == null) {
                                                                            term = lengthBeforeConcat;
                                                                            final IStrategoTerm lengthBeforeIsString = term;
                                                                            term = is_string_0_0.instance.invoke(context, term);
                                                                            if(term == null) {
                                                                                term = lengthBeforeIsString;
                                                                                final IStrategoTerm lengthBeforeIntToString = term;
                                                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                                                if(term == null) {
                                                                                    term = lengthBeforeIntToString;
                                                                                    final IStrategoTerm lengthBeforeRealToString = term;
                                                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                                                    if(term == null) {
                                                                                        term = lengthBeforeRealToString;
                                                                                        IStrategoTerm failedTerm = null;
                                                                                        IStrategoTerm frameNames = null;
                                                                                        IStrategoTerm callerFrames = null;
                                                                                        failedTerm = term;
                                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                        // Inside the length path a failed report does not
                                                                                        // abandon the rule. It only moves on to the
                                                                                        // type-based fallback.
                                                                                        if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty()) break noExplicitLength;
                                                                                        frameNames = ((IStrategoList)term).tail();
                                                                                        callerFrames = frameNames;
                                                                                        term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const266, failedTerm);
                                                                                        if(term == null) break noExplicitLength;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        lengthString = term;
                                                                        lengthPattern = editor_2.const132;
                                                                        lengthArg = lengthString;
                                                                        // The length string is escaped with the same pattern
                                                                        // and replacement as the column name.
                                                                        term = string_replace_0_2.instance.invoke(context, lengthArg, lengthPattern, editor_2.const274);
                                                                        if(term != null) {
                                                                            // Joins const47, the escaped length and the elements
                                                                            // of the list constCons17 into one string. For
                                                                            // example, a list [const47, s, x] is joined in that
                                                                            // order.
                                                                            term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17));
                                                                            term = concat_strings_0_0.instance.invoke(context, term);
                                                                            if(term != null) {
                                                                                // Explicit length accepted. The fallback is skipped.
                                                                                term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                                break lengthFound;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Fallback: derives a key length from the
                                                                // attribute's type through
                                                                // suitable$Key$Length$Braced. Either step failing
                                                                // sends the rule to its failure report.
                                                                term = att$Type_0_0.instance.invoke(context, lengthAttribute);
                                                                if(term == null) break fragmentFailed;
                                                                term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                                                                if(term == null) break fragmentFailed;
                                                            }
                                                            // Binds the key length, whichever path produced it,
                                                            // to keyLengthRef using the first-bind-then-match
                                                            // rule.
                                                            if(keyLengthRef.value == null) {
                                                                keyLengthRef.value = term;
                                                            } else if(keyLengthRef.value != term && !keyLengthRef.value.match(term)) {
                                                                break fragmentFailed;
                                                            }
                                                            // Fragment that receives every binding gathered
                                                            // above, plus sixty-four unbound pattern references.
                                                            // It shares these TermReference objects, so whatever
                                                            // it stores in them stays visible here afterwards.
                                                            Component2SchemaFragment fragment = new Component2SchemaFragment();
                                                            fragment.refE470 = annotationRef;
                                                            fragment.refF470 = ruleVar1;
                                                            fragment.refG470 = attributeNameRef;
                                                            fragment.refE474 = patternVar7;
                                                            fragment.refF474 = patternVar8;
                                                            fragment.refC474 = patternVar5;
                                                            fragment.refD474 = patternVar6;
                                                            fragment.refA479 = patternVar4;
                                                            fragment.refM474 = patternVar13;
                                                            fragment.refN474 = patternVar14;
                                                            fragment.refK474 = patternVar11;
                                                            fragment.refL474 = patternVar12;
                                                            fragment.refB479 = patternVar10;
                                                            fragment.refH470 = keyLengthRef;
                                                            fragment.refU474 = patternVar19;
                                                            fragment.refV474 = patternVar20;
                                                            fragment.refS474 = patternVar17;
                                                            fragment.refT474 = patternVar18;
                                                            fragment.refC479 = patternVar16;
                                                            fragment.refX478 = patternVar3;
                                                            fragment.refY478 = patternVar9;
                                                            fragment.refZ478 = patternVar15;
                                                            fragment.refW478 = patternVar2;
                                                            fragment.refV478 = patternVar1;
                                                            fragment.refI470 = tableNameRef;
                                                            fragment.refC475 = patternVar27;
                                                            fragment.refD475 = patternVar28;
                                                            fragment.refA475 = patternVar25;
                                                            fragment.refB475 = patternVar26;
                                                            fragment.refM479 = patternVar24;
                                                            fragment.refK475 = patternVar33;
                                                            fragment.refL475 = patternVar34;
                                                            fragment.refI475 = patternVar31;
                                                            fragment.refJ475 = patternVar32;
                                                            fragment.refN479 = patternVar30;
                                                            fragment.refJ470 = connectionColNamesRef;
                                                            fragment.refS475 = patternVar39;
                                                            fragment.refT475 = patternVar40;
                                                            fragment.refQ475 = patternVar37;
                                                            fragment.refR475 = patternVar38;
                                                            fragment.refO479 = patternVar36;
                                                            fragment.refK470 = connectionTableRef;
                                                            fragment.refA476 = patternVar45;
                                                            fragment.refB476 = patternVar46;
                                                            fragment.refY475 = patternVar43;
                                                            fragment.refZ475 = patternVar44;
                                                            fragment.refP479 = patternVar42;
                                                            fragment.refL470 = ruleVar2;
                                                            fragment.refI476 = patternVar51;
                                                            fragment.refJ476 = patternVar52;
                                                            fragment.refG476 = patternVar49;
                                                            fragment.refH476 = patternVar50;
                                                            fragment.refQ479 = patternVar48;
                                                            fragment.refM470 = ruleVar3;
                                                            fragment.refQ476 = patternVar57;
                                                            fragment.refR476 = patternVar58;
                                                            fragment.refO476 = patternVar55;
                                                            fragment.refP476 = patternVar56;
                                                            fragment.refR479 = patternVar54;
                                                            fragment.refN470 = annotationsRef;
                                                            fragment.refO470 = ruleVar4;
                                                            fragment.refP470 = ruleVar5;
                                                            fragment.refB477 = patternVar63;
                                                            fragment.refC477 = patternVar64;
                                                            fragment.refZ476 = patternVar61;
                                                            fragment.refA477 = patternVar62;
                                                            fragment.refS479 = patternVar60;
                                                            fragment.refF479 = patternVar23;
                                                            fragment.refG479 = patternVar29;
                                                            fragment.refH479 = patternVar35;
                                                            fragment.refI479 = patternVar41;
                                                            fragment.refJ479 = patternVar47;
                                                            fragment.refK479 = patternVar53;
                                                            fragment.refL479 = patternVar59;
                                                            fragment.refE479 = patternVar22;
                                                            fragment.refD479 = patternVar21;
                                                            // The outcome of the rule is read back from
                                                            // resultRef after the fragment succeeds, not from
                                                            // the term the fragment returns.
                                                            fragment.refQ470 = resultRef;
                                                            // Runs the fragment on the key-length term. Success
                                                            // skips the failure report, and null falls through
                                                            // to it.
                                                            term = fragment.invoke(context, term);
                                                            if(term != null) break fragmentDone;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Every failure inside fragmentFailed ends here. It reports
                                    // const263 against the matched attribute with the full frame
                                    // list.
                                    term = beforeFragment;
                                    IStrategoTerm failedTerm = null;
                                    IStrategoTerm frameNames = null;
                                    IStrategoTerm reportedTerm = null;
                                    failedTerm = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    // If the frame lookup or the report fails, the key rule is
                                    // abandoned and the next rule is tried.
                                    if(term == null) break keyColumnRule;
                                    frameNames = term;
                                    reportedTerm = failedTerm;
                                    term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const263, frameNames);
                                    if(term == null) break keyColumnRule;
                                }
                                // Even after a report succeeds, a result is only returned when
                                // resultRef was bound. Otherwise the rule falls through.
                                term = afterLengthCheck;
                                if(resultRef.value != null) {
                                    // Key-rule result: the pair (const4, [result]), with the
                                    // fragment's result as the only list element.
                                    term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const4, termFactory.makeListCons(resultRef.value, (IStrategoList)editor_2.constNil0)});
                                    return term;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Key rule did not produce a result. The third rule restarts from the original input again.
    term = beforeKeyRule;
    final IStrategoTerm beforeRetryColumnRule = term;
    IStrategoTerm retryAnnotationValue = null;
    IStrategoTerm retryAttribute = null;
    IStrategoTerm retryColumnName = null;
    IStrategoTerm retryAnnotations = null;
    IStrategoTerm retryAttributeType = null;
    IStrategoTerm retryColumnType = null;
    IStrategoTerm retryMatched = null;
    IStrategoTerm retryAfterValue = null;
    IStrategoTerm retryAfterCheck = null;
    IStrategoTerm retryQuotedName = null;
    IStrategoTerm retryAfterNames = null;
    IStrategoTerm retryNamePattern = null;
    IStrategoTerm retryNameString = null;
    IStrategoTerm retryNameArg = null;
    IStrategoTerm retryTypePattern = null;
    IStrategoTerm retryTypeString = null;
    IStrategoTerm retryTypeArg = null;
    retryAttribute = term;
    // Repeats the column rule's checks and string assembly with its own set of locals, so none of
    // the values from the first attempt are used.
    retryColumnRule: {
        if(term.getTermType() == 1 && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
            retryAttributeType = term.getSubterm(1);
            retryAnnotations = term.getSubterm(2);
            retryMatched = term;
            final IStrategoTerm beforeValue = term;
            IStrategoTerm annotationsArg = null;
            annotationsArg = retryAnnotations;
            // Same const116 lookup as before. A failed lookup or make_int is reported, and the
            // rule continues only if that report returns a term.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsArg, editor_2.const116);
            if(term != null && (term = make_int_0_0.instance.invoke(context, term)) != null) {
                retryAnnotationValue = term;
            } else {
                term = beforeValue;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frameNames = null;
                IStrategoTerm reportedTerm = null;
                failedTerm = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null) break retryColumnRule;
                frameNames = term;
                reportedTerm = failedTerm;
                term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const263, frameNames);
                if(term == null) break retryColumnRule;
            }
            term = retryMatched;
            retryAfterValue = retryMatched;
            if(retryAnnotationValue != null) {
                term = termFactory.makeTuple(new IStrategoTerm[] {retryAnnotationValue, editor_2.const2});
                // Passes only when the value equals const2. For example, a value greater than
                // const2 fails here and moves on to the final key rule.
                term = eq_0_0.instance.invoke(context, term);
                if(term != null) {
                    term = retryAfterValue;
                    retryAfterCheck = retryAfterValue;
                    final IStrategoTerm beforeNames = term;
                    // Name and type are derived from the database binding. If either fails, the
                    // shared report runs, and a successful report still leaves a null that ends
                    // this rule.
                    term = col$Name_0_1.instance.invoke(context, retryAttribute, databaseRef.value);
                    namesFound: {
                        if(term != null) {
                            retryColumnName = term;
                            term = m3$Type2schema_0_2.instance.invoke(context, retryAttributeType, databaseRef.value, retryAnnotations);
                            if(term != null) {
                                retryColumnType = term;
                                break namesFound;
                            }
                        }
                        term = beforeNames;
                        IStrategoTerm failedTerm = null;
                        IStrategoTerm frameNames = null;
                        IStrategoTerm reportedTerm = null;
                        failedTerm = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null) break retryColumnRule;
                        frameNames = term;
                        reportedTerm = failedTerm;
                        term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const263, frameNames);
                        if(term == null) break retryColumnRule;
                    }
                    term = retryAfterCheck;
                    retryAfterNames = term;
                    if(retryColumnName != null) {
                        term = retryColumnName;
                        final IStrategoTerm nameBeforeConcat = term;
                        // Same conversion chain as before: joining a list, keeping a string, or
                        // converting an int or real. For instance, an int name 7 becomes "7"
                        // before the const132 replacement.
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if(term == null) {
                            term = nameBeforeConcat;
                            final IStrategoTerm nameBeforeIsString = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if(term == null) {
                                term = nameBeforeIsString;
                                final IStrategoTerm nameBeforeIntToString = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if(term == null) {
                                    term = nameBeforeIntToString;
                                    final IStrategoTerm nameBeforeRealToString = term;
                                    term = real_to_string_0_0.instance.invoke(context, term);
                                    if(term == null) {
                                        term = nameBeforeRealToString;
                                        IStrategoTerm failedTerm = null;
                                        IStrategoTerm frameNames = null;
                                        IStrategoTerm callerFrames = null;
                                        failedTerm = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty()) break retryColumnRule;
                                        frameNames = ((IStrategoList)term).tail();
                                        callerFrames = frameNames;
                                        term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const266, failedTerm);
                                        if(term == null) break retryColumnRule;
                                    }
                                }
                            }
                        }
                        retryNameString = term;
                        retryNamePattern = editor_2.const132;
                        retryNameArg = retryNameString;
                        // Name escaping with the const274 replacement, as in the first column
                        // rule.
                        term = string_replace_0_2.instance.invoke(context, retryNameArg, retryNamePattern, editor_2.const274);
                        if(term != null) {
                            retryQuotedName = term;
                            term = retryAfterNames;
                            if(retryColumnType != null) {
                                term = retryColumnType;
                                final IStrategoTerm typeBeforeConcat = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if(term == null) {
                                    term = typeBeforeConcat;
                                    final IStrategoTerm typeBeforeIsString = term;
                                    term = is_string_0_0.instance.invoke(context, term);
                                    if(term == null) {
                                        term = typeBeforeIsString;
                                        final IStrategoTerm typeBeforeIntToString = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if(term == null) {
                                            term = typeBeforeIntToString;
                                            final IStrategoTerm typeBeforeRealToString = term;
                                            term = real_to_string_0_0.instance.invoke(context, term);
                                            if(term == null) {
                                                term = typeBeforeRealToString;
                                                IStrategoTerm failedTerm = null;
                                                IStrategoTerm frameNames = null;
                                                IStrategoTerm callerFrames = null;
                                                failedTerm = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty()) break retryColumnRule;
                                                frameNames = ((IStrategoList)term).tail();
                                                callerFrames = frameNames;
                                                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const266, failedTerm);
                                                if(term == null) break retryColumnRule;
                                            }
                                        }
                                    }
                                }
                                retryTypeString = term;
                                retryTypePattern = editor_2.const132;
                                retryTypeArg = retryTypeString;
                                // Type escaping with const284, then the four pieces are joined in
                                // the same order as in the first column rule.
                                term = string_replace_0_2.instance.invoke(context, retryTypeArg, retryTypePattern, editor_2.const284);
                                if(term != null) {
                                    term = termFactory.makeListCons(editor_2.const275, termFactory.makeListCons(retryQuotedName, termFactory.makeListCons(editor_2.const285, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term != null) {
                                        // Returns the same shape as the first column rule: an
                                        // annotated string paired with constNil0.
                                        term = termFactory.makeTuple(new IStrategoTerm[] {termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0)), editor_2.constNil0});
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
    // Last alternative. From here on any failed match returns null from invoke instead of breaking
    // to a later rule.
    term = beforeRetryColumnRule;
    IStrategoTerm retryLengthValue = null;
    IStrategoTerm retryKeyAttribute = null;
    TermReference retryAnnotationRef = new TermReference();
    TermReference retryRuleVar1 = new TermReference();
    TermReference retryAttributeNameRef = new TermReference();
    TermReference retryKeyLengthRef = new TermReference();
    TermReference retryTableNameRef = new TermReference();
    TermReference retryConnectionColNamesRef = new TermReference();
    TermReference retryConnectionTableRef = new TermReference();
    TermReference retryRuleVar2 = new TermReference();
    TermReference retryRuleVar3 = new TermReference();
    TermReference retryAnnotationsRef = new TermReference();
    TermReference retryRuleVar4 = new TermReference();
    TermReference retryRuleVar5 = new TermReference();
    TermReference retryResultRef = new TermReference();
    IStrategoTerm retryMatchedKeyAttribute = null;
    IStrategoTerm retryKeyAnnotations = null;
    IStrategoTerm retryAfterLengthCheck = null;
    retryKeyAttribute = term;
    // Same Att(Name(_), DeclType(Name(_)), annotations) pattern as the first key rule, using
    // freshly created bindings.
    if(term.getTermType() == 1 && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()) {
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) {
            if(retryAttributeNameRef.value == null) {
                retryAttributeNameRef.value = nameTerm.getSubterm(0);
            } else if(retryAttributeNameRef.value != nameTerm.getSubterm(0) && !retryAttributeNameRef.value.match(nameTerm.getSubterm(0))) {
                // Because no rule follows, a name that fails to match makes the whole strategy
                // fail.
                return null;
            }
            IStrategoTerm declType = term.getSubterm(1);
            if(declType.getTermType() == 1 && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor()) {
                IStrategoTerm typeName = declType.getSubterm(0);
                if(typeName.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl)typeName).getConstructor()) {
                    if(retryAnnotationsRef.value == null) {
                        retryAnnotationsRef.value = term.getSubterm(2);
                    } else if(retryAnnotationsRef.value != term.getSubterm(2) && !retryAnnotationsRef.value.match(term.getSubterm(2))) {
                        return null;
                    }
                    retryMatchedKeyAttribute = term;
                    if(retryAnnotationsRef.value != null) {
                        retryKeyAnnotations = retryAnnotationsRef.value;
                        term = get$Att$Ann$Value_0_1.instance.invoke(context, retryKeyAnnotations, editor_2.const116);
                        if(term != null) {
                            retryLengthValue = term;
                            term = make_int_0_0.instance.invoke(context, retryLengthValue);
                            lengthChecked: {
                                if(term != null) {
                                    term = termFactory.makeTuple(new IStrategoTerm[] {term, editor_2.const2});
                                    term = gt_0_0.instance.invoke(context, term);
                                    if(term != null) break lengthChecked;
                                }
                                term = make_int_0_0.instance.invoke(context, retryLengthValue);
                                // Value neither greater than const2 nor equal to const111: the
                                // strategy fails.
                                if(term == null) return null;
                                term = termFactory.makeTuple(new IStrategoTerm[] {term, editor_2.const111});
                                term = eq_0_0.instance.invoke(context, term);
                                if(term == null) return null;
                            }
                            term = retryMatchedKeyAttribute;
                            retryAfterLengthCheck = retryMatchedKeyAttribute;
                            final IStrategoTerm beforeFragment = term;
                            IStrategoTerm attributeArg = null;
                            // Fresh pattern variables handed to the fragment
                            TermReference patternVar1 = new TermReference();
                            TermReference patternVar2 = new TermReference();
                            TermReference patternVar3 = new TermReference();
                            TermReference patternVar4 = new TermReference();
                            TermReference patternVar5 = new TermReference();
                            TermReference patternVar6 = new TermReference();
                            TermReference patternVar7 = new TermReference();
                            TermReference patternVar8 = new TermReference();
                            TermReference patternVar9 = new TermReference();
                            TermReference patternVar10 = new TermReference();
                            TermReference patternVar11 = new TermReference();
                            TermReference patternVar12 = new TermReference();
                            TermReference patternVar13 = new TermReference();
                            TermReference patternVar14 = new TermReference();
                            TermReference patternVar15 = new TermReference();
                            TermReference patternVar16 = new TermReference();
                            TermReference patternVar17 = new TermReference();
                            TermReference patternVar18 = new TermReference();
                            TermReference patternVar19 = new TermReference();
                            TermReference patternVar20 = new TermReference();
                            TermReference patternVar21 = new TermReference();
                            TermReference patternVar22 = new TermReference();
                            TermReference patternVar23 = new TermReference();
                            TermReference patternVar24 = new TermReference();
                            TermReference patternVar25 = new TermReference();
                            TermReference patternVar26 = new TermReference();
                            TermReference patternVar27 = new TermReference();
                            TermReference patternVar28 = new TermReference();
                            TermReference patternVar29 = new TermReference();
                            TermReference patternVar30 = new TermReference();
                            TermReference patternVar31 = new TermReference();
                            TermReference patternVar32 = new TermReference();
                            TermReference patternVar33 = new TermReference();
                            TermReference patternVar34 = new TermReference();
                            TermReference patternVar35 = new TermReference();
                            TermReference patternVar36 = new TermReference();
                            TermReference patternVar37 = new TermReference();
                            TermReference patternVar38 = new TermReference();
                            TermReference patternVar39 = new TermReference();
                            TermReference patternVar40 = new TermReference();
                            TermReference patternVar41 = new TermReference();
                            TermReference patternVar42 = new TermReference();
                            TermReference patternVar43 = new TermReference();
                            TermReference patternVar44 = new TermReference();
                            TermReference patternVar45 = new TermReference();
                            TermReference patternVar46 = new TermReference();
                            TermReference patternVar47 = new TermReference();
                            TermReference patternVar48 = new TermReference();
                            TermReference patternVar49 = new TermReference();
                            TermReference patternVar50 = new TermReference();
                            TermReference patternVar51 = new TermReference();
                            TermReference patternVar52 = new TermReference();
                            TermReference patternVar53 = new TermReference();
                            TermReference patternVar54 = new TermReference();
                            TermReference patternVar55 = new TermReference();
                            TermReference patternVar56 = new TermReference();
                            TermReference patternVar57 = new TermReference();
                            TermReference patternVar58 = new TermReference();
                            TermReference patternVar59 = new TermReference();
                            TermReference patternVar60 = new TermReference();
                            TermReference patternVar61 = new TermReference();
                            TermReference patternVar62 = new TermReference();
                            TermReference patternVar63 = new TermReference();
                            TermReference patternVar64 = new TermReference();
                            // Same table, type, annotation and connection steps as the first key
                            // rule, but binding into the retry references.
                            term = table$Name_0_2.instance.invoke(context, retryKeyAttribute, databaseRef.value, tableRef.value);
                            fragmentDone: {
                                fragmentFailed: {
                                    if(term != null) {
                                        if(retryTableNameRef.value == null) {
                                            retryTableNameRef.value = term;
                                        } else if(retryTableNameRef.value != term && !retryTableNameRef.value.match(term)) {
                                            break fragmentFailed;
                                        }
                                        if(tableRef.value != null) {
                                            term = type$Name_0_0.instance.invoke(context, tableRef.value);
                                            if(term != null) {
                                                attributeArg = retryKeyAttribute;
                                                term = get$Att$Ann$Value_0_1.instance.invoke(context, attributeArg, editor_2.const307);
                                                if(term != null) {
                                                    if(retryAnnotationRef.value == null) {
                                                        retryAnnotationRef.value = term;
                                                    } else if(retryAnnotationRef.value != term && !retryAnnotationRef.value.match(term)) {
                                                        break fragmentFailed;
                                                    }
                                                    term = connection$Table$Col$Names_0_2.instance.invoke(context, retryKeyAttribute, databaseRef.value, tableRef.value);
                                                    // Connection result must again be a two-part tuple.
                                                    // Its parts bind the retry table and column-name
                                                    // references.
                                                    if(term != null && term.getTermType() == 7 && term.getSubtermCount() == 2) {
                                                        if(retryConnectionTableRef.value == null) {
                                                            retryConnectionTableRef.value = term.getSubterm(0);
                                                        } else if(retryConnectionTableRef.value != term.getSubterm(0) && !retryConnectionTableRef.value.match(term.getSubterm(0))) {
                                                            break fragmentFailed;
                                                        }
                                                        if(retryConnectionColNamesRef.value == null) {
                                                            retryConnectionColNamesRef.value = term.getSubterm(1);
                                                        } else if(retryConnectionColNamesRef.value != term.getSubterm(1) && !retryConnectionColNamesRef.value.match(term.getSubterm(1))) {
                                                            break fragmentFailed;
                                                        }
                                                        term = retryKeyAttribute;
                                                        final IStrategoTerm lengthAttribute = term;
                                                        IStrategoTerm lengthAttributeArg = null;
                                                        IStrategoTerm lengthPattern = null;
                                                        IStrategoTerm lengthString = null;
                                                        IStrategoTerm lengthArg = null;
                                                        lengthAttributeArg = term;
                                                        // Explicit length from const281, with the same
                                                        // fallback to att$Type and
                                                        // suitable$Key$Length$Braced when any step fails.
                                                        term = get$Att$Ann$Value_0_1.instance.invoke(context, lengthAttributeArg, editor_2.const281);
                                                        lengthFound: {
                                                            noExplicitLength: {
                                                                if(term != null) {
                                                                    final IStrategoTerm lengthBeforeConcat = term;
                                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                                    if(term == null) {
                                                                        term = lengthBeforeConcat;
                                                                        final IStrategoTerm lengthBeforeIsString = term;
                                                                        term = is_string_0_0.instance.invoke(context, term);
                                                                        if(term == null) {
                                                                            term = lengthBeforeIsString;
                                                                            final IStrategoTerm lengthBeforeIntToString = term;
                                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                                            if(term == null) {
                                                                                term = lengthBeforeIntToString;
                                                                                final IStrategoTerm lengthBeforeRealToString = term;
                                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                                if(term == null) {
                                                                                    term = lengthBeforeRealToString;
                                                                                    IStrategoTerm failedTerm = null;
                                                                                    IStrategoTerm frameNames = null;
                                                                                    IStrategoTerm callerFrames = null;
                                                                                    failedTerm = term;
                                                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                    // A failed report here only leads to the type-based
                                                                                    // fallback, as in the first key rule.
                                                                                    if(term == null || term.getTermType() != 2 || ((IStrategoList)term).isEmpty()) break noExplicitLength;
                                                                                    frameNames = ((IStrategoList)term).tail();
                                                                                    callerFrames = frameNames;
                                                                                    term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const266, failedTerm);
                                                                                    if(term == null) break noExplicitLength;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    lengthString = term;
                                                                    lengthPattern = editor_2.const132;
                                                                    lengthArg = lengthString;
                                                                    term = string_replace_0_2.instance.invoke(context, lengthArg, lengthPattern, editor_2.const274);
                                                                    if(term != null) {
                                                                        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17));
                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                        if(term != null) {
                                                                            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                            break lengthFound;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            term = att$Type_0_0.instance.invoke(context, lengthAttribute);
                                                            if(term == null) break fragmentFailed;
                                                            term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
                                                            if(term == null) break fragmentFailed;
                                                        }
                                                        // Binds the retry key length, which the fragment
                                                        // receives together with the other retry references.
                                                        if(retryKeyLengthRef.value == null) {
                                                            retryKeyLengthRef.value = term;
                                                        } else if(retryKeyLengthRef.value != term && !retryKeyLengthRef.value.match(term)) {
                                                            break fragmentFailed;
                                                        }
                                                        // Uses Component2SchemaFragment1 instead of the
                                                        // first key rule's fragment. It is wired the same
                                                        // way with its own field set, and its result is read
                                                        // from retryResultRef.
                                                        Component2SchemaFragment1 fragment = new Component2SchemaFragment1();
                                                        fragment.refF458 = retryAnnotationRef;
                                                        fragment.refG458 = retryRuleVar1;
                                                        fragment.refH458 = retryAttributeNameRef;
                                                        fragment.refF462 = patternVar7;
                                                        fragment.refG462 = patternVar8;
                                                        fragment.refD462 = patternVar5;
                                                        fragment.refE462 = patternVar6;
                                                        fragment.refE467 = patternVar4;
                                                        fragment.refN462 = patternVar13;
                                                        fragment.refO462 = patternVar14;
                                                        fragment.refL462 = patternVar11;
                                                        fragment.refM462 = patternVar12;
                                                        fragment.refF467 = patternVar10;
                                                        fragment.refI458 = retryKeyLengthRef;
                                                        fragment.refV462 = patternVar19;
                                                        fragment.refW462 = patternVar20;
                                                        fragment.refT462 = patternVar17;
                                                        fragment.refU462 = patternVar18;
                                                        fragment.refG467 = patternVar16;
                                                        fragment.refB467 = patternVar3;
                                                        fragment.refC467 = patternVar9;
                                                        fragment.refD467 = patternVar15;
                                                        fragment.refA467 = patternVar2;
                                                        fragment.refZ466 = patternVar1;
                                                        fragment.refJ458 = retryTableNameRef;
                                                        fragment.refD463 = patternVar27;
                                                        fragment.refE463 = patternVar28;
                                                        fragment.refB463 = patternVar25;
                                                        fragment.refC463 = patternVar26;
                                                        fragment.refQ467 = patternVar24;
                                                        fragment.refL463 = patternVar33;
                                                        fragment.refM463 = patternVar34;
                                                        fragment.refJ463 = patternVar31;
                                                        fragment.refK463 = patternVar32;
                                                        fragment.refR467 = patternVar30;
                                                        fragment.refK458 = retryConnectionColNamesRef;
                                                        fragment.refT463 = patternVar39;
                                                        fragment.refU463 = patternVar40;
                                                        fragment.refR463 = patternVar37;
                                                        fragment.refS463 = patternVar38;
                                                        fragment.refS467 = patternVar36;
                                                        fragment.refL458 = retryConnectionTableRef;
                                                        fragment.refB464 = patternVar45;
                                                        fragment.refC464 = patternVar46;
                                                        fragment.refZ463 = patternVar43;
                                                        fragment.refA464 = patternVar44;
                                                        fragment.refT467 = patternVar42;
                                                        fragment.refM458 = retryRuleVar2;
                                                        fragment.refJ464 = patternVar51;
                                                        fragment.refK464 = patternVar52;
                                                        fragment.refH464 = patternVar49;
                                                        fragment.refI464 = patternVar50;
                                                        fragment.refU467 = patternVar48;
                                                        fragment.refN458 = retryRuleVar3;
                                                        fragment.refT464 = patternVar57;
                                                        fragment.refU464 = patternVar58;
                                                        fragment.refP464 = patternVar55;
                                                        fragment.refS464 = patternVar56;
                                                        fragment.refV467 = patternVar54;
                                                        fragment.refO458 = retryAnnotationsRef;
                                                        fragment.refP458 = retryRuleVar4;
                                                        fragment.refQ458 = retryRuleVar5;
                                                        fragment.refE465 = patternVar63;
                                                        fragment.refF465 = patternVar64;
                                                        fragment.refC465 = patternVar61;
                                                        fragment.refD465 = patternVar62;
                                                        fragment.refW467 = patternVar60;
                                                        fragment.refJ467 = patternVar23;
                                                        fragment.refK467 = patternVar29;
                                                        fragment.refL467 = patternVar35;
                                                        fragment.refM467 = patternVar41;
                                                        fragment.refN467 = patternVar47;
                                                        fragment.refO467 = patternVar53;
                                                        fragment.refP467 = patternVar59;
                                                        fragment.refI467 = patternVar22;
                                                        fragment.refH467 = patternVar21;
                                                        fragment.refR458 = retryResultRef;
                                                        term = fragment.invoke(context, term);
                                                        // Fragment success skips the failure report. A null
                                                        // result falls into the report below.
                                                        if(term != null) break fragmentDone;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                term = beforeFragment;
                                IStrategoTerm failedTerm = null;
                                IStrategoTerm frameNames = null;
                                IStrategoTerm reportedTerm = null;
                                failedTerm = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                // A failed frame lookup or report makes the whole strategy fail,
                                // since no later rule exists.
                                if(term == null) return null;
                                frameNames = term;
                                reportedTerm = failedTerm;
                                term = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const263, frameNames);
                                if(term == null) return null;
                            }
                            term = retryAfterLengthCheck;
                            // Returns (const4, [result]) only if the fragment bound
                            // retryResultRef.
                            if(retryResultRef.value != null) {
                                term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const4, termFactory.makeListCons(retryResultRef.value, (IStrategoList)editor_2.constNil0)});
                                return term;
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached when the final key rule matched but left its result reference unbound, or when the
    // input was not an Att at all.
    return null;
  }
}
