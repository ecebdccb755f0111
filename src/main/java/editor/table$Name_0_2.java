/*
 * Builds a string from an Att term whose first child is Name(attName) and whose second is
 * DeclType(Name(typeName)) or PrimType(Name(typeName)). The annotation value that
 * get$Att$Ann$Value_0_1 returns for const307 is joined with attName and typeName, with const89
 * between each pair. The alternatives run in the order DeclType, PrimType, DeclType, PrimType; all
 * but the last restore the input and fall through on failure. A failed lookup is reported through
 * report_with_failure_0_2, and that alternative yields nothing. The frame pushed at entry is
 * popped on every return.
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
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class table$Name_0_2 extends Strategy 
{ 
  /**
   * Shared instance used by callers; the class keeps no other state.
   */
  public static table$Name_0_2 instance = new table$Name_0_2();

  /**
   * Returns the joined string term or null; unlike table$Name_0_1, the result is not re-annotated.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm termArg1, IStrategoTerm termArg2) {
    ITermFactory factory = context.getFactory();
    // Every exit pairs this push with popOnSuccess or popOnFailure.
    context.push("tableName_0_2");
    // Restored after a failed alternative so the next pattern sees the original Att term.
    IStrategoTerm original = term;
    // Null for non-applications, which then fail every Att test and reach the final failure
    // return.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Att(Name(attName), DeclType(Name(typeName)), ...)
    if (cons == editor_2._consAtt_3) {
      // Set only when the lookup succeeds. On the reporting path it stays null, and that null
      // makes the alternative fail even if the report returns a term.
      IStrategoTerm annValue = null;
      // Only subterms 0 and 1 are read; the third child of Att is never used.
      IStrategoTerm nameTerm = term.getSubterm(0);
      // Labelled so a failed report step can break out to the reset of term.
      branch1: {
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm attName = nameTerm.getSubterm(0);
          IStrategoTerm typeTerm = term.getSubterm(1);
          if (typeTerm.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if (typeNameTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor()) {
              IStrategoTerm typeName = typeNameTerm.getSubterm(0);
              IStrategoTerm att = term;
              // The Att term is the subject and const307 is the term argument; null means no value
              // was found.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const307);
              if (term == null) {
                // no annotation value: report the failure with the current stack trace
                term = att;
                // Unlike table$Name_0_1, the full frame list is passed on without tail and without
                // checking its shape; only a null result stops here.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                    Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) {
                  break branch1;
                }
                IStrategoTerm frames = term;
                // The arguments are the Att term, the message constant const333 and the frame
                // list; whatever this returns, annValue stays null.
                term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const333, frames);
                if (term == null) {
                  break branch1;
                }
              } else {
                annValue = term;
              }
              // term goes back to the Att before the output list is built.
              term = att;
              if (annValue != null) {
                // Five-element list [annValue, const89, attName, const89, typeName]. For example,
                // value "v", attName "x" and typeName "int" are joined in that order with const89
                // between each pair.
                term = factory.makeListCons(annValue,
                    factory.makeListCons(editor_2.const89,
                    factory.makeListCons(attName,
                    factory.makeListCons(editor_2.const89,
                    factory.makeListCons(typeName, (IStrategoList) editor_2.constNil0)))));
                // concat_strings needs every element to be a string; a non-string attName or
                // typeName makes it fail, and the alternative falls through.
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      // Reset so the PrimType alternative matches the untouched input.
      term = original;
    }
    // Att(Name(attName), PrimType(Name(typeName)), ...)
    if (cons == editor_2._consAtt_3) {
      // Second alternative: the same steps as the first, but the type must be wrapped in PrimType.
      IStrategoTerm annValue = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      branch2: {
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm attName = nameTerm.getSubterm(0);
          IStrategoTerm typeTerm = term.getSubterm(1);
          if (typeTerm.getTermType() == IStrategoTerm.APPL
              && editor_2._consPrimType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if (typeNameTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor()) {
              IStrategoTerm typeName = typeNameTerm.getSubterm(0);
              IStrategoTerm att = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const307);
              if (term == null) {
                term = att;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                    Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) {
                  break branch2;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const333, frames);
                if (term == null) {
                  break branch2;
                }
              } else {
                annValue = term;
              }
              term = att;
              if (annValue != null) {
                term = factory.makeListCons(annValue,
                    factory.makeListCons(editor_2.const89,
                    factory.makeListCons(attName,
                    factory.makeListCons(editor_2.const89,
                    factory.makeListCons(typeName, (IStrategoList) editor_2.constNil0)))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      term = original;
    }
    // Third alternative repeats the DeclType match of the first.
    if (cons == editor_2._consAtt_3) {
      IStrategoTerm annValue = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      branch3: {
        if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
          IStrategoTerm attName = nameTerm.getSubterm(0);
          IStrategoTerm typeTerm = term.getSubterm(1);
          if (typeTerm.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
            IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
            if (typeNameTerm.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) typeNameTerm).getConstructor()) {
              IStrategoTerm typeName = typeNameTerm.getSubterm(0);
              IStrategoTerm att = term;
              term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const307);
              if (term == null) {
                term = att;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                    Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null) {
                  break branch3;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const333, frames);
                if (term == null) {
                  break branch3;
                }
              } else {
                annValue = term;
              }
              term = att;
              if (annValue != null) {
                term = factory.makeListCons(annValue,
                    factory.makeListCons(editor_2.const89,
                    factory.makeListCons(attName,
                    factory.makeListCons(editor_2.const89,
                    factory.makeListCons(typeName, (IStrategoList) editor_2.constNil0)))));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      term = original;
    }
    // The final alternative requires PrimType and pops and returns null on each failed check, so a
    // DeclType input that failed earlier ends here.
    if (cons != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm annValue = null;
    IStrategoTerm nameTerm = term.getSubterm(0);
    if (nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = nameTerm.getSubterm(0);
    IStrategoTerm typeTerm = term.getSubterm(1);
    // A DeclType type, or any other wrapper, fails here.
    if (typeTerm.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl) typeTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeNameTerm = typeTerm.getSubterm(0);
    if (typeNameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) typeNameTerm).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm typeName = typeNameTerm.getSubterm(0);
    IStrategoTerm att = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const307);
    // A missing annotation value is reported, but the strategy still fails at the annValue check
    // below.
    if (term == null) {
      term = att;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm frames = term;
      term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const333, frames);
      if (term == null) {
        context.popOnFailure();
        return null;
      }
    } else {
      annValue = term;
    }
    term = att;
    // annValue is null here only after report_with_failure_0_2 returned a term; the strategy fails
    // anyway.
    if (annValue == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(annValue,
        factory.makeListCons(editor_2.const89,
        factory.makeListCons(attName,
        factory.makeListCons(editor_2.const89,
        factory.makeListCons(typeName, (IStrategoList) editor_2.constNil0)))));
    // A non-string element fails the join and so the whole strategy.
    term = concat_strings_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    // Success pops the frame pushed at entry.
    context.popOnSuccess();
    return term;
  }

}
