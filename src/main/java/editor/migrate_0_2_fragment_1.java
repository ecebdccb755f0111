/*
 * Turns one Transformation term, a location paired with a change, into a migration of the tree
 * held by targetRootRef. It tries eight cases in order and then hands the term to
 * migrate_0_2_fragment_0. Each case matches the change and resolves the location and its ancestors
 * in the tree held by sourceRootRef. It then calls report$Start, runs a migration strategy and
 * finishes with report$End. A case that fails to match restores the input term, so the next case
 * sees it unchanged. Both references are passed along as the same objects, so the conveyor step
 * and the next fragment read whatever trees they hold.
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
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Holds no state besides the two references, and invoke reads their current values at each lookup
 * rather than once at entry.
 */
final class migrate_0_2_fragment_1 extends Strategy 
{ 
	/**
	 * Its value is the tree that every location lookup, get$Type and get$Att$Of$Type read from.
	 * Each case checks that it is non-null before using it and is skipped while it is empty.
	 */
	TermReference sourceRootRef;
	/**
	 * Its value is the tree the migration strategies are applied to. While it is empty, the
	 * identity cases fall through and the other cases take their failure-report path.
	 */
	TermReference targetRootRef;
	
	/**
	 * Returns the result of the first case that completes. Order matters: the first two cases and
	 * the renaming case all accept a Transformation whose change is a Substitution, and they
	 * differ only by what the lookups in the source tree find. A non-null term comes back from
	 * every return except the final delegation.
	 */
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term)
	{
		// Used only to build the pairs and message lists below.
		ITermFactory termFactory = context.getFactory();
		// Kept so each case can start again from the input after a failed match has overwritten
		// term.
		IStrategoTerm originalTerm = term;
		// Computed once for the first two cases; the later cases test remainingConstructor, taken
		// after the input is restored.
		IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
		// Type change of an attribute whose primitive type names the substituted type
		if (constructor == editor_2._consTransformation_3) {
			IStrategoTerm location = null;
			IStrategoTerm attrName = null;
			IStrategoTerm patientName = null;
			IStrategoTerm newType = null;
			IStrategoTerm classLocation = null;
			IStrategoTerm migrationResult = null;
			IStrategoTerm savedTerm = null;
			// Subterm 0 is the location resolved against the source tree; subterm 1 is the change,
			// which must be Substitution(newType).
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Breaking out of this block abandons the case and reaches the restore of
			// originalTerm.
			matchPrimTypeChange: {
				if (change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
					newType = change.getSubterm(0);
					if (sourceRootRef.value != null) {
						// The location's parent must be Name(p), and p becomes patientName. For
						// Att(Name("age"), PrimType(Name("Int")), anns), a location at the string
						// "Int" has parent Name("Int"), so patientName is "Int".
						term = get$Parent$Location_0_1.instance.invoke(context, sourceRootRef.value, location);
						if (term != null && term.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
							patientName = term.getSubterm(0);
							if (sourceRootRef.value != null) {
								// Three levels above the location must be an Att, whose name
								// becomes attrName. In the example this is Att(Name("age"),
								// PrimType(Name("Int")), anns), so attrName is "age".
								term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, sourceRootRef.value, location);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if (attNameTerm.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
										attrName = attNameTerm.getSubterm(0);
										IStrategoTerm attType = term.getSubterm(1);
										if (attType.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl) attType).getConstructor()) {
											IStrategoTerm primTypeName = attType.getSubterm(0);
											// The Att's PrimType must name patientName, compared
											// by identity first and then by match; otherwise the
											// case is abandoned.
											if (primTypeName.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl) primTypeName).getConstructor()
													&& (primTypeName.getSubterm(0) == patientName
													|| patientName.match(primTypeName.getSubterm(0))) && sourceRootRef.value != null) {
												// Five levels above the location, that is two above
												// the Att. This ancestor is both the report subject
												// and an argument of the migration.
												term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
														sourceRootRef.value, location);
												if (term != null) {
													classLocation = term;
													savedTerm = term;
													IStrategoTerm beforeReport = term;
													IStrategoTerm reportSubject = null;
													reportSubject = term;
													// Only a non-null result from report$Start lets the
													// migration run; a null result leads straight to the
													// failure report.
													term = report$Start_0_1.instance.invoke(context, reportSubject,
															editor_2.const180);
													runMigration: {
														if (term != null && targetRootRef.value != null) {
															// Arguments, in order: target tree, attribute name,
															// old type name, new type term, ancestor, source
															// tree.
															term = attribute_type_change_migration_0_5.instance.invoke(context,
																	targetRootRef.value, attrName, patientName, newType, classLocation,
																	sourceRootRef.value);
															if (term != null) {
																// Recorded before report$End, so if report$End fails
																// the failure report still runs and this result is
																// returned afterwards.
																migrationResult = term;
																term = report$End_0_0.instance.invoke(context, term);
																if (term != null) {
																	break runMigration;
																}
															}
														}
														// The migration failed: report it with the current stack trace
														term = beforeReport;
														// Binds the name handed to ReportAndExitNamedN to
														// the ancestor term saved before report$Start.
														TermReference failedTerm = new TermReference();
														if (failedTerm.value == null) {
															failedTerm.value = term;
														} else if (failedTerm.value != term && !failedTerm.value.match(term)) {
															break matchPrimTypeChange;
														}
														// The frame names gathered here are the term that
														// report_failure_1_0 reports on. If either call
														// returns null, the whole case is abandoned and the
														// next case runs.
														term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																term, Term.NO_STRATEGIES, Term.NO_TERMS);
														if (term == null) {
															break matchPrimTypeChange;
														}
														ReportAndExitNamedN failureMessage = new ReportAndExitNamedN();
														failureMessage.name = failedTerm;
														term = report_failure_1_0.instance.invoke(context, term,
																failureMessage);
														if (term == null) {
															break matchPrimTypeChange;
														}
													}
													// On success the migration result is returned, not
													// report$End's output. When only the failure report
													// ran, migrationResult is still null and control
													// falls through to the restore.
													term = savedTerm;
													if (migrationResult != null) {
														term = migrationResult;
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
			// The lookups above overwrote term, and the next case must match the Transformation
			// itself.
			term = originalTerm;
		}
		// Substitution with a supertype of a declared type: nothing to migrate
		if (constructor == editor_2._consTransformation_3) {
			IStrategoTerm location = null;
			IStrategoTerm newType = null;
			IStrategoTerm patientName = null;
			IStrategoTerm superResult = null;
			location = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
				newType = change.getSubterm(0);
				if (sourceRootRef.value != null) {
					term = get$Parent$Location_0_1.instance.invoke(context, sourceRootRef.value, location);
					if (term != null && term.getTermType() == IStrategoTerm.APPL
							&& editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
						patientName = term.getSubterm(0);
						if (sourceRootRef.value != null) {
							term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, sourceRootRef.value, location);
							if (term != null && term.getTermType() == IStrategoTerm.APPL
									&& editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
								IStrategoTerm attNameTerm = term.getSubterm(0);
								if (attNameTerm.getTermType() == IStrategoTerm.APPL
										&& editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
									IStrategoTerm attType = term.getSubterm(1);
									// Same shape as the first case, except the Att's type must be
									// DeclType. Since PrimType and DeclType are distinct
									// constructors, the two cases never both match the same Att.
									if (attType.getTermType() == IStrategoTerm.APPL
											&& editor_2._consDeclType_1 == ((IStrategoAppl) attType).getConstructor()) {
										IStrategoTerm declTypeName = attType.getSubterm(0);
										if (declTypeName.getTermType() == IStrategoTerm.APPL
												&& editor_2._consName_1 == ((IStrategoAppl) declTypeName).getConstructor()
												&& (declTypeName.getSubterm(0) == patientName || patientName.match(declTypeName.getSubterm(0)))
												&& sourceRootRef.value != null) {
											// The result is overwritten at once. The call only
											// requires the location to have an ancestor five
											// levels up, as the first case does.
											term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
													sourceRootRef.value, location);
											if (term != null) {
												// is$Super receives the pair (newType, patientName)
												// with the source tree as argument. Its result
												// becomes the report subject for const182.
												term = termFactory.makeTuple(new IStrategoTerm[]{newType, patientName});
												term = is$Super_0_1.instance.invoke(context, term, sourceRootRef.value);
												if (term != null) {
													superResult = term;
													term = report$Start_0_1.instance.invoke(context, superResult,
															editor_2.const182);
													if (term != null && targetRootRef.value != null) {
														// The identity migration is applied to the target
														// tree. This case has no failure report: an empty
														// target or any failing step simply falls through to
														// the restore.
														term = identity_migration_0_0.instance.invoke(context,
																targetRootRef.value);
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
			term = originalTerm;
		}
		// Primitive-typed attribute replaced by a declared type: convey objects of that type
		IStrategoTerm beforeDeclTypeChange = term;
		IStrategoTerm location = null;
		IStrategoTerm declTypeName = null;
		IStrategoTerm primTypeName = null;
		// These are references rather than locals because the conveyor step built below reads
		// them. typeRef receives the declared type, typeAttrNameRef the chosen attribute of that
		// type and attrNameRef the changed attribute's name.
		TermReference typeRef = new TermReference();
		TermReference typeAttrNameRef = new TermReference();
		IStrategoTerm classLocation = null;
		TermReference attrNameRef = new TermReference();
		IStrategoTerm conveyorResult = null;
		IStrategoTerm sourceRoot = null;
		IStrategoTerm sourceRootCopy = null;
		IStrategoTerm sourceRootForType = null;
		IStrategoTerm typeNameTerm = null;
		IStrategoTerm classTypeName = null;
		IStrategoTerm savedTypeName = null;
		IStrategoTerm reportResult = null;
		matchDeclTypeChange: {
			if (term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor()) {
				location = term.getSubterm(0);
				IStrategoTerm change = term.getSubterm(1);
				if (change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
					// Here the whole type is substituted, as Substitution(DeclType(Name(d))), and
					// d is later looked up with get$Type.
					IStrategoTerm declType = change.getSubterm(0);
					if (declType.getTermType() == IStrategoTerm.APPL
							&& editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
						IStrategoTerm declTypeNameTerm = declType.getSubterm(0);
						if (declTypeNameTerm.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl) declTypeNameTerm).getConstructor()) {
							declTypeName = declTypeNameTerm.getSubterm(0);
							if (sourceRootRef.value != null) {
								term = sourceRootRef.value;
								sourceRoot = sourceRootRef.value;
								// The location's parent must be an Att typed PrimType, so the
								// location points at the Att's type subterm. Example: replacing
								// PrimType(Name("Date")) with DeclType(Name("Day")) in
								// Att(Name("due"), ...) gives attrName "due", primTypeName "Date"
								// and declTypeName "Day".
								term = get$Parent$Location_0_1.instance.invoke(context, term, location);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if (attNameTerm.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
										// Binds attrNameRef on this match; a reference already
										// holding a different term would abandon the case.
										if (attrNameRef.value == null) {
											attrNameRef.value = attNameTerm.getSubterm(0);
										} else if (attrNameRef.value != attNameTerm.getSubterm(0)
												&& !attrNameRef.value.match(attNameTerm.getSubterm(0))) {
											break matchDeclTypeChange;
										}
										IStrategoTerm attType = term.getSubterm(1);
										if (attType.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl) attType).getConstructor()) {
											IStrategoTerm primTypeNameTerm = attType.getSubterm(0);
											if (primTypeNameTerm.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl) primTypeNameTerm).getConstructor()) {
												primTypeName = primTypeNameTerm.getSubterm(0);
												term = sourceRoot;
												sourceRootCopy = sourceRoot;
												// Three levels above the location, which is two
												// above the Att: the same ancestor the first case
												// reaches with five levels from its deeper location.
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
														term, location);
												if (term != null) {
													classLocation = term;
													term = sourceRootCopy;
													sourceRootForType = sourceRootCopy;
													// Looks up the declared type d in the source tree;
													// the result is bound in typeRef.
													term = get$Type_0_1.instance.invoke(context, term, declTypeName);
													if (term != null) {
														if (typeRef.value == null) {
															typeRef.value = term;
														} else if (typeRef.value != term && !typeRef.value.match(term)) {
															break matchDeclTypeChange;
														}
														term = sourceRootForType;
														if (typeRef.value != null) {
															// Asks the declared type for attributes related to
															// the old primitive type name. getfirst_1_0 applies
															// ExactlyOneCardinalityReturnB over that list, and
															// its result must be an Att with a Name.
															term = get$Att$Of$Type_0_2.instance.invoke(context,
																	typeRef.value, primTypeName, sourceRootRef.value);
															if (term != null) {
																term = getfirst_1_0.instance.invoke(context, term,
																		ExactlyOneCardinalityReturnB.instance);
																if (term != null && term.getTermType() == IStrategoTerm.APPL
																		&& editor_2._consAtt_3
																		== ((IStrategoAppl) term).getConstructor()) {
																	IStrategoTerm typeAttNameTerm = term.getSubterm(0);
																	if (typeAttNameTerm.getTermType() == IStrategoTerm.APPL
																			&& editor_2._consName_1
																			== ((IStrategoAppl) typeAttNameTerm).getConstructor()) {
																		if (typeAttrNameRef.value == null) {
																			typeAttrNameRef.value = typeAttNameTerm.getSubterm(0);
																		} else if (typeAttrNameRef.value != typeAttNameTerm.getSubterm(0)
																				&& !typeAttrNameRef.value.match(typeAttNameTerm.getSubterm(0))) {
																			break matchDeclTypeChange;
																		}
																		if (typeRef.value != null) {
																			// type$Name of the declared type becomes the report
																			// subject; type$Name of the ancestor goes into the
																			// message.
																			term = type$Name_0_0.instance.invoke(context,
																					typeRef.value);
																			if (term != null) {
																				typeNameTerm = term;
																				savedTypeName = term;
																				term = type$Name_0_0.instance.invoke(context,
																						classLocation);
																				if (term != null) {
																					classTypeName = term;
																					term = savedTypeName;
																					if (attrNameRef.value != null) {
																						// Builds the list [const183, ancestor type name,
																						// const153, attribute name | constCons17], which
																						// concat_strings_0_0 joins into the report message.
																						term = termFactory.makeListCons(editor_2.const183,
																								termFactory.makeListCons(classTypeName,
																								termFactory.makeListCons(editor_2.const153,
																								termFactory.makeListCons(attrNameRef.value,
																								(IStrategoList) editor_2.constCons17))));
																						term = concat_strings_0_0.instance.invoke(context,
																								term);
																						if (term != null) {
																							term = report$Start_0_1.instance.invoke(context,
																									typeNameTerm, term);
																							if (term != null) {
																								reportResult = term;
																								IStrategoTerm beforeConveyor = term;
																								runConveyor: {
																								if (targetRootRef.value != null) {
																								term = targetRootRef.value;
																								// The step reaches the declared type, the type's
																								// attribute name, the changed attribute name and the
																								// source tree through the shared references, so the
																								// values bound above are visible to it.
																								AttributeResolutionB conveyStep = new AttributeResolutionB();
																								conveyStep.owner = typeRef;
																								conveyStep.scope = typeAttrNameRef;
																								conveyStep.attribute = attrNameRef;
																								conveyStep.model = sourceRootRef;
																								// Applied to the target tree with four strategies
																								// (the step, identity, flush$Update$Cache_0_0,
																								// identity) and four terms (target tree, ancestor,
																								// source tree, attribute name).
																								term = object$Conveyor_4_4.instance.invoke(context,
																										term, conveyStep, _Id.instance,
																										flush$Update$Cache_0_0.instance,
																										_Id.instance, targetRootRef.value, classLocation,
																										sourceRootRef.value, attrNameRef.value);
																								if (term != null) {
																								conveyorResult = term;
																								break runConveyor;
																								}
																								}
																								// The conveyor failed: report it with the current stack trace
																								term = beforeConveyor;
																								TermReference failedTerm = new TermReference();
																								if (failedTerm.value == null) {
																								failedTerm.value = term;
																								} else if (failedTerm.value != term
																										&& !failedTerm.value.match(term)) {
																								break matchDeclTypeChange;
																								}
																								term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																										term, Term.NO_STRATEGIES, Term.NO_TERMS);
																								if (term == null) {
																								break matchDeclTypeChange;
																								}
																								ReportAndExitNamedC376 failureMessage = new ReportAndExitNamedC376();
																								failureMessage.name = failedTerm;
																								term = report_failure_1_0.instance.invoke(context,
																										term, failureMessage);
																								if (term == null) {
																								break matchDeclTypeChange;
																								}
																								}
																								// Unlike the first case, this returns report$End's
																								// output. If report$End fails, the case falls
																								// through and the input is restored.
																								term = reportResult;
																								if (conveyorResult != null) {
																								term = report$End_0_0.instance.invoke(context,
																										conveyorResult);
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
		// The remaining cases compare remainingConstructor, computed from this restored input.
		term = beforeDeclTypeChange;
		IStrategoTerm beforeRemainingCases = term;
		IStrategoConstructor remainingConstructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
		// Primitive-typed attribute replaced by a declared type without a target root
		if (remainingConstructor == editor_2._consTransformation_3) {
			IStrategoTerm attLocation = null;
			IStrategoTerm newTypeName = null;
			IStrategoTerm attPrimTypeName = null;
			IStrategoTerm type = null;
			IStrategoTerm attClassLocation = null;
			IStrategoTerm attrName = null;
			IStrategoTerm targetResult = null;
			IStrategoTerm root = null;
			IStrategoTerm rootCopy = null;
			IStrategoTerm newTypeNameTerm = null;
			IStrategoTerm startResult = null;
			// Repeats the matching of the previous case with plain locals, and with
			// ExactlyOneCardinalityReturnP as the getfirst strategy. It runs whenever that case
			// did not return, for instance when its getfirst step or report$End failed.
			attLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			matchDeclTypeFallback: {
				if (change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
					IStrategoTerm declType = change.getSubterm(0);
					if (declType.getTermType() == IStrategoTerm.APPL
							&& editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
						IStrategoTerm declTypeNameTerm = declType.getSubterm(0);
						if (declTypeNameTerm.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl) declTypeNameTerm).getConstructor()) {
							newTypeName = declTypeNameTerm.getSubterm(0);
							if (sourceRootRef.value != null) {
								term = sourceRootRef.value;
								root = sourceRootRef.value;
								term = get$Parent$Location_0_1.instance.invoke(context, term, attLocation);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if (attNameTerm.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
										attrName = attNameTerm.getSubterm(0);
										IStrategoTerm attType = term.getSubterm(1);
										if (attType.getTermType() == IStrategoTerm.APPL
												&& editor_2._consPrimType_1 == ((IStrategoAppl) attType).getConstructor()) {
											IStrategoTerm primTypeNameTerm = attType.getSubterm(0);
											if (primTypeNameTerm.getTermType() == IStrategoTerm.APPL
													&& editor_2._consName_1 == ((IStrategoAppl) primTypeNameTerm).getConstructor()) {
												attPrimTypeName = primTypeNameTerm.getSubterm(0);
												term = root;
												rootCopy = root;
												term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
														term, attLocation);
												if (term != null) {
													attClassLocation = term;
													term = rootCopy;
													term = get$Type_0_1.instance.invoke(context, term, newTypeName);
													if (term != null) {
														type = term;
														term = get$Att$Of$Type_0_2.instance.invoke(context, term, attPrimTypeName,
																sourceRootRef.value);
														if (term != null) {
															term = getfirst_1_0.instance.invoke(context, term,
																	ExactlyOneCardinalityReturnP.instance);
															if (term != null && term.getTermType() == IStrategoTerm.APPL
																	&& editor_2._consAtt_3
																	== ((IStrategoAppl) term).getConstructor()) {
																// The type attribute's name is only checked for
																// shape, not bound.
																IStrategoTerm typeAttNameTerm = term.getSubterm(0);
																if (typeAttNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
																		== ((IStrategoAppl) typeAttNameTerm).getConstructor()) {
																	term = type$Name_0_0.instance.invoke(context, type);
																	if (term != null) {
																		newTypeNameTerm = term;
																		term = type$Name_0_0.instance.invoke(context,
																				attClassLocation);
																		if (term != null) {
																			// The message is [const184, ancestor type name,
																			// const153, attribute name | constCons17], joined by
																			// concat_strings_0_0.
																			term = termFactory.makeListCons(editor_2.const184,
																					termFactory.makeListCons(term,
																					termFactory.makeListCons(editor_2.const153,
																					termFactory.makeListCons(attrName,
																					(IStrategoList) editor_2.constCons17))));
																			term = concat_strings_0_0.instance.invoke(context,
																					term);
																			if (term != null) {
																				term = report$Start_0_1.instance.invoke(context,
																						newTypeNameTerm, term);
																				if (term != null) {
																					startResult = term;
																					IStrategoTerm beforeTarget = term;
																					// Only an empty target leads to the failure report.
																					// With a target, the tree itself becomes the result
																					// and no migration strategy is run.
																					if (targetRootRef.value == null) {
																						// No target root: report the failure with the current stack trace
																						term = beforeTarget;
																						TermReference failedTerm = new TermReference();
																						if (failedTerm.value == null) {
																							failedTerm.value = term;
																						} else if (failedTerm.value != term
																								&& !failedTerm.value.match(term)) {
																							break matchDeclTypeFallback;
																						}
																						term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
																								term, Term.NO_STRATEGIES, Term.NO_TERMS);
																						if (term == null) {
																							break matchDeclTypeFallback;
																						}
																						ReportAndExitNamedR374 failureMessage = new ReportAndExitNamedR374();
																						failureMessage.name = failedTerm;
																						term = report_failure_1_0.instance.invoke(context,
																								term, failureMessage);
																						if (term == null) {
																							break matchDeclTypeFallback;
																						}
																					} else {
																						term = targetRootRef.value;
																						targetResult = targetRootRef.value;
																					}
																					// report$End gets the target tree, and its output is
																					// returned. After a failure report that returned
																					// normally, targetResult is null and the case falls
																					// through.
																					term = startResult;
																					if (targetResult != null) {
																						term = report$End_0_0.instance.invoke(context,
																								targetResult);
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
			// Gives the removal case the untouched input.
			term = beforeRemainingCases;
		}
		// Removal of an attribute
		if (remainingConstructor == editor_2._consTransformation_3) {
			IStrategoTerm attLocation = null;
			IStrategoTerm attrName = null;
			IStrategoTerm attClassLocation = null;
			IStrategoTerm migrationResult = null;
			IStrategoTerm savedTerm = null;
			attLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			matchRemoval: {
				// Removal carries no subterm, so the location itself must resolve to an Att in the
				// source tree.
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) change).getConstructor()
						&& sourceRootRef.value != null) {
					term = get$Location_0_1.instance.invoke(context, sourceRootRef.value, attLocation);
					if (term != null && term.getTermType() == IStrategoTerm.APPL
							&& editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
						IStrategoTerm attNameTerm = term.getSubterm(0);
						if (attNameTerm.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
							attrName = attNameTerm.getSubterm(0);
							if (sourceRootRef.value != null) {
								// Two levels above the Att: the same ancestor the other cases pass
								// as their ancestor argument.
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, sourceRootRef.value, attLocation);
								if (term != null) {
									attClassLocation = term;
									savedTerm = term;
									IStrategoTerm beforeReport = term;
									IStrategoTerm reportSubject = null;
									reportSubject = term;
									term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const196);
									runMigration: {
										if (term != null && targetRootRef.value != null) {
											// Arguments: target tree, attribute name, ancestor,
											// source tree.
											term = remove_attribute_migration_0_3.instance.invoke(context, targetRootRef.value,
													attrName, attClassLocation, sourceRootRef.value);
											if (term != null) {
												migrationResult = term;
												term = report$End_0_0.instance.invoke(context, term);
												if (term != null) {
													break runMigration;
												}
											}
										}
										// The migration failed: report it with the current stack trace
										term = beforeReport;
										TermReference failedTerm = new TermReference();
										if (failedTerm.value == null) {
											failedTerm.value = term;
										} else if (failedTerm.value != term && !failedTerm.value.match(term)) {
											break matchRemoval;
										}
										term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
												Term.NO_STRATEGIES, Term.NO_TERMS);
										if (term == null) {
											break matchRemoval;
										}
										ReportAndExitNamedR373 failureMessage = new ReportAndExitNamedR373();
										failureMessage.name = failedTerm;
										term = report_failure_1_0.instance.invoke(context, term, failureMessage);
										if (term == null) {
											break matchRemoval;
										}
									}
									// As in the first case, the migration result is returned
									// rather than report$End's output.
									term = savedTerm;
									if (migrationResult != null) {
										term = migrationResult;
										return term;
									}
								}
							}
						}
					}
				}
			}
			term = beforeRemainingCases;
		}
		// Renaming of an attribute
		if (remainingConstructor == editor_2._consTransformation_3) {
			IStrategoTerm nameLocation = null;
			IStrategoTerm oldName = null;
			IStrategoTerm newName = null;
			IStrategoTerm attClassLocation = null;
			IStrategoTerm migrationResult = null;
			IStrategoTerm savedTerm = null;
			nameLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			matchRename: {
				if (change.getTermType() == IStrategoTerm.APPL
						&& editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
					newName = change.getSubterm(0);
					if (sourceRootRef.value != null) {
						// For Att(Name("age"), ...), a location at the string "age" has parent
						// Name("age"), so oldName is "age". Its grandparent is the Att itself,
						// whose name is compared with oldName below.
						term = get$Parent$Location_0_1.instance.invoke(context, sourceRootRef.value, nameLocation);
						if (term != null && term.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
							oldName = term.getSubterm(0);
							if (sourceRootRef.value != null) {
								term = get$Grand$Parent$Location_0_1.instance.invoke(context, sourceRootRef.value, nameLocation);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
									IStrategoTerm attNameTerm = term.getSubterm(0);
									if (attNameTerm.getTermType() == IStrategoTerm.APPL
											&& editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()
											&& (attNameTerm.getSubterm(0) == oldName || oldName.match(attNameTerm.getSubterm(0)))
											&& sourceRootRef.value != null) {
										// Four levels above the location, which is two above the
										// Att.
										term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
												sourceRootRef.value, nameLocation);
										if (term != null) {
											attClassLocation = term;
											savedTerm = term;
											IStrategoTerm beforeReport = term;
											IStrategoTerm reportSubject = null;
											reportSubject = term;
											term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const197);
											runMigration: {
												if (term != null && targetRootRef.value != null) {
													// Arguments: target tree, old name, new name,
													// ancestor, source tree.
													term = rename_attribute_migration_0_4.instance.invoke(context,
															targetRootRef.value, oldName, newName, attClassLocation, sourceRootRef.value);
													if (term != null) {
														migrationResult = term;
														term = report$End_0_0.instance.invoke(context, term);
														if (term != null) {
															break runMigration;
														}
													}
												}
												// The migration failed: report it with the current stack trace
												term = beforeReport;
												TermReference failedTerm = new TermReference();
												if (failedTerm.value == null) {
													failedTerm.value = term;
												} else if (failedTerm.value != term && !failedTerm.value.match(term)) {
													break matchRename;
												}
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
														term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if (term == null) {
													break matchRename;
												}
												ReportAndExitNamedD373 failureMessage = new ReportAndExitNamedD373();
												failureMessage.name = failedTerm;
												term = report_failure_1_0.instance.invoke(context, term, failureMessage);
												if (term == null) {
													break matchRename;
												}
											}
											term = savedTerm;
											if (migrationResult != null) {
												term = migrationResult;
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
			term = beforeRemainingCases;
		}
		// Move of an attribute: nothing to migrate
		if (remainingConstructor == editor_2._consTransformation_3) {
			IStrategoTerm fromLocation = null;
			IStrategoTerm toLocation = null;
			IStrategoTerm indexDifference = null;
			fromLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			// Move(to) requires an Att at the destination location in the source tree; the origin
			// location is not looked up.
			if (change.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl) change).getConstructor()) {
				toLocation = change.getSubterm(0);
				if (sourceRootRef.value != null) {
					term = get$Location_0_1.instance.invoke(context, sourceRootRef.value, toLocation);
					if (term != null && term.getTermType() == IStrategoTerm.APPL
							&& editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
						term = termFactory.makeTuple(new IStrategoTerm[]{fromLocation, toLocation});
						// last$Index$Difference_0_0 receives the pair (from, to), and its result
						// is the report subject for const198.
						term = last$Index$Difference_0_0.instance.invoke(context, term);
						if (term != null) {
							indexDifference = term;
							term = report$Start_0_1.instance.invoke(context, indexDifference, editor_2.const198);
							if (term != null && targetRootRef.value != null) {
								// The identity migration is applied to the target tree. No failure
								// report runs here: a failing step or empty target falls through.
								term = identity_migration_0_0.instance.invoke(context, targetRootRef.value);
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
			term = beforeRemainingCases;
		}
		// Addition of a primitive-typed attribute with a minimum cardinality
		if (remainingConstructor == editor_2._consTransformation_3) {
			IStrategoTerm annotations = null;
			IStrategoTerm addLocation = null;
			IStrategoTerm grandParent = null;
			IStrategoTerm addTarget = null;
			IStrategoTerm minCard = null;
			IStrategoTerm attrName = null;
			IStrategoTerm primType = null;
			IStrategoTerm migrationResult = null;
			IStrategoTerm annotationsCopy = null;
			IStrategoTerm savedTerm = null;
			addLocation = term.getSubterm(0);
			IStrategoTerm change = term.getSubterm(1);
			matchAddition: {
				// Only additions of an Att typed PrimType match. Other additions pass on to the
				// next fragment.
				if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
					IStrategoTerm att = change.getSubterm(0);
					if (att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) att).getConstructor()) {
						IStrategoTerm attNameTerm = att.getSubterm(0);
						if (attNameTerm.getTermType() == IStrategoTerm.APPL
								&& editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) {
							attrName = attNameTerm.getSubterm(0);
							IStrategoTerm attType = att.getSubterm(1);
							// The whole PrimType term is kept, not just its name, and passed to
							// the default-attributes step.
							primType = attType;
							if (attType.getTermType() == IStrategoTerm.APPL
									&& editor_2._consPrimType_1 == ((IStrategoAppl) attType).getConstructor()) {
								annotations = att.getSubterm(2);
								annotationsCopy = annotations;
								// get$Att$Ann_0_1 searches the annotations with const115. Its
								// result must be MinCard(m), so an added attribute without one is
								// not handled here.
								term = get$Att$Ann_0_1.instance.invoke(context, annotationsCopy, editor_2.const115);
								if (term != null && term.getTermType() == IStrategoTerm.APPL
										&& editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
									minCard = term.getSubterm(0);
									if (sourceRootRef.value != null) {
										term = get$Grand$Parent$Location_0_1.instance.invoke(context, sourceRootRef.value,
												addLocation);
										if (term != null) {
											grandParent = term;
											IStrategoTerm grandParentCopy = null;
											grandParentCopy = term;
											// A list grandparent means the attribute sits in a group; use its parent instead
											term = is_list_0_0.instance.invoke(context, grandParent);
											// is_list_0_0 returns null when the grandparent is not
											// a list, and then the grandparent is the target.
											// Otherwise the location's parent is looked up and
											// must exist, or the case is abandoned.
											if (term == null) {
												term = grandParent;
												addTarget = grandParent;
											} else {
												term = grandParentCopy;
												if (sourceRootRef.value == null) {
													break matchAddition;
												}
												term = get$Parent$Location_0_1.instance.invoke(context, sourceRootRef.value,
														addLocation);
												if (term == null) {
													break matchAddition;
												}
												addTarget = term;
											}
											// The chosen target is both the report subject and the
											// term restored after the failure path.
											savedTerm = term;
											IStrategoTerm beforeReport = term;
											IStrategoTerm reportSubject = null;
											IStrategoTerm targetRoot = null;
											reportSubject = term;
											term = report$Start_0_1.instance.invoke(context, reportSubject, editor_2.const199);
											runMigration: {
												if (term != null && targetRootRef.value != null) {
													targetRoot = targetRootRef.value;
													// If make_int_0_0 fails on m, the failure report
													// runs.
													term = make_int_0_0.instance.invoke(context, minCard);
													if (term != null) {
														// Arguments: target tree, chosen target, the integer
														// from m, attribute name, PrimType term, source
														// tree.
														term = add$Default$Attributes$To$Type_0_5.instance.invoke(context,
																targetRoot, addTarget, term, attrName, primType, sourceRootRef.value);
														if (term != null) {
															migrationResult = term;
															term = report$End_0_0.instance.invoke(context, term);
															if (term != null) {
																break runMigration;
															}
														}
													}
												}
												// The migration failed: report it with the current stack trace
												term = beforeReport;
												TermReference failedTerm = new TermReference();
												if (failedTerm.value == null) {
													failedTerm.value = term;
												} else if (failedTerm.value != term && !failedTerm.value.match(term)) {
													break matchAddition;
												}
												term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
														term, Term.NO_STRATEGIES, Term.NO_TERMS);
												if (term == null) {
													break matchAddition;
												}
												// Sets the message field, where the other cases'
												// failure objects set name.
												LogCriticalAndExitFourth failureMessage = new LogCriticalAndExitFourth();
												failureMessage.message = failedTerm;
												term = report_failure_1_0.instance.invoke(context, term, failureMessage);
												if (term == null) {
													break matchAddition;
												}
											}
											term = savedTerm;
											if (migrationResult != null) {
												term = migrationResult;
												// Returns the migration result, not report$End's
												// output.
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
			term = beforeRemainingCases;
		}
		// None of the cases above matched: try the remaining ones
		migrate_0_2_fragment_0 nextFragment = new migrate_0_2_fragment_0();
		// The same reference objects are passed on, so the next fragment reads the trees bound
		// here.
		nextFragment.u_691 = sourceRootRef;
		nextFragment.t_691 = targetRootRef;
		term = nextFragment.invoke(context, term);
		// The only null this method returns, and only when the next fragment returns null.
		if (term == null) {
			return null;
		}
		return term;
	}
}
