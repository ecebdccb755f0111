/*
 * Rewrites migration terms. invoke tries a fixed series of alternatives against the input, each
 * guarded by a constructor check: Transformation with three subterms, or TransformationList with
 * one. It returns the first alternative's result, or null when none applies. The fields t_691 and
 * u_691 are read here but never assigned. t_691.value is the term the migration helpers act on and
 * the term several cases return, while u_691.value is the term that location, type and attribute
 * lookups query. Each failed alternative restores term to the saved input before the next one
 * runs. List alternatives recurse through migrate_0_2 and pass each element's migrated and
 * transformed results into the call for the remaining elements.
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
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Every alternative that needs the two term references checks their values for null first. An
 * unbound reference therefore makes that alternative fail and fall through to the next one,
 * instead of passing null into a helper.
 */
final class migrate_0_2_fragment_0 extends Strategy 
{ 
  /**
   * Passed as the first argument to get$Parent$Location, get$Type and the other lookups, and as a
   * term argument to transform_0_1 and the recursive migrate_0_2 calls. The declared-type
   * alternative also hands the whole reference, not just its value, to the conveyor strategy it
   * builds.
   */
  TermReference u_691;
  /**
   * Passed to the migration helpers: identity_migration, impossible_migration,
   * attribute_type_change_migration and object$Conveyor. The empty-list alternative returns this
   * value as is, which ends the recursion over a transformation list.
   */
  TermReference t_691;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    ITermFactory termFactory = context.getFactory();
    // Kept so that each failed alternative can put back the input. The calls below overwrite term
    // with their results or with null.
    IStrategoTerm savedTerm = term;
    // Null for lists, strings and other non-application terms. In that case every constructor
    // comparison below fails, the declared-type block skips itself, and invoke ends with null.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Addition of an attribute with minimum cardinality 0
    if(cons == editor.editor_2._consTransformation_3)
    {
      IStrategoTerm annos = null;
      IStrategoTerm annosArg = null;
      IStrategoTerm minCard = null;
      // Subterm 1 of a Transformation is the change. This alternative never inspects subterm 0, so
      // the location of the addition plays no part here.
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor.editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm attDecl = change.getSubterm(0);
        if(attDecl.getTermType() == IStrategoTerm.APPL && editor.editor_2._consAtt_3 == ((IStrategoAppl)attDecl).getConstructor())
        {
          IStrategoTerm attName = attDecl.getSubterm(0);
          if(attName.getTermType() == IStrategoTerm.APPL && editor.editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
          {
            IStrategoTerm attType = attDecl.getSubterm(1);
            if(attType.getTermType() == IStrategoTerm.APPL && editor.editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
            {
              // The third subterm of Att holds the annotations. get$Att$Ann with const115 picks
              // one of them, and the alternative continues only if that yields MinCard whose
              // argument is the integer 0. For example, MinCard(0) passes, while MinCard(1) fails
              // here and can still match the next alternative.
              annos = attDecl.getSubterm(2);
              annosArg = annos;
              term = get$Att$Ann_0_1.instance.invoke(context, annosArg, editor_2.const115);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm integer = term.getSubterm(0);
                if(integer.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt)integer).intValue())
                {
                  minCard = term;
                  // report$Start and report$End wrap the migration step. invoke returns the result
                  // of report$End, so the identity_migration output reaches the caller only
                  // through report$End.
                  term = report$Start_0_1.instance.invoke(context, minCard, editor_2.const200);
                  // Checking t_691.value here makes the alternative fail when the reference is
                  // unbound, rather than calling identity_migration with null.
                  if(term != null && t_691.value != null)
                  {
                    term = identity_migration_0_0.instance.invoke(context, t_691.value);
                    if(term != null)
                    {
                      term = report$End_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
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
      // Needed because term now holds a helper result or null. The next alternative reads subterms
      // of the original Transformation.
      term = savedTerm;
    }
    // Addition of an attribute with minimum cardinality of at least const2
    if(cons == editor.editor_2._consTransformation_3)
    {
      IStrategoTerm annos = null;
      IStrategoTerm cardinality = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm transformation = null;
      IStrategoTerm annosArg = null;
      IStrategoTerm startArg = null;
      IStrategoTerm origin = null;
      // Same Addition(Att(Name, DeclType, annos)) shape as the previous alternative. It is reached
      // only if that alternative failed, for example because the minimum cardinality was not 0.
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)change).getConstructor())
      {
        IStrategoTerm attDecl = change.getSubterm(0);
        if(attDecl.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)attDecl).getConstructor())
        {
          IStrategoTerm name = attDecl.getSubterm(0);
          if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
          {
            IStrategoTerm attType = attDecl.getSubterm(1);
            if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
            {
              annos = attDecl.getSubterm(2);
              // The whole Transformation is kept twice: once as the subject of report$Start, and
              // once to be put back after report$End.
              savedTransformation = term;
              transformation = term;
              annosArg = annos;
              term = get$Att$Ann_0_1.instance.invoke(context, annosArg, editor_2.const115);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consMinCard_1 == ((IStrategoAppl)term).getConstructor())
              {
                cardinality = term.getSubterm(0);
                // geq receives the pair (cardinality, const2) and succeeds only when the first
                // element is at least the second. Otherwise the alternative fails and term is
                // restored below.
                term = termFactory.makeTuple(new IStrategoTerm[]{cardinality, editor_2.const2});
                term = geq_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  startArg = transformation;
                  term = report$Start_0_1.instance.invoke(context, startArg, editor_2.const200);
                  if(term != null && t_691.value != null)
                  {
                    origin = t_691.value;
                    // impossible_migration gets t_691.value and const201. Its result is only fed
                    // to report$End and then dropped.
                    term = impossible_migration_0_1.instance.invoke(context, origin, editor_2.const201);
                    if(term != null)
                    {
                      term = report$End_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        term = savedTransformation;
                        if(t_691.value != null)
                        {
                          // The value returned is t_691.value itself, not the impossible_migration
                          // result. The term therefore passes through unchanged once both reports
                          // succeed.
                          term = t_691.value;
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
      term = savedTerm;
    }
    // Empty transformation list
    if(cons == editor.editor_2._consTransformationList_1)
    {
      IStrategoTerm list = term.getSubterm(0);
      // An empty TransformationList ends the recursion, and t_691.value is returned as the answer.
      // If t_691.value is null, the alternative fails instead.
      if(list.getTermType() == IStrategoTerm.LIST && ((IStrategoList)list).isEmpty() && t_691.value != null)
      {
        term = t_691.value;
        return term;
      }
      // Restores the TransformationList so the non-empty alternative can read its list.
      term = savedTerm;
    }
    // Non-empty transformation list: migrate the head, then the rest
    if(cons == editor.editor_2._consTransformationList_1)
    {
      IStrategoTerm rest = null;
      IStrategoTerm migrated = null;
      IStrategoTerm head = null;
      IStrategoTerm transformed = null;
      IStrategoTerm list = term.getSubterm(0);
      listCase:
      {
        if(list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)list).isEmpty())
        {
          // The head is both migrated and transformed, each time starting from the original head
          // term. The tail is processed afterwards by a recursive call.
          head = ((IStrategoList)list).head();
          rest = ((IStrategoList)list).tail();
          term = head;
          IStrategoTerm savedHead = term;
          // Recursive call into migrate_0_2, with t_691.value and u_691.value as its two term
          // arguments. A null result means the head could not be migrated.
          term = migrate_0_2.instance.invoke(context, term, t_691.value, u_691.value);
          if(term == null)
          {
            // On failure, errf is called on the head with const202. If errf succeeds, its result
            // stands in for the migrated term. If errf also fails, the whole alternative is
            // abandoned through the break.
            term = savedHead;
            IStrategoTerm errArg = null;
            errArg = term;
            term = errf_0_1.instance.invoke(context, errArg, editor_2.const202);
            if(term == null)
            {
              break listCase;
            }
          }
          migrated = term;
          term = head;
          IStrategoTerm savedHead2 = term;
          // transform_0_1 runs on the head with u_691.value as its term argument. Its result
          // becomes the second term argument for the rest of the list.
          term = transform_0_1.instance.invoke(context, term, u_691.value);
          if(term == null)
          {
            term = savedHead2;
            IStrategoTerm errArg2 = null;
            errArg2 = term;
            // Same fallback as for migration, but with const203. A second failure abandons the
            // alternative.
            term = errf_0_1.instance.invoke(context, errArg2, editor_2.const203);
            if(term == null)
            {
              break listCase;
            }
          }
          transformed = term;
          // The tail is wrapped again as a TransformationList, so the recursive call dispatches to
          // a list alternative. migrated and transformed take the places of t_691.value and
          // u_691.value as term arguments. Trace for [a, b]: a is migrated with (M, S) giving M1
          // and transformed with S giving S1. Then TransformationList([b]) is migrated with (M1,
          // S1), and this continues until the empty list.
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{rest});
          term = migrate_0_2.instance.invoke(context, term, migrated, transformed);
          // If the recursive call fails, control falls out of the block and the input is restored.
          if(term != null)
          {
            return term;
          }
        }
      }
      term = savedTerm;
    }
    // Identity transformation at the root path
    if(cons == editor.editor_2._consTransformation_3)
    {
      IStrategoTerm identityResult = null;
      IStrategoTerm path = term.getSubterm(0);
      // Matches only a Transformation whose location is APath(RootPath()) and whose change is
      // Identity(). An Identity change at any other path skips to the next alternative.
      if(path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor())
      {
        IStrategoTerm rootPath = path.getSubterm(0);
        if(rootPath.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)rootPath).getConstructor())
        {
          IStrategoTerm change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)change).getConstructor() && t_691.value != null)
          {
            // Here identity_migration runs before report$Start, unlike in the addition
            // alternatives. Its result is the subject report$Start receives together with
            // const204.
            term = identity_migration_0_0.instance.invoke(context, t_691.value);
            if(term != null)
            {
              identityResult = term;
              term = report$Start_0_1.instance.invoke(context, identityResult, editor_2.const204);
              if(term != null)
              {
                term = report$End_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  return term;
                }
              }
            }
          }
        }
      }
      term = savedTerm;
    }
    // Substitution of the type name of a primitive-typed attribute
    if(cons == editor.editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm attName = null;
      IStrategoTerm typeName = null;
      IStrategoTerm newType = null;
      IStrategoTerm ancestor = null;
      IStrategoTerm result = null;
      IStrategoTerm ancestorCopy = null;
      // The location is looked up in u_691.value at several depths. Each lookup below must succeed
      // and produce the expected shape.
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      primTypeCase:
      {
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          newType = change.getSubterm(0);
          if(u_691.value != null)
          {
            // The parent of the location must be Name(typeName), so the substituted subterm is the
            // name inside a type reference.
            term = get$Parent$Location_0_1.instance.invoke(context, u_691.value, location);
            if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              typeName = term.getSubterm(0);
              if(u_691.value != null)
              {
                // The great-grandparent must be an Att whose type is PrimType(Name(n)), with n
                // equal to typeName. Equality is tested first by reference and then by structural
                // match.
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, u_691.value, location);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm nameTerm = term.getSubterm(0);
                  if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
                  {
                    attName = nameTerm.getSubterm(0);
                    IStrategoTerm primType = term.getSubterm(1);
                    if(primType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)primType).getConstructor())
                    {
                      IStrategoTerm primName = primType.getSubterm(0);
                      if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()
                          && (primName.getSubterm(0) == typeName || typeName.match(primName.getSubterm(0))) && u_691.value != null)
                      {
                        // This ancestor is the report$Start subject and is also passed to
                        // attribute_type_change_migration. ancestorCopy keeps it for the line
                        // after the inner block.
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, u_691.value, location);
                        if(term != null)
                        {
                          ancestor = term;
                          ancestorCopy = term;
                          IStrategoTerm savedAncestor = term;
                          IStrategoTerm startArg = null;
                          startArg = term;
                          term = report$Start_0_1.instance.invoke(context, startArg, editor_2.const180);
                          migratedCase:
                          {
                            if(term != null && t_691.value != null)
                            {
                              // attribute_type_change_migration receives t_691.value, the
                              // attribute name, the old type name, the new type, the ancestor and
                              // u_691.value. Its result is kept in result for the return below.
                              term = attribute_type_change_migration_0_5.instance.invoke(context, t_691.value, attName, typeName, newType, ancestor, u_691.value);
                              if(term != null)
                              {
                                result = term;
                                term = report$End_0_0.instance.invoke(context, term);
                                if(term != null)
                                {
                                  break migratedCase;
                                }
                              }
                            }
                            // Reached only when the migration or one of its reports fails. term
                            // goes back to the ancestor, and a critical failure is reported with
                            // the stack frame names.
                            term = savedAncestor;
                            // failureTerm is new, so its value is null here. The first branch
                            // therefore always binds it to the ancestor, and the match branch is
                            // not taken on this path.
                            TermReference failureTerm = new TermReference();
                            if(failureTerm.value == null)
                            {
                              failureTerm.value = term;
                            }
                            else if(failureTerm.value != term && !failureTerm.value.match(term))
                            {
                              break primTypeCase;
                            }
                            // The frame names from this primitive become the term that
                            // report_failure works on. LogCriticalAndExitSecond carries
                            // failureTerm as its message.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if(term == null)
                            {
                              break primTypeCase;
                            }
                            LogCriticalAndExitSecond failure = new LogCriticalAndExitSecond();
                            failure.message = failureTerm;
                            term = report_failure_1_0.instance.invoke(context, term, failure);
                            // If report_failure fails, the alternative is abandoned. If it
                            // returns, result is still null, so control falls through to the
                            // restore below.
                            if(term == null)
                            {
                              break primTypeCase;
                            }
                          }
                          term = ancestorCopy;
                          // result is non-null only when the break out of migratedCase was taken.
                          // Only a successful migration followed by a successful report$End
                          // returns here.
                          if(result != null)
                          {
                            term = result;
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
      // Restores the input after any failure in the primitive-type substitution.
      term = savedTerm;
    }
    // Substitution of a declared type by one of its super types
    if(cons == editor.editor_2._consTransformation_3)
    {
      IStrategoTerm location = null;
      IStrategoTerm newType = null;
      IStrategoTerm typeName = null;
      IStrategoTerm superCheck = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
      {
        newType = change.getSubterm(0);
        if(u_691.value != null)
        {
          term = get$Parent$Location_0_1.instance.invoke(context, u_691.value, location);
          if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
          {
            typeName = term.getSubterm(0);
            if(u_691.value != null)
            {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, u_691.value, location);
              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm nameTerm = term.getSubterm(0);
                if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
                {
                  IStrategoTerm declType = term.getSubterm(1);
                  // Unlike the previous alternative, the attribute's type must be
                  // DeclType(Name(n)), with n equal to typeName.
                  if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
                  {
                    IStrategoTerm declName = declType.getSubterm(0);
                    if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor()
                        && (declName.getSubterm(0) == typeName || typeName.match(declName.getSubterm(0))) && u_691.value != null)
                    {
                      // This ancestor lookup only has to succeed. Its result is overwritten at
                      // once by the tuple built next.
                      term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, u_691.value, location);
                      if(term != null)
                      {
                        term = termFactory.makeTuple(new IStrategoTerm[]{newType, typeName});
                        // is$Super gets the pair (newType, typeName) and u_691.value. The
                        // alternative continues only if it succeeds, and its result is the subject
                        // report$Start reports with const182.
                        term = is$Super_0_1.instance.invoke(context, term, u_691.value);
                        if(term != null)
                        {
                          superCheck = term;
                          term = report$Start_0_1.instance.invoke(context, superCheck, editor_2.const182);
                          if(term != null && t_691.value != null)
                          {
                            // The migration itself is an identity step on t_691.value. Only the
                            // check and the reports distinguish this alternative.
                            term = identity_migration_0_0.instance.invoke(context, t_691.value);
                            if(term != null)
                            {
                              term = report$End_0_0.instance.invoke(context, term);
                              if(term != null)
                              {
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
      // Restores the input before the declared-type alternative below.
      term = savedTerm;
    }
    // Substitution of the declared type of a variable whose parent is a primitive-typed attribute
    IStrategoTerm savedTerm2 = term;
    IStrategoTerm varLocation = null;
    IStrategoTerm newTypeName = null;
    IStrategoTerm primTypeName = null;
    // These three are TermReference cells rather than plain locals because the conveyor strategy
    // built below receives them by reference. Each cell is new, so its first binding always
    // succeeds.
    TermReference newTypeRef = new TermReference();
    TermReference newAttNameRef = new TermReference();
    IStrategoTerm ancestor = null;
    TermReference attNameRef = new TermReference();
    IStrategoTerm conveyed = null;
    IStrategoTerm scope = null;
    IStrategoTerm scope2 = null;
    IStrategoTerm scope3 = null;
    IStrategoTerm typeNameStr = null;
    IStrategoTerm ancestorTypeName = null;
    IStrategoTerm typeNameCopy = null;
    IStrategoTerm started = null;
    declTypeCase:
    {
      // This alternative tests the term's own constructor instead of cons. A non-Transformation
      // input skips straight to the restore after the block.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl)term).getConstructor())
      {
        varLocation = term.getSubterm(0);
        IStrategoTerm change = term.getSubterm(1);
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          // The substitution's replacement must itself be DeclType(Name(newTypeName)). A
          // substitution carrying any other term fails here.
          IStrategoTerm declType = change.getSubterm(0);
          if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          {
            IStrategoTerm declName = declType.getSubterm(0);
            if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
            {
              newTypeName = declName.getSubterm(0);
              if(u_691.value != null)
              {
                term = u_691.value;
                scope = u_691.value;
                // The parent of the location, looked up in u_691.value, must be the Att itself.
                // Its name is bound into attNameRef and its PrimType name into primTypeName.
                term = get$Parent$Location_0_1.instance.invoke(context, term, varLocation);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm nameTerm = term.getSubterm(0);
                  if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
                  {
                    // attNameRef is new, so this branch always binds it. The match branch would
                    // reject a second, different name.
                    if(attNameRef.value == null)
                    {
                      attNameRef.value = nameTerm.getSubterm(0);
                    }
                    else if(attNameRef.value != nameTerm.getSubterm(0) && !attNameRef.value.match(nameTerm.getSubterm(0)))
                    {
                      break declTypeCase;
                    }
                    IStrategoTerm primType = term.getSubterm(1);
                    if(primType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)primType).getConstructor())
                    {
                      IStrategoTerm primName = primType.getSubterm(0);
                      if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
                      {
                        primTypeName = primName.getSubterm(0);
                        term = scope;
                        scope2 = scope;
                        // The great-grandparent is kept as ancestor. It provides the type name in
                        // the report message and is passed to the conveyor.
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, varLocation);
                        if(term != null)
                        {
                          ancestor = term;
                          term = scope2;
                          scope3 = scope2;
                          // get$Type resolves newTypeName in u_691.value. The result is bound into
                          // newTypeRef and is then used for the attribute lookup, the report
                          // subject and the conveyor.
                          term = get$Type_0_1.instance.invoke(context, term, newTypeName);
                          if(term != null)
                          {
                            if(newTypeRef.value == null)
                            {
                              newTypeRef.value = term;
                            }
                            else if(newTypeRef.value != term && !newTypeRef.value.match(term))
                            {
                              break declTypeCase;
                            }
                            term = scope3;
                            if(newTypeRef.value != null)
                            {
                              // get$Att$Of$Type is called with the new type, primTypeName and
                              // u_691.value. getfirst returns the first element of that result
                              // that ExactlyOneCardinality accepts, and fails if none does.
                              term = get$Att$Of$Type_0_2.instance.invoke(context, newTypeRef.value, primTypeName, u_691.value);
                              if(term != null)
                              {
                                term = getfirst_1_0.instance.invoke(context, term, ExactlyOneCardinality.instance);
                                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                                {
                                  IStrategoTerm foundName = term.getSubterm(0);
                                  if(foundName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)foundName).getConstructor())
                                  {
                                    if(newAttNameRef.value == null)
                                    {
                                      // The found attribute's name is bound into newAttNameRef,
                                      // which the conveyor reads through its scope field.
                                      newAttNameRef.value = foundName.getSubterm(0);
                                    }
                                    else if(newAttNameRef.value != foundName.getSubterm(0) && !newAttNameRef.value.match(foundName.getSubterm(0)))
                                    {
                                      break declTypeCase;
                                    }
                                    if(newTypeRef.value != null)
                                    {
                                      // type$Name is applied to the new type and then to the
                                      // ancestor. The first result is the report$Start subject,
                                      // and the second goes into the report message.
                                      term = type$Name_0_0.instance.invoke(context, newTypeRef.value);
                                      if(term != null)
                                      {
                                        typeNameStr = term;
                                        typeNameCopy = term;
                                        term = type$Name_0_0.instance.invoke(context, ancestor);
                                        if(term != null)
                                        {
                                          ancestorTypeName = term;
                                          term = typeNameCopy;
                                          if(attNameRef.value != null)
                                          {
                                            // The message list is const183, the ancestor's type
                                            // name, const153 and the attribute name, followed by
                                            // the elements of constCons17. concat_strings joins
                                            // them into a single string term.
                                            term = termFactory.makeListCons(editor_2.const183,
                                                termFactory.makeListCons(ancestorTypeName,
                                                termFactory.makeListCons(editor_2.const153,
                                                termFactory.makeListCons(attNameRef.value,
                                                (IStrategoList)editor_2.constCons17))));
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term != null)
                                            {
                                              // report$Start is applied to the new type's name,
                                              // with the joined string as its argument.
                                              term = report$Start_0_1.instance.invoke(context, typeNameStr, term);
                                              if(term != null)
                                              {
                                                started = term;
                                                IStrategoTerm savedStarted = term;
                                                conveyedCase:
                                                {
                                                  if(t_691.value != null)
                                                  {
                                                    term = t_691.value;
                                                    // The strategy receives the shared cells: reference
                                                    // gets newTypeRef, scope gets newAttNameRef, model
                                                    // gets attNameRef, and attributes gets the u_691
                                                    // field itself. It therefore sees the values bound
                                                    // above, not copies made at this point.
                                                    TryOnAttributesAndModel conveyor = new TryOnAttributesAndModel();
                                                    conveyor.reference = newTypeRef;
                                                    conveyor.scope = newAttNameRef;
                                                    conveyor.model = attNameRef;
                                                    conveyor.attributes = u_691;
                                                    // object$Conveyor runs on t_691.value. It receives
                                                    // the conveyor strategy, _Id, flush$Update$Cache and
                                                    // _Id as strategy arguments, and t_691.value, the
                                                    // ancestor, u_691.value and the attribute name as
                                                    // term arguments. Its result is the migrated term.
                                                    term = object$Conveyor_4_4.instance.invoke(context, term, conveyor, _Id.instance,
                                                        flush$Update$Cache_0_0.instance, _Id.instance, t_691.value, ancestor,
                                                        u_691.value, attNameRef.value);
                                                    if(term != null)
                                                    {
                                                      conveyed = term;
                                                      break conveyedCase;
                                                    }
                                                  }
                                                  // Failure path for a null t_691.value or a failed
                                                  // conveyor. It reports a critical failure through
                                                  // LogCriticalAndExitThird, with the report$Start
                                                  // result as the message.
                                                  term = savedStarted;
                                                  TermReference failureTerm = new TermReference();
                                                  if(failureTerm.value == null)
                                                  {
                                                    failureTerm.value = term;
                                                  }
                                                  else if(failureTerm.value != term && !failureTerm.value.match(term))
                                                  {
                                                    break declTypeCase;
                                                  }
                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                  if(term == null)
                                                  {
                                                    break declTypeCase;
                                                  }
                                                  LogCriticalAndExitThird failure = new LogCriticalAndExitThird();
                                                  failure.message = failureTerm;
                                                  term = report_failure_1_0.instance.invoke(context, term, failure);
                                                  if(term == null)
                                                  {
                                                    break declTypeCase;
                                                  }
                                                }
                                                // conveyed is set only on the success path. If
                                                // report_failure returns after a failure, the
                                                // alternative ends without a result.
                                                term = started;
                                                if(conveyed != null)
                                                {
                                                  // report$End is applied to the conveyed term, and
                                                  // its result is what invoke returns.
                                                  term = report$End_0_0.instance.invoke(context, conveyed);
                                                  if(term != null)
                                                  {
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
    // Restores the original input whether the block above failed or broke out early.
    term = savedTerm2;
    IStrategoTerm savedTerm3 = term;
    // cons2 is taken from the restored input, so it equals cons. The remaining alternatives
    // dispatch on it.
    IStrategoConstructor cons2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons2 == editor.editor_2._consTransformation_3)
    {
      IStrategoTerm substLocation = null;
      IStrategoTerm substTypeName = null;
      IStrategoTerm substPrimTypeName = null;
      IStrategoTerm substType = null;
      IStrategoTerm substAncestor = null;
      IStrategoTerm substAttName = null;
      IStrategoTerm substOrigin = null;
      IStrategoTerm substScope = null;
      IStrategoTerm substScope2 = null;
      IStrategoTerm substTypeNameStr = null;
      IStrategoTerm substStarted = null;
      substLocation = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      primTypeCase2:
      {
        // Matches the same shape as the previous alternative: Substitution(DeclType(Name(...))) at
        // a location whose parent is Att(Name, PrimType(Name), _). It is reached only if that
        // alternative failed.
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
        {
          IStrategoTerm declType = change.getSubterm(0);
          if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
          {
            IStrategoTerm declName = declType.getSubterm(0);
            if(declName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor())
            {
              substTypeName = declName.getSubterm(0);
              if(u_691.value != null)
              {
                term = u_691.value;
                substScope = u_691.value;
                term = get$Parent$Location_0_1.instance.invoke(context, term, substLocation);
                if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                {
                  IStrategoTerm nameTerm = term.getSubterm(0);
                  if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
                  {
                    // Here the attribute name is a plain local, because no strategy object needs
                    // to read it.
                    substAttName = nameTerm.getSubterm(0);
                    IStrategoTerm primType = term.getSubterm(1);
                    if(primType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)primType).getConstructor())
                    {
                      IStrategoTerm primName = primType.getSubterm(0);
                      if(primName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor())
                      {
                        substPrimTypeName = primName.getSubterm(0);
                        term = substScope;
                        substScope2 = substScope;
                        term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, term, substLocation);
                        if(term != null)
                        {
                          substAncestor = term;
                          term = substScope2;
                          term = get$Type_0_1.instance.invoke(context, term, substTypeName);
                          if(term != null)
                          {
                            substType = term;
                            term = get$Att$Of$Type_0_2.instance.invoke(context, term, substPrimTypeName, u_691.value);
                            if(term != null)
                            {
                              // getfirst uses ExactlyOneCardinalityReturnA here. The found Att
                              // only has to have a Name, and that name is not kept.
                              term = getfirst_1_0.instance.invoke(context, term, ExactlyOneCardinalityReturnA.instance);
                              if(term != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                              {
                                IStrategoTerm foundName = term.getSubterm(0);
                                if(foundName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)foundName).getConstructor())
                                {
                                  term = type$Name_0_0.instance.invoke(context, substType);
                                  if(term != null)
                                  {
                                    substTypeNameStr = term;
                                    term = type$Name_0_0.instance.invoke(context, substAncestor);
                                    if(term != null)
                                    {
                                      // Same message layout as before, but it starts with const184
                                      // instead of const183.
                                      term = termFactory.makeListCons(editor_2.const184,
                                          termFactory.makeListCons(term,
                                          termFactory.makeListCons(editor_2.const153,
                                          termFactory.makeListCons(substAttName,
                                          (IStrategoList)editor_2.constCons17))));
                                      term = concat_strings_0_0.instance.invoke(context, term);
                                      if(term != null)
                                      {
                                        term = report$Start_0_1.instance.invoke(context, substTypeNameStr, term);
                                        if(term != null)
                                        {
                                          substStarted = term;
                                          IStrategoTerm savedStarted = term;
                                          // If t_691.value is unbound, a critical failure is
                                          // reported through LogCriticalAndExitFourth and the
                                          // alternative ends without a result. Otherwise
                                          // t_691.value is taken as the outcome.
                                          if(t_691.value == null)
                                          {
                                            term = savedStarted;
                                            TermReference failureTerm = new TermReference();
                                            if(failureTerm.value == null)
                                            {
                                              failureTerm.value = term;
                                            }
                                            else if(failureTerm.value != term && !failureTerm.value.match(term))
                                            {
                                              break primTypeCase2;
                                            }
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if(term == null)
                                            {
                                              break primTypeCase2;
                                            }
                                            LogCriticalAndExitFourth failure = new LogCriticalAndExitFourth();
                                            failure.message = failureTerm;
                                            term = report_failure_1_0.instance.invoke(context, term, failure);
                                            if(term == null)
                                            {
                                              break primTypeCase2;
                                            }
                                          }
                                          else
                                          {
                                            term = t_691.value;
                                            substOrigin = t_691.value;
                                          }
                                          term = substStarted;
                                          if(substOrigin != null)
                                          {
                                            // report$End receives t_691.value unchanged, so this
                                            // alternative reports the change without rewriting the
                                            // term.
                                            term = report$End_0_0.instance.invoke(context, substOrigin);
                                            if(term != null)
                                            {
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
      // Restores the input before the list alternatives that follow.
      term = savedTerm3;
    }
    // Repeats the empty-list case against cons2, with the same condition and the same result.
    if(cons2 == editor.editor_2._consTransformationList_1)
    {
      IStrategoTerm list = term.getSubterm(0);
      if(list.getTermType() == IStrategoTerm.LIST && ((IStrategoList)list).isEmpty() && t_691.value != null)
      {
        term = t_691.value;
        return term;
      }
      term = savedTerm3;
    }
    // Repeats the non-empty list case: migrate the head with const202 as the error fallback,
    // transform it with const203, then recurse on the tail with both results.
    if(cons2 == editor.editor_2._consTransformationList_1)
    {
      IStrategoTerm rest = null;
      IStrategoTerm migrated = null;
      IStrategoTerm head = null;
      IStrategoTerm transformed = null;
      IStrategoTerm list = term.getSubterm(0);
      listCase2:
      {
        if(list.getTermType() == IStrategoTerm.LIST && !((IStrategoList)list).isEmpty())
        {
          head = ((IStrategoList)list).head();
          rest = ((IStrategoList)list).tail();
          term = head;
          IStrategoTerm savedHead = term;
          // Same recursive migration of the head with t_691.value and u_691.value. A null result
          // leads to the errf fallback.
          term = migrate_0_2.instance.invoke(context, term, t_691.value, u_691.value);
          if(term == null)
          {
            term = savedHead;
            IStrategoTerm errArg = null;
            errArg = term;
            term = errf_0_1.instance.invoke(context, errArg, editor_2.const202);
            if(term == null)
            {
              break listCase2;
            }
          }
          migrated = term;
          term = head;
          IStrategoTerm savedHead2 = term;
          term = transform_0_1.instance.invoke(context, term, u_691.value);
          if(term == null)
          {
            term = savedHead2;
            IStrategoTerm errArg2 = null;
            errArg2 = term;
            term = errf_0_1.instance.invoke(context, errArg2, editor_2.const203);
            if(term == null)
            {
              break listCase2;
            }
          }
          transformed = term;
          // The tail is wrapped again and migrated with the head's results as the new term
          // arguments.
          term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[]{rest});
          term = migrate_0_2.instance.invoke(context, term, migrated, transformed);
          if(term != null)
          {
            return term;
          }
        }
      }
      term = savedTerm3;
    }
    // Repeats the root-path Identity case. A successful match returns the report$End result.
    if(cons2 == editor.editor_2._consTransformation_3)
    {
      IStrategoTerm identityResult = null;
      IStrategoTerm path = term.getSubterm(0);
      if(path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)path).getConstructor())
      {
        IStrategoTerm rootPath = path.getSubterm(0);
        if(rootPath.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)rootPath).getConstructor())
        {
          IStrategoTerm change = term.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)change).getConstructor() && t_691.value != null)
          {
            term = identity_migration_0_0.instance.invoke(context, t_691.value);
            if(term != null)
            {
              identityResult = term;
              term = report$Start_0_1.instance.invoke(context, identityResult, editor_2.const204);
              if(term != null)
              {
                term = report$End_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  return term;
                }
              }
            }
          }
        }
      }
    }
    // Null tells the caller that no alternative applied to the input.
    return null;
  } 
}
