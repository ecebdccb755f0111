/*
 * Migrates a term by trying a fixed series of rules on a Transformation term, whose subterm 0 is a
 * location and subterm 1 a change (Substitution, Addition or Removal). Most rules resolve the
 * location against the u_691 value with the get$…Location helpers and check the shape of the node
 * they find. A matching rule wraps its work in report$Start and report$End and passes the t_691
 * value to a migration strategy, and the first rule that gets all the way through returns its
 * result. A rule that stops partway restores the input term so the next rule sees it unchanged. If
 * no rule matches, the term goes to migrate_0_2_fragment_1 together with the same two references.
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
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * A Stratego strategy: invoke returns the rewritten term, or null when it fails. Every helper
 * called here is itself a strategy and follows the same convention, so each null test is the point
 * where the current rule gives up and control moves on to the next rule.
 */
final class migrate_0_2_fragment_2 extends Strategy {
    /**
     * invoke only reads this reference's value. Every location lookup, get$Type and
     * get$Att$Of$Type resolve against it. A rule that needs it and finds the value null does not
     * apply. The fallback at the end receives the same reference object.
     */
    TermReference u_691;
    /**
     * invoke only reads this reference's value. It is the term handed to identity_migration,
     * remove_type_migration, rename_type_migration, on$Type, add$Default$Attributes$To$Type,
     * impossible_migration and object$Conveyor. Each rule tests it for null just before that
     * hand-off, after report$Start has already run.
     */
    TermReference t_691;

