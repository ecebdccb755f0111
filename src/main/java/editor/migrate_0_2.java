/*
 * Applies one migration step chosen by the shape of the change term w, with tree used to locate
 * context and target handed to the migration strategies. Two rules are tried for Transformation
 * terms carrying a Substitution. When the location sits in a primitive-typed attribute whose type
 * name equals the location's parent name, attribute_type_change_migration_0_5 runs. When it sits
 * in a declared-typed attribute and is$Super_0_1 succeeds, identity_migration_0_0 runs. Each rule
 * brackets its work with report$Start and report$End. Any other input, and any rule that does not
 * complete, goes on to migrate_0_2_fragment_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class migrate_0_2 extends Strategy 
{ 
  public static migrate_0_2 instance = new migrate_0_2();

  
  public IStrategoTerm invoke(Context commonContext, IStrategoTerm w, IStrategoTerm target, IStrategoTerm tree) 
  {
    ITermFactory factory = commonContext.getFactory();
    // Both term arguments are wrapped in references so they can be shared with
    // migrate_0_2_fragment_2 at the end; each rule checks the reference value for null before use,
    // and a null value makes the rule not apply.
    TermReference refTarget = new TermReference(target);

    TermReference refTree = new TermReference(tree);

    commonContext.push("migrate_0_2");
    // Saved because the location lookups below overwrite w; each rule restores it before the next
    // one runs.
    IStrategoTerm original = w;
    // Computed once from the input; a non-application term yields null, matches neither rule and
    // goes straight to the fragment.
    IStrategoConstructor initialCons = w.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)w).getConstructor() : null;
    // Substitution inside a primitive-typed attribute: attribute type change
    if(initialCons == editor_2._consTransformation_3)
      {
        IStrategoTerm location = null;
        IStrategoTerm attributeName = null;
        IStrategoTerm typeName = null;
        IStrategoTerm substitution = null;
        IStrategoTerm ancestor = null;
        IStrategoTerm migrated = null;
        IStrategoTerm savedAncestor = null;
        location = w.getSubterm(0);
        IStrategoTerm change = w.getSubterm(1);
        // Breaking out of this labelled block abandons the first rule, and control reaches the
        // restore of the original term below.
        attributeChange:
        {
          // The rule needs the second subterm to be a Substitution; only subterms 0 and 1 of the
          // Transformation are read.
          if(change.getTermType() == IStrategoTerm.APPL
              && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
            {
              substitution = change.getSubterm(0);
              if(refTree.value != null)
                {
                  // The location's parent must be a Name term; its single subterm becomes
                  // typeName, which is later compared with the attribute's primitive type.
                  w = get$Parent$Location_0_1.instance.invoke(commonContext, refTree.value, location);
                  if(w != null && w.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl)w).getConstructor())
                    {
                      typeName = w.getSubterm(0);
                      if(refTree.value != null)
                        {
                          // Three levels up from the location the code expects an Att term whose
                          // first subterm is a Name holding the attribute name and whose second
                          // subterm is a PrimType.
                          w = get$Grand$Grand$Parent$Location_0_1.instance.invoke(commonContext, refTree.value, location);
                          if(w != null && w.getTermType() == IStrategoTerm.APPL
                              && editor_2._consAtt_3 == ((IStrategoAppl)w).getConstructor())
                            {
                              IStrategoTerm attName = w.getSubterm(0);
                              if(attName.getTermType() == IStrategoTerm.APPL
                                  && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                                {
                                  attributeName = attName.getSubterm(0);
                                  IStrategoTerm attType = w.getSubterm(1);
                                  if(attType.getTermType() == IStrategoTerm.APPL
                                      && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor())
                                    {
                                      IStrategoTerm primName = attType.getSubterm(0);
                                      // Identity is tested before match as a cheap shortcut. For
                                      // example, parent Name("Int") with attribute type
                                      // PrimType(Name("Int")) passes, while
                                      // PrimType(Name("String")) does not.
                                      if(primName.getTermType() == IStrategoTerm.APPL
                                          && editor_2._consName_1 == ((IStrategoAppl)primName).getConstructor()
                                          && (primName.getSubterm(0) == typeName || typeName.match(primName.getSubterm(0)))
                                          && refTree.value != null)
                                        {
                                          // Five levels up gives the ancestor term passed to the
                                          // migration. It is stored twice: once as the migration
                                          // argument, and once to restore w after the reporting
                                          // block.
                                          w = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(commonContext,
                                              refTree.value, location);
                                          if(w != null)
                                            {
                                              ancestor = w;
                                              savedAncestor = w;
                                              IStrategoTerm beforeReport = w;
                                              IStrategoTerm reportTerm = w;
                                              // report$Start runs on the ancestor with
                                              // editor_2.const180; if it fails, the migration is
                                              // skipped and control goes to the failure-reporting
                                              // steps below.
                                              w = report$Start_0_1.instance.invoke(commonContext, reportTerm, editor_2.const180);
                                              // The successful path leaves this block only after
                                              // report$End succeeds; any failed step falls through
                                              // to the stack-trace reporting that follows.
                                              reporting:
                                              {
                                                if(w != null && refTarget.value != null)
                                                  {
                                                    // Argument order matters: target is the current
                                                    // term, followed by attribute name, type name,
                                                    // substitution, ancestor and the whole tree.
                                                    w = attribute_type_change_migration_0_5.instance.invoke(commonContext,
                                                        refTarget.value, attributeName, typeName, substitution, ancestor,
                                                        refTree.value);
                                                    if(w != null)
                                                      {
                                                        // Set before report$End runs, so if report$End fails
                                                        // but the failure report returns a term, this
                                                        // migrated result is still returned below.
                                                        migrated = w;
                                                        w = report$End_0_0.instance.invoke(commonContext, w);
                                                        if(w != null)
                                                          {
                                                            break reporting;
                                                          }
                                                      }
                                                  }
                                                // Failure path: w goes back to the ancestor term,
                                                // and a fresh reference starting empty is filled
                                                // with it as the failure message.
                                                w = beforeReport;
                                                TermReference failedTerm = new TermReference();
                                                if(failedTerm.value == null)
                                                  {
                                                    failedTerm.value = w;
                                                  }
                                                else if(failedTerm.value != w && !failedTerm.value.match(w))
                                                  {
                                                    break attributeChange;
                                                  }
                                                // Gathers the frame names on the context's trace
                                                // stack; if the primitive fails, the rule is
                                                // abandoned.
                                                w = commonContext.invokePrimitive("SSL_stacktrace_get_all_frame_names", w,
                                                    Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if(w == null)
                                                  {
                                                    break attributeChange;
                                                  }
                                                // report_failure_1_0 receives the frame names as its
                                                // current term and a LogCriticalAndExitFirst whose
                                                // message field holds failedTerm; a null result
                                                // abandons the rule.
                                                LogCriticalAndExitFirst nextLifted772 = new LogCriticalAndExitFirst();
                                                nextLifted772.message = failedTerm;
                                                w = report_failure_1_0.instance.invoke(commonContext, w, nextLifted772);
                                                if(w == null)
                                                  {
                                                    break attributeChange;
                                                  }
                                              }
                                              // Reached once the reporting block completes; when
                                              // migrated is still null (report$Start or the
                                              // migration failed), the rule does not apply and the
                                              // original term is restored below.
                                              w = savedAncestor;
                                              if(migrated != null)
                                                {
                                                  w = migrated;
                                                  commonContext.popOnSuccess();
                                                  return w;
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
        // The second rule re-reads subterms from w, which the lookups above replaced with tree
        // nodes, so the original term must be back in place.
        w = original;
      }
    // Substitution inside a declared-typed attribute by a supertype: identity migration
    if(initialCons == editor_2._consTransformation_3)
      {
        // The second rule follows the first rule's pattern, except that the attribute's type must
        // be a DeclType; the migration needs only target, so no attribute name or ancestor is
        // kept.
        IStrategoTerm location = null;
        IStrategoTerm substitution = null;
        IStrategoTerm typeName = null;
        IStrategoTerm superTerm = null;
        location = w.getSubterm(0);
        IStrategoTerm change = w.getSubterm(1);
        if(change.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl)change).getConstructor())
          {
            substitution = change.getSubterm(0);
            if(refTree.value != null)
              {
                w = get$Parent$Location_0_1.instance.invoke(commonContext, refTree.value, location);
                if(w != null && w.getTermType() == IStrategoTerm.APPL
                    && editor_2._consName_1 == ((IStrategoAppl)w).getConstructor())
                  {
                    typeName = w.getSubterm(0);
                    if(refTree.value != null)
                      {
                        w = get$Grand$Grand$Parent$Location_0_1.instance.invoke(commonContext, refTree.value, location);
                        if(w != null && w.getTermType() == IStrategoTerm.APPL
                            && editor_2._consAtt_3 == ((IStrategoAppl)w).getConstructor())
                          {
                            IStrategoTerm attName = w.getSubterm(0);
                            if(attName.getTermType() == IStrategoTerm.APPL
                                && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
                              {
                                IStrategoTerm attType = w.getSubterm(1);
                                if(attType.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consDeclType_1 == ((IStrategoAppl)attType).getConstructor())
                                  {
                                    IStrategoTerm declName = attType.getSubterm(0);
                                    if(declName.getTermType() == IStrategoTerm.APPL
                                        && editor_2._consName_1 == ((IStrategoAppl)declName).getConstructor()
                                        && (declName.getSubterm(0) == typeName || typeName.match(declName.getSubterm(0)))
                                        && refTree.value != null)
                                      {
                                        // The five-level ancestor only has to exist; its value is
                                        // overwritten by the tuple built next.
                                        w = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(commonContext,
                                            refTree.value, location);
                                        if(w != null)
                                          {
                                            // is$Super_0_1 receives the pair (substitution,
                                            // typeName) with the tree as argument; its result, not
                                            // the ancestor, is what report$Start gets along with
                                            // editor_2.const182.
                                            w = factory.makeTuple(new IStrategoTerm[]{substitution, typeName});
                                            w = is$Super_0_1.instance.invoke(commonContext, w, refTree.value);
                                            if(w != null)
                                              {
                                                superTerm = w;
                                                w = report$Start_0_1.instance.invoke(commonContext, superTerm,
                                                    editor_2.const182);
                                                if(w != null && refTarget.value != null)
                                                  {
                                                    // Runs on target alone; a failure here or in either
                                                    // report call falls through to the restore below,
                                                    // with no failure report.
                                                    w = identity_migration_0_0.instance.invoke(commonContext,
                                                        refTarget.value);
                                                    if(w != null)
                                                      {
                                                        w = report$End_0_0.instance.invoke(commonContext, w);
                                                        if(w != null)
                                                          {
                                                            commonContext.popOnSuccess();
                                                            return w;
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
        // After this restore, and in every case where no rule returned, the fragment receives the
        // unmodified input term.
        w = original;
      }
    // Fallback for every input the two rules did not handle: both references are passed through
    // fields, and the fragment's result or failure becomes this strategy's result.
    migrate_0_2_fragment_2 nextFragment = new migrate_0_2_fragment_2();
    nextFragment.u_691 = refTree;
    nextFragment.t_691 = refTarget;
    w = nextFragment.invoke(commonContext, w);
    if(w == null)
      {
        commonContext.popOnFailure();
        return null;
      }
    commonContext.popOnSuccess();
    return w;
  }
}