    /**
     * Runs the rules in source order against the same input. The labelled blocks let a failed
     * match jump out of deep nesting, and every rule block ends by putting back the saved input.
     * The order therefore decides which migration runs when a change fits several rules, for
     * example the two declared-type substitution rules and the type renaming rule.
     */
    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm term) {
        // The factory is used only to build the message list for concat_strings and the (new, old)
        // tuples compared by gt and lt.
        ITermFactory termFactory = context.getFactory();
        // The first rule reuses term for every intermediate lookup result, so the input is kept
        // here and restored once block l1 has been left.
        IStrategoTerm originalTerm = term;
        IStrategoTerm attLocation = null;
        IStrategoTerm attDeclTypeName = null;
        IStrategoTerm attPrimTypeName = null;
        // attDeclType, attFoundName and attParentName are TermReference objects rather than plain
        // locals because AttributeResolution receives these same objects. The conveyor call
        // therefore shares their bindings. Each starts empty on every invoke.
        TermReference attDeclType = new TermReference();
        TermReference attFoundName = new TermReference();
        IStrategoTerm attOwnerType = null;
        TermReference attParentName = new TermReference();
        // Stays null unless object$Conveyor succeeded. The check before report$End relies on this
        // to tell a conveyed result from a reported failure.
        IStrategoTerm attConveyed = null;
        IStrategoTerm attRoot = null;
        IStrategoTerm attRootForType = null;
        IStrategoTerm attRootForAtt = null;
        IStrategoTerm attDeclTypeNameTerm = null;
        IStrategoTerm attOwnerTypeName = null;
        IStrategoTerm attDeclTypeNameCopy = null;
        IStrategoTerm attStarted = null;
        // Substitution of the declared type of a primitive attribute, migrated through the object conveyor
        l1: {
            // Term type 1 is IStrategoTerm.APPL. Constructors are compared by identity with the
            // shared constants in editor_2. The rule needs Transformation with three subterms,
            // keeps subterm 0 as the location, and requires subterm 1 to be
            // Substitution(DeclType(Name(n))).
            if (term.getTermType() == 1 && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
                attLocation = term.getSubterm(0);
                IStrategoTerm change = term.getSubterm(1);
                if (change.getTermType() == 1
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                    IStrategoTerm declTypeAppl = change.getSubterm(0);
                    if (declTypeAppl.getTermType() == 1
                            && editor_2._consDeclType_1 == ((IStrategoAppl) declTypeAppl).getConstructor()) {
                        IStrategoTerm declName = declTypeAppl.getSubterm(0);
                        if (declName.getTermType() == 1
                                && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                            // n names the new declared type and is later resolved with get$Type
                            // against the u_691 value.
                            attDeclTypeName = declName.getSubterm(0);
                            // Without a u_691 value nothing can be resolved, so the whole rule is
                            // skipped and the saved input is restored after l1.
                            if (u_691.value != null) {
                                term = u_691.value;
                                // The root is kept in attRoot because term is overwritten by each
                                // lookup and must be reset to the root before the next one.
                                attRoot = u_691.value;
                                // The node directly above the location must be Att(Name(p),
                                // PrimType(Name(pt)), _). The third subterm of Att is never
                                // inspected.
                                term = get$Parent$Location_0_1.instance.invoke(context, term, attLocation);
                                if (term != null && term.getTermType() == 1
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm attNameAppl = term.getSubterm(0);
                                    if (attNameAppl.getTermType() == 1
                                            && editor_2._consName_1 == ((IStrategoAppl) attNameAppl).getConstructor()) {
                                        // Binds p on first use. If the reference already held a
                                        // value, the new subterm would have to be identical or
                                        // match it, or the rule is abandoned.
                                        if (attParentName.value == null) {
                                            attParentName.value = attNameAppl.getSubterm(0);
                                        } else if (attParentName.value != attNameAppl.getSubterm(0)
                                                && !attParentName.value.match(attNameAppl.getSubterm(0))) {
                                            break l1;
                                        }
                                        IStrategoTerm primType = term.getSubterm(1);
                                        if (primType.getTermType() == 1
                                                && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                                            IStrategoTerm primName = primType.getSubterm(0);
                                            if (primName.getTermType() == 1
                                                    && editor_2._consName_1 == ((IStrategoAppl) primName).getConstructor()) {
                                                // pt, the primitive type name, later selects which
                                                // attribute of the declared type is looked up.
                                                attPrimTypeName = primName.getSubterm(0);
                                                term = attRoot;
                                                attRootForType = attRoot;
                                                // The node three levels above the location is taken
                                                // as the owning type. Its name goes into the start
                                                // message, and the term itself is passed to the
                                                // conveyor.
                                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        term, attLocation);
                                                if (term != null) {
                                                    attOwnerType = term;
                                                    term = attRootForType;
                                                    attRootForAtt = attRootForType;
                                                    // Resolves n in the root. A null result means the
                                                    // named type does not exist there and ends the rule.
                                                    term = get$Type_0_1.instance.invoke(context, term, attDeclTypeName);
                                                    if (term != null) {
                                                        // Same binding rule as for p: the first result is
                                                        // stored, and a later different, non-matching result
                                                        // would abandon the rule.
                                                        if (attDeclType.value == null) {
                                                            attDeclType.value = term;
                                                        } else if (attDeclType.value != term && !attDeclType.value.match(term)) {
                                                            break l1;
                                                        }
                                                        term = attRootForAtt;
                                                        if (attDeclType.value != null) {
                                                            // get$Att$Of$Type is applied to the declared type,
                                                            // with pt and the u_691 value as arguments. Its
                                                            // result is then passed to getfirst.
                                                            term = get$Att$Of$Type_0_2.instance.invoke(context,
                                                                    attDeclType.value, attPrimTypeName, u_691.value);
                                                            if (term != null) {
                                                                // getfirst applies ExactlyOneCardinality to the list
                                                                // elements in turn and yields the first success.
                                                                // That result must be Att(Name(f), …), or the rule
                                                                // fails.
                                                                term = getfirst_1_0.instance.invoke(context, term,
                                                                        ExactlyOneCardinality.instance);
                                                                if (term != null && term.getTermType() == 1
                                                                        && editor_2._consAtt_3
                                                                        == ((IStrategoAppl) term).getConstructor()) {
                                                                    IStrategoTerm foundName = term.getSubterm(0);
                                                                    if (foundName.getTermType() == 1
                                                                            && editor_2._consName_1
                                                                            == ((IStrategoAppl) foundName).getConstructor()) {
                                                                        if (attFoundName.value == null) {
                                                                            // f is bound into attFoundName, which the
                                                                            // AttributeResolution strategy later receives as its
                                                                            // scope.
                                                                            attFoundName.value = foundName.getSubterm(0);
                                                                        } else if (attFoundName.value != foundName.getSubterm(0)
                                                                                && !attFoundName.value.match(foundName.getSubterm(0))) {
                                                                            break l1;
                                                                        }
                                                                        if (attDeclType.value != null) {
                                                                            // The declared type's name is kept twice.
                                                                            // attDeclTypeNameTerm becomes the subject of
                                                                            // report$Start, and the copy is restored as the
                                                                            // current term once the owner's name has been
                                                                            // computed.
                                                                            term = type$Name_0_0.instance.invoke(context,
                                                                                    attDeclType.value);
                                                                            if (term != null) {
                                                                                attDeclTypeNameTerm = term;
                                                                                attDeclTypeNameCopy = term;
                                                                                // Computes the owner type's name, which becomes the
                                                                                // second element of the message list.
                                                                                term = type$Name_0_0.instance.invoke(context,
                                                                                        attOwnerType);
                                                                                if (term != null) {
                                                                                    attOwnerTypeName = term;
                                                                                    term = attDeclTypeNameCopy;
                                                                                    if (attParentName.value != null) {
                                                                                        // Builds the list [const183, owner name, const153, p
                                                                                        // | constCons17] for concat_strings. The resulting
                                                                                        // message combines the owner type's name with the
                                                                                        // attribute name p.
                                                                                        term = termFactory.makeListCons(editor_2.const183,
                                                                                                termFactory.makeListCons(attOwnerTypeName,
                                                                                                termFactory.makeListCons(editor_2.const153,
                                                                                                termFactory.makeListCons(attParentName.value,
                                                                                                (IStrategoList) editor_2.constCons17))));
                                                                                        term = concat_strings_0_0.instance.invoke(context,
                                                                                                term);
                                                                                        if (term != null) {
                                                                                            // report$Start takes the declared type's name as the
                                                                                            // subject and the message as its argument. Its
                                                                                            // result is stored in attStarted and restored as
                                                                                            // term after the conveyor step.
                                                                                            term = report$Start_0_1.instance.invoke(context,
                                                                                                    attDeclTypeNameTerm, term);
                                                                                            if (term != null) {
                                                                                                attStarted = term;
                                                                                                IStrategoTerm reported = term;
                                                                                                // Block l2 is left by break only after a successful
                                                                                                // conveyor call. Every other path, including a null
                                                                                                // t_691 value, falls through to the failure report
                                                                                                // below it.
                                                                                                l2: {
                                                                                                if (t_691.value != null) {
                                                                                                term = t_691.value;
                                                                                                // The strategy object is handed the three
                                                                                                // TermReference objects and u_691 itself, so it
                                                                                                // works on the same binding slots as this method
                                                                                                // rather than on snapshots of their values.
                                                                                                AttributeResolution conveyorStrategy = new AttributeResolution();
                                                                                                conveyorStrategy.owner = attDeclType;
                                                                                                conveyorStrategy.scope = attFoundName;
                                                                                                conveyorStrategy.attribute = attParentName;
                                                                                                conveyorStrategy.model = u_691;
                                                                                                // object$Conveyor runs on the t_691 value. It
                                                                                                // receives the resolution strategy, _Id,
                                                                                                // flush$Update$Cache and _Id as strategy arguments,
                                                                                                // and the t_691 value, owner type, u_691 value and p
                                                                                                // as term arguments. Its non-null result is the
                                                                                                // migrated term.
                                                                                                term = object$Conveyor_4_4.instance.invoke(context,
                                                                                                        term, conveyorStrategy, _Id.instance,
                                                                                                        flush$Update$Cache_0_0.instance,
                                                                                                        _Id.instance, t_691.value, attOwnerType,
                                                                                                        u_691.value, attParentName.value);
                                                                                                if (term != null) {
                                                                                                attConveyed = term;
                                                                                                break l2;
                                                                                                }
                                                                                                }
                                                                                                // Conveying failed: report the failure with the current stack
                                                                                                term = reported;
                                                                                                TermReference failureRef = new TermReference();
                                                                                                // failureRef is created just above, so this binds it
                                                                                                // to the start report's result.
                                                                                                if (failureRef.value == null) {
                                                                                                failureRef.value = term;
                                                                                                } else if (failureRef.value != term
                                                                                                        && !failureRef.value.match(term)) {
                                                                                                break l1;
                                                                                                }
                                                                                                // A null from the stack-trace primitive abandons the
                                                                                                // rule.
                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                if (term == null) {
                                                                                                break l1;
                                                                                                }
                                                                                                ReportAndExitNamedN failureMessage = new ReportAndExitNamedN();
                                                                                                failureMessage.name = failureRef;
                                                                                                // If report_failure returns normally, control
                                                                                                // reaches the report$End check with attConveyed
                                                                                                // still null. The rule then yields nothing, and the
                                                                                                // next rules are tried.
                                                                                                term = report_failure_1_0.instance.invoke(context,
                                                                                                        term, failureMessage);
                                                                                                if (term == null) {
                                                                                                break l1;
                                                                                                }
                                                                                                }
                                                                                                // Only after a successful conveyor call does
                                                                                                // report$End close the report for the conveyed term.
                                                                                                // Its result is the value this strategy returns.
                                                                                                term = attStarted;
                                                                                                if (attConveyed != null) {
                                                                                                term = report$End_0_0.instance.invoke(context,
                                                                                                        attConveyed);
                                                                                                if (term != null) {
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
                        }
                    }
                }
            }
        }
        // From here the input is back in term. Each following rule block starts from it and puts
        // it back when it does not apply.
        term = originalTerm;
        // Saved so each of the next five rule blocks can restore the input after a partial match.
        IStrategoTerm transformation = term;
        // Computed once and reused by the next five blocks. A term that is not an application gets
        // null here, so none of those blocks run.
        IStrategoConstructor constructor = term.getTermType() == 1 ? ((IStrategoAppl) term).getConstructor() : null;
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            IStrategoTerm declTypeName = null;
            IStrategoTerm primTypeName = null;
            IStrategoTerm declType = null;
            IStrategoTerm ownerType = null;
            IStrategoTerm attName = null;
            IStrategoTerm target = null;
            IStrategoTerm root = null;
            IStrategoTerm rootCopy = null;
            IStrategoTerm declTypeNameTerm = null;
            IStrategoTerm started = null;
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            // Reached only when the first rule did not return. It matches the same
            // Substitution(DeclType(Name(n))) shape under a parent Att with a PrimType. It differs
            // in using ExactlyOneCardinalityReturnA and const184, and in never calling the
            // conveyor.
            l3: {
                if (change.getTermType() == 1
                        && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                    IStrategoTerm declTypeAppl = change.getSubterm(0);
                    if (declTypeAppl.getTermType() == 1
                            && editor_2._consDeclType_1 == ((IStrategoAppl) declTypeAppl).getConstructor()) {
                        IStrategoTerm declName = declTypeAppl.getSubterm(0);
                        if (declName.getTermType() == 1
                                && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                            // As in the first rule, n is resolved with get$Type against the u_691
                            // value. Here it is a plain local with no binding check.
                            declTypeName = declName.getSubterm(0);
                            if (u_691.value != null) {
                                term = u_691.value;
                                root = u_691.value;
                                term = get$Parent$Location_0_1.instance.invoke(context, term, location);
                                if (term != null && term.getTermType() == 1
                                        && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm attNameAppl = term.getSubterm(0);
                                    if (attNameAppl.getTermType() == 1
                                            && editor_2._consName_1 == ((IStrategoAppl) attNameAppl).getConstructor()) {
                                        // The attribute name is taken as is. Unlike the first
                                        // rule, there is no reference to keep consistent.
                                        attName = attNameAppl.getSubterm(0);
                                        IStrategoTerm primType = term.getSubterm(1);
                                        if (primType.getTermType() == 1
                                                && editor_2._consPrimType_1 == ((IStrategoAppl) primType).getConstructor()) {
                                            IStrategoTerm primName = primType.getSubterm(0);
                                            if (primName.getTermType() == 1
                                                    && editor_2._consName_1 == ((IStrategoAppl) primName).getConstructor()) {
                                                primTypeName = primName.getSubterm(0);
                                                term = root;
                                                rootCopy = root;
                                                // The node three levels above the location is again
                                                // the owning type, used only for its name in the
                                                // message.
                                                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        term, location);
                                                if (term != null) {
                                                    ownerType = term;
                                                    term = rootCopy;
                                                    term = get$Type_0_1.instance.invoke(context, term, declTypeName);
                                                    if (term != null) {
                                                        declType = term;
                                                        // get$Att$Of$Type runs on the resolved declared type
                                                        // with pt and the u_691 value, exactly as in the
                                                        // first rule.
                                                        term = get$Att$Of$Type_0_2.instance.invoke(context, term, primTypeName,
                                                                u_691.value);
                                                        if (term != null) {
                                                            // The first element accepted by
                                                            // ExactlyOneCardinalityReturnA must be Att(Name(_),
                                                            // …). The found name is checked for shape but not
                                                            // kept.
                                                            term = getfirst_1_0.instance.invoke(context, term,
                                                                    ExactlyOneCardinalityReturnA.instance);
                                                            if (term != null && term.getTermType() == 1
                                                                    && editor_2._consAtt_3
                                                                    == ((IStrategoAppl) term).getConstructor()) {
                                                                IStrategoTerm foundName = term.getSubterm(0);
                                                                if (foundName.getTermType() == 1 && editor_2._consName_1
                                                                        == ((IStrategoAppl) foundName).getConstructor()) {
                                                                    term = type$Name_0_0.instance.invoke(context, declType);
                                                                    if (term != null) {
                                                                        declTypeNameTerm = term;
                                                                        term = type$Name_0_0.instance.invoke(context,
                                                                                ownerType);
                                                                        if (term != null) {
                                                                            // The message is built like the first rule's, but
                                                                            // from const184, the owner name, const153 and the
                                                                            // attribute name.
                                                                            term = termFactory.makeListCons(editor_2.const184,
                                                                                    termFactory.makeListCons(term,
                                                                                    termFactory.makeListCons(editor_2.const153,
                                                                                    termFactory.makeListCons(attName,
                                                                                    (IStrategoList) editor_2.constCons17))));
                                                                            term = concat_strings_0_0.instance.invoke(context,
                                                                                    term);
                                                                            if (term != null) {
                                                                                term = report$Start_0_1.instance.invoke(context,
                                                                                        declTypeNameTerm, term);
                                                                                if (term != null) {
                                                                                    started = term;
                                                                                    IStrategoTerm reported = term;
                                                                                    // With no t_691 value, failure is reported through
                                                                                    // ReportAndExitNamedC, naming the start report's
                                                                                    // result. If report_failure returns, target stays
                                                                                    // null and the rule ends without a result.
                                                                                    if (t_691.value == null) {
                                                                                        term = reported;
                                                                                        TermReference failureRef = new TermReference();
                                                                                        if (failureRef.value == null) {
                                                                                            failureRef.value = term;
                                                                                        } else if (failureRef.value != term
                                                                                                && !failureRef.value.match(term)) {
                                                                                            break l3;
                                                                                        }
                                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                        if (term == null) {
                                                                                            break l3;
                                                                                        }
                                                                                        ReportAndExitNamedC failureMessage = new ReportAndExitNamedC();
                                                                                        failureMessage.name = failureRef;
                                                                                        term = report_failure_1_0.instance.invoke(context,
                                                                                                term, failureMessage);
                                                                                        if (term == null) {
                                                                                            break l3;
                                                                                        }
                                                                                    } else {
                                                                                        // With a t_691 value, the rule passes that value
                                                                                        // unchanged as its migrated term.
                                                                                        term = t_691.value;
                                                                                        target = t_691.value;
                                                                                    }
                                                                                    term = started;
                                                                                    if (target != null) {
                                                                                        // report$End closes the report on the unchanged
                                                                                        // target, and its result is returned.
                                                                                        term = report$End_0_0.instance.invoke(context,
                                                                                                target);
                                                                                        if (term != null) {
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
            }
            // Puts the input back for the next rule.
            term = transformation;
        }
        // A transformation located at an abstract type cannot be migrated
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            IStrategoTerm target = null;
            // Here the node at the location itself, not an ancestor, is looked up. Whatever the
            // change is, the rule applies once that node is AbstractType with three subterms.
            location = term.getSubterm(0);
            if (u_691.value != null) {
                term = get$Location_0_1.instance.invoke(context, u_691.value, location);
                if (term != null && term.getTermType() == 1
                        && editor_2._consAbstractType_3 == ((IStrategoAppl) term).getConstructor()
                        && t_691.value != null) {
                    target = t_691.value;
                    // impossible_migration is applied to the t_691 value with const185, and its
                    // result is returned directly, without report$Start or report$End.
                    term = impossible_migration_0_1.instance.invoke(context, target, editor_2.const185);
                    if (term != null) {
                        return term;
                    }
                }
            }
            // Puts the input back when the location is not an abstract type or a lookup failed.
            term = transformation;
        }
        // Addition of a type
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm reportTerm = null;
            IStrategoTerm change = term.getSubterm(1);
            // Addition(Type(_, _, _)) needs no lookup in the u_691 value. The whole transformation
            // is the report subject, and the t_691 value goes through identity_migration.
            if (change.getTermType() == 1 && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
                IStrategoTerm added = change.getSubterm(0);
                if (added.getTermType() == 1 && editor_2._consType_3 == ((IStrategoAppl) added).getConstructor()) {
                    reportTerm = term;
                    term = report$Start_0_1.instance.invoke(context, reportTerm, editor_2.const186);
                    // report$Start's result is only tested for failure. The migration step works
                    // on the t_691 value, not on that result.
                    if (term != null && t_691.value != null) {
                        term = identity_migration_0_0.instance.invoke(context, t_691.value);
                        if (term != null) {
                            term = report$End_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
            }
            // Puts the input back for the removal rule.
            term = transformation;
        }
        // Removal of a type
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            IStrategoTerm removedTypeName = null;
            IStrategoTerm removedType = null;
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() == 1 && editor_2._consRemoval_0 == ((IStrategoAppl) change).getConstructor()
                    && u_691.value != null) {
                // The removed node is found at the location itself. When it is Type(Name(n), …),
                // remove_type_migration receives the t_691 value and n, with the Type term as the
                // report subject.
                term = get$Location_0_1.instance.invoke(context, u_691.value, location);
                if (term != null && term.getTermType() == 1
                        && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm typeNameAppl = term.getSubterm(0);
                    if (typeNameAppl.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl) typeNameAppl).getConstructor()) {
                        removedTypeName = typeNameAppl.getSubterm(0);
                        removedType = term;
                        term = report$Start_0_1.instance.invoke(context, removedType, editor_2.const187);
                        if (term != null && t_691.value != null) {
                            term = remove_type_migration_0_1.instance.invoke(context, t_691.value, removedTypeName);
                            if (term != null) {
                                term = report$End_0_0.instance.invoke(context, term);
                                if (term != null) {
                                    return term;
                                }
                            }
                        }
                    }
                }
            }
            // Puts the input back for the renaming rule.
            term = transformation;
        }
        // Renaming of a type
        if (constructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            IStrategoTerm renamedType = null;
            IStrategoTerm newName = null;
            IStrategoTerm reportTerm = null;
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            // Any Substitution qualifies here, whatever its value, provided the node two levels
            // above the location is a Type. The substituted value is passed on unchanged as the
            // new name.
            if (change.getTermType() == 1 && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                newName = change.getSubterm(0);
                if (u_691.value != null) {
                    term = get$Grand$Parent$Location_0_1.instance.invoke(context, u_691.value, location);
                    if (term != null) {
                        // The grandparent is kept before its constructor is checked. It is both
                        // the report subject and an argument of rename_type_migration.
                        renamedType = term;
                        if (term.getTermType() == 1 && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                            reportTerm = term;
                            term = report$Start_0_1.instance.invoke(context, reportTerm, editor_2.const188);
                            if (term != null && t_691.value != null) {
                                term = rename_type_migration_0_2.instance.invoke(context, t_691.value, renamedType, newName);
                                if (term != null) {
                                    term = report$End_0_0.instance.invoke(context, term);
                                    if (term != null) {
                                        return term;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Puts the input back before the declared-type rule for types.
            term = transformation;
        }
        // Saved so the attribute rules further down can restart from the input after block l4.
        IStrategoTerm typeRulesInput = term;
        IStrategoTerm changedLocation = null;
        IStrategoTerm newTypeName = null;
        // A TermReference because CompleteObjectCardinality receives this same object and sees the
        // resolved type through it.
        TermReference newTypeRef = new TermReference();
        IStrategoTerm parentType = null;
        IStrategoTerm newType = null;
        IStrategoTerm declChange = term;
        IStrategoConstructor declChangeConstructor = term.getTermType() == 1 ? ((IStrategoAppl) term).getConstructor() : null;
        // Substitution of the declared type (plain, optional or named) of a type without a supertype
        l4: {
            // Block l5 extracts the new type name n from one of three change shapes, tried in
            // order: Substitution(DeclType(Name(n))), Substitution(Some(DeclType(Name(n)))) and
            // Substitution(Some(Name(n))). Breaking out of l5 means a shape matched. Breaking out
            // of l4 means none did, and the rule is skipped.
            l5: {
                if (declChangeConstructor == editor_2._consTransformation_3) {
                    changedLocation = term.getSubterm(0);
                    IStrategoTerm change = term.getSubterm(1);
                    if (change.getTermType() == 1
                            && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                        IStrategoTerm declTypeAppl = change.getSubterm(0);
                        if (declTypeAppl.getTermType() == 1
                                && editor_2._consDeclType_1 == ((IStrategoAppl) declTypeAppl).getConstructor()) {
                            IStrategoTerm nameAppl = declTypeAppl.getSubterm(0);
                            if (nameAppl.getTermType() == 1
                                    && editor_2._consName_1 == ((IStrategoAppl) nameAppl).getConstructor()) {
                                newTypeName = nameAppl.getSubterm(0);
                                break l5;
                            }
                        }
                    }
                    // The first shape failed, so the input is put back before the second shape is
                    // tried.
                    term = declChange;
                }
                if (declChangeConstructor == editor_2._consTransformation_3) {
                    changedLocation = term.getSubterm(0);
                    IStrategoTerm change = term.getSubterm(1);
                    if (change.getTermType() == 1
                            && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                        IStrategoTerm someAppl = change.getSubterm(0);
                        if (someAppl.getTermType() == 1
                                && editor_2._consSome_1 == ((IStrategoAppl) someAppl).getConstructor()) {
                            IStrategoTerm declTypeAppl = someAppl.getSubterm(0);
                            if (declTypeAppl.getTermType() == 1
                                    && editor_2._consDeclType_1 == ((IStrategoAppl) declTypeAppl).getConstructor()) {
                                IStrategoTerm nameAppl = declTypeAppl.getSubterm(0);
                                if (nameAppl.getTermType() == 1
                                        && editor_2._consName_1 == ((IStrategoAppl) nameAppl).getConstructor()) {
                                    newTypeName = nameAppl.getSubterm(0);
                                    break l5;
                                }
                            }
                        }
                    }
                    // The second shape failed too. The third is written as early exits to l4.
                    term = declChange;
                }
                if (declChangeConstructor != editor_2._consTransformation_3) {
                    break l4;
                }
                changedLocation = term.getSubterm(0);
                IStrategoTerm change = term.getSubterm(1);
                if (change.getTermType() != 1
                        || editor_2._consSubstitution_1 != ((IStrategoAppl) change).getConstructor()) {
                    break l4;
                }
                IStrategoTerm someAppl = change.getSubterm(0);
                if (someAppl.getTermType() != 1 || editor_2._consSome_1 != ((IStrategoAppl) someAppl).getConstructor()) {
                    break l4;
                }
                IStrategoTerm nameAppl = someAppl.getSubterm(0);
                if (nameAppl.getTermType() != 1 || editor_2._consName_1 != ((IStrategoAppl) nameAppl).getConstructor()) {
                    break l4;
                }
                newTypeName = nameAppl.getSubterm(0);
            }
            // The node directly above the changed location must be Type(_, None, _). Only its
            // subterm 1 is tested, and it must be the constant None.
            if (u_691.value != null) {
                term = get$Parent$Location_0_1.instance.invoke(context, u_691.value, changedLocation);
                if (term != null) {
                    parentType = term;
                    if (term.getTermType() == 1 && editor_2._consType_3 == ((IStrategoAppl) term).getConstructor()) {
                        IStrategoTerm superType = term.getSubterm(1);
                        if (superType.getTermType() == 1
                                && editor_2._consNone_0 == ((IStrategoAppl) superType).getConstructor()
                                && u_691.value != null) {
                            // n is resolved in the u_691 value and bound into newTypeRef. A result
                            // that differs from an existing binding would abandon the rule.
                            term = get$Type_0_1.instance.invoke(context, u_691.value, newTypeName);
                            if (term != null) {
                                if (newTypeRef.value == null) {
                                    newTypeRef.value = term;
                                } else if (newTypeRef.value != term && !newTypeRef.value.match(term)) {
                                    break l4;
                                }
                                newType = term;
                                // The resolved new type is the report subject. Its start result is
                                // only tested for failure.
                                term = report$Start_0_1.instance.invoke(context, newType, editor_2.const189);
                                if (term != null && t_691.value != null) {
                                    term = t_691.value;
                                    CompleteObjectCardinality typeStrategy = new CompleteObjectCardinality();
                                    typeStrategy.object = newTypeRef;
                                    // on$Type runs on the t_691 value with a
                                    // CompleteObjectCardinality strategy sharing newTypeRef. The
                                    // parent Type and the u_691 value are its term arguments.
                                    term = on$Type_1_2.instance.invoke(context, term, typeStrategy, parentType, u_691.value);
                                    if (term != null) {
                                        term = report$End_0_0.instance.invoke(context, term);
                                        if (term != null) {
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
        // Puts the input back for the attribute rules.
        term = typeRulesInput;
        IStrategoTerm attributeRulesInput = term;
        // Computed once and reused by the six attribute rule blocks. It is null for
        // non-application input.
        IStrategoConstructor attributeConstructor = term.getTermType() == 1 ? ((IStrategoAppl) term).getConstructor() : null;
        // Addition of an attribute with a minimal cardinality of 0
        if (attributeConstructor == editor_2._consTransformation_3) {
            IStrategoTerm attAnnotations = null;
            IStrategoTerm annotations = null;
            IStrategoTerm minCard = null;
            IStrategoTerm change = term.getSubterm(1);
            // Matches Addition(Att(Name(_), DeclType(Name(_)), anns)). An added attribute whose
            // type is not DeclType(Name(_)) does not reach the cardinality test.
            if (change.getTermType() == 1 && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
                IStrategoTerm added = change.getSubterm(0);
                if (added.getTermType() == 1 && editor_2._consAtt_3 == ((IStrategoAppl) added).getConstructor()) {
                    IStrategoTerm nameAppl = added.getSubterm(0);
                    if (nameAppl.getTermType() == 1 && editor_2._consName_1 == ((IStrategoAppl) nameAppl).getConstructor()) {
                        IStrategoTerm declTypeAppl = added.getSubterm(1);
                        if (declTypeAppl.getTermType() == 1
                                && editor_2._consDeclType_1 == ((IStrategoAppl) declTypeAppl).getConstructor()) {
                            IStrategoTerm declName = declTypeAppl.getSubterm(0);
                            if (declName.getTermType() == 1
                                    && editor_2._consName_1 == ((IStrategoAppl) declName).getConstructor()) {
                                attAnnotations = added.getSubterm(2);
                                annotations = attAnnotations;
                                // get$Att$Ann looks up an annotation in anns using const115. The
                                // rule applies only when the result is MinCard(k), where k is an
                                // integer term (type 3, IStrategoTerm.INT) whose value is 0. For
                                // example, MinCard(0) passes and MinCard(1) falls through to the
                                // later rules.
                                term = get$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const115);
                                if (term != null && term.getTermType() == 1
                                        && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                    IStrategoTerm minCardValue = term.getSubterm(0);
                                    if (minCardValue.getTermType() == 3 && 0 == ((IStrategoInt) minCardValue).intValue()) {
                                        minCard = term;
                                        // The MinCard term is the report subject, and the t_691
                                        // value goes through identity_migration.
                                        term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const190);
                                        if (term != null && t_691.value != null) {
                                            term = identity_migration_0_0.instance.invoke(context, t_691.value);
                                            if (term != null) {
                                                term = report$End_0_0.instance.invoke(context, term);
                                                if (term != null) {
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
            // Puts the input back for the cardinality rules.
            term = attributeRulesInput;
        }
        // Raising the minimal cardinality of a primitive attribute adds default values
        if (attributeConstructor == editor_2._consTransformation_3) {
            IStrategoTerm oldMinCard = null;
            IStrategoTerm location = null;
            IStrategoTerm ownerType = null;
            IStrategoTerm newMinCard = null;
            IStrategoTerm attName = null;
            IStrategoTerm attType = null;
            IStrategoTerm newMinCardInt = null;
            IStrategoTerm reportTerm = null;
            IStrategoTerm target = null;
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            // The change is Substitution(v). The node directly above the location must be
            // MinCard(old), which places the location at the cardinality value.
            if (change.getTermType() == 1 && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                newMinCard = change.getSubterm(0);
                if (u_691.value != null) {
                    term = get$Parent$Location_0_1.instance.invoke(context, u_691.value, location);
                    if (term != null && term.getTermType() == 1
                            && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                        oldMinCard = term.getSubterm(0);
                        // Both v and old are converted with make_int. The tuple (new, old) given
                        // to gt succeeds only when new is greater. For example, old 0 and new 2
                        // passes, while new 0 fails and leaves the case to the lowering rule.
                        term = make_int_0_0.instance.invoke(context, newMinCard);
                        if (term != null) {
                            newMinCardInt = term;
                            term = make_int_0_0.instance.invoke(context, oldMinCard);
                            if (term != null) {
                                term = termFactory.makeTuple(new IStrategoTerm[]{newMinCardInt, term});
                                term = gt_0_0.instance.invoke(context, term);
                                if (term != null && u_691.value != null) {
                                    // Three levels above the location must be Att(Name(a),
                                    // PrimType(…), …). The name a and the whole PrimType term are
                                    // kept for creating default values.
                                    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, u_691.value,
                                            location);
                                    if (term != null && term.getTermType() == 1
                                            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                        IStrategoTerm nameAppl = term.getSubterm(0);
                                        if (nameAppl.getTermType() == 1
                                                && editor_2._consName_1 == ((IStrategoAppl) nameAppl).getConstructor()) {
                                            attName = nameAppl.getSubterm(0);
                                            IStrategoTerm attTypeAppl = term.getSubterm(1);
                                            attType = attTypeAppl;
                                            if (attTypeAppl.getTermType() == 1 && editor_2._consPrimType_1
                                                    == ((IStrategoAppl) attTypeAppl).getConstructor() && u_691.value != null) {
                                                // Five levels above the location is taken as the
                                                // owning type. It is also the report subject.
                                                term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        u_691.value, location);
                                                if (term != null) {
                                                    ownerType = term;
                                                    reportTerm = term;
                                                    term = report$Start_0_1.instance.invoke(context, reportTerm,
                                                            editor_2.const191);
                                                    if (term != null && t_691.value != null) {
                                                        target = t_691.value;
                                                        // make_int is applied to v again because term was
                                                        // overwritten by the lookups since the comparison.
                                                        term = make_int_0_0.instance.invoke(context, newMinCard);
                                                        if (term != null) {
                                                            // add$Default$Attributes$To$Type runs on the t_691
                                                            // value. Its arguments are the owner type, the new
                                                            // minimum as converted by make_int, a, the
                                                            // attribute's type term and the u_691 value.
                                                            term = add$Default$Attributes$To$Type_0_5.instance.invoke(context,
                                                                    target, ownerType, term, attName, attType, u_691.value);
                                                            if (term != null) {
                                                                term = report$End_0_0.instance.invoke(context, term);
                                                                if (term != null) {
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
            // Puts the input back for the lowering rule.
            term = attributeRulesInput;
        }
        // Lowering the minimal cardinality of an attribute
        if (attributeConstructor == editor_2._consTransformation_3) {
            IStrategoTerm newMinCard = null;
            IStrategoTerm oldMinCard = null;
            IStrategoTerm location = null;
            IStrategoTerm newMinCardInt = null;
            IStrategoTerm attribute = null;
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            // Same shape as the raising rule, but lt requires new below old, e.g. old 3 and new 1.
            // Equal values match neither rule.
            if (change.getTermType() == 1 && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                newMinCard = change.getSubterm(0);
                if (u_691.value != null) {
                    term = get$Parent$Location_0_1.instance.invoke(context, u_691.value, location);
                    if (term != null && term.getTermType() == 1
                            && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                        oldMinCard = term.getSubterm(0);
                        term = make_int_0_0.instance.invoke(context, newMinCard);
                        if (term != null) {
                            newMinCardInt = term;
                            term = make_int_0_0.instance.invoke(context, oldMinCard);
                            if (term != null) {
                                term = termFactory.makeTuple(new IStrategoTerm[]{newMinCardInt, term});
                                term = lt_0_0.instance.invoke(context, term);
                                if (term != null && u_691.value != null) {
                                    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, u_691.value,
                                            location);
                                    // Here the attribute three levels up may have any type. It is
                                    // the report subject, and the t_691 value goes through
                                    // identity_migration.
                                    if (term != null && term.getTermType() == 1
                                            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                        attribute = term;
                                        term = report$Start_0_1.instance.invoke(context, attribute, editor_2.const192);
                                        if (term != null && t_691.value != null) {
                                            term = identity_migration_0_0.instance.invoke(context, t_691.value);
                                            if (term != null) {
                                                term = report$End_0_0.instance.invoke(context, term);
                                                if (term != null) {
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
            // Puts the input back for the inverse rules.
            term = attributeRulesInput;
        }
        // Addition of an inverse
        if (attributeConstructor == editor_2._consTransformation_3) {
            IStrategoTerm reportTerm = null;
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() == 1 && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
                IStrategoTerm added = change.getSubterm(0);
                // Addition(Inverse(_, _)) needs no lookup. The whole transformation is the report
                // subject, and the t_691 value goes through identity_migration.
                if (added.getTermType() == 1 && editor_2._consInverse_2 == ((IStrategoAppl) added).getConstructor()) {
                    reportTerm = term;
                    term = report$Start_0_1.instance.invoke(context, reportTerm, editor_2.const193);
                    if (term != null && t_691.value != null) {
                        term = identity_migration_0_0.instance.invoke(context, t_691.value);
                        if (term != null) {
                            term = report$End_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
            }
            // Puts the input back for the inverse removal rule.
            term = attributeRulesInput;
        }
        // Removal of an inverse
        if (attributeConstructor == editor_2._consTransformation_3) {
            IStrategoTerm location = null;
            IStrategoTerm inverse = null;
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() == 1 && editor_2._consRemoval_0 == ((IStrategoAppl) change).getConstructor()
                    && u_691.value != null) {
                // The node at the location itself must be Inverse with two subterms. It is the
                // report subject, and the t_691 value goes through identity_migration.
                term = get$Location_0_1.instance.invoke(context, u_691.value, location);
                if (term != null && term.getTermType() == 1
                        && editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor()) {
                    inverse = term;
                    term = report$Start_0_1.instance.invoke(context, inverse, editor_2.const194);
                    if (term != null && t_691.value != null) {
                        term = identity_migration_0_0.instance.invoke(context, t_691.value);
                        if (term != null) {
                            term = report$End_0_0.instance.invoke(context, term);
                            if (term != null) {
                                return term;
                            }
                        }
                    }
                }
            }
            // Puts the input back for the length rule.
            term = attributeRulesInput;
        }
        // Raising the length of a primitive attribute
        if (attributeConstructor == editor_2._consTransformation_3) {
            IStrategoTerm newLength = null;
            IStrategoTerm oldLength = null;
            IStrategoTerm location = null;
            IStrategoTerm newLengthInt = null;
            IStrategoTerm ownerType = null;
            location = term.getSubterm(0);
            IStrategoTerm change = term.getSubterm(1);
            if (change.getTermType() == 1 && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
                newLength = change.getSubterm(0);
                if (u_691.value != null) {
                    term = get$Parent$Location_0_1.instance.invoke(context, u_691.value, location);
                    // The node directly above the location must be Length(old). gt then requires
                    // the new length to be greater, e.g. old 10 and new 20 passes.
                    if (term != null && term.getTermType() == 1
                            && editor_2._consLength_1 == ((IStrategoAppl) term).getConstructor()) {
                        oldLength = term.getSubterm(0);
                        term = make_int_0_0.instance.invoke(context, newLength);
                        if (term != null) {
                            newLengthInt = term;
                            term = make_int_0_0.instance.invoke(context, oldLength);
                            if (term != null) {
                                term = termFactory.makeTuple(new IStrategoTerm[]{newLengthInt, term});
                                term = gt_0_0.instance.invoke(context, term);
                                if (term != null && u_691.value != null) {
                                    term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, u_691.value,
                                            location);
                                    // Three levels up must be Att(Name(_), PrimType(…), …), and
                                    // five levels up is taken as the owning type. That owner type
                                    // is the report subject, and the t_691 value goes through
                                    // identity_migration.
                                    if (term != null && term.getTermType() == 1
                                            && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                                        IStrategoTerm nameAppl = term.getSubterm(0);
                                        if (nameAppl.getTermType() == 1
                                                && editor_2._consName_1 == ((IStrategoAppl) nameAppl).getConstructor()) {
                                            IStrategoTerm attTypeAppl = term.getSubterm(1);
                                            if (attTypeAppl.getTermType() == 1 && editor_2._consPrimType_1
                                                    == ((IStrategoAppl) attTypeAppl).getConstructor() && u_691.value != null) {
                                                term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                                        u_691.value, location);
                                                if (term != null) {
                                                    ownerType = term;
                                                    term = report$Start_0_1.instance.invoke(context, ownerType,
                                                            editor_2.const195);
                                                    if (term != null && t_691.value != null) {
                                                        term = identity_migration_0_0.instance.invoke(context,
                                                                t_691.value);
                                                        if (term != null) {
                                                            term = report$End_0_0.instance.invoke(context, term);
                                                            if (term != null) {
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
            // Puts the input back, so the fallback receives the term this strategy was invoked
            // with.
            term = attributeRulesInput;
        }
        // None of the rules above applied: try the remaining ones
        migrate_0_2_fragment_1 fallback = new migrate_0_2_fragment_1();
        fallback.sourceRootRef = u_691;
        fallback.targetRootRef = t_691;
        term = fallback.invoke(context, term);
        // A null here means neither this strategy's rules nor the fallback applied, and the
        // failure propagates to the caller.
        if (term == null) {
            return null;
        }
        return term;
    }
}
