/*
 * Computes a column-name string for an attribute term shaped Att(Name(n), type, _), trying four
 * rules in order and returning the first name any of them produces. The first and third handle a
 * primitive type PrimType(Name(t)), and the second and fourth handle DeclType(_). The third and
 * fourth run the same match and computation as the first and second on the restored input. Each
 * rule compares n (and for primitive types, t) with fixed constants through eq_0_0, then either
 * returns n directly or joins a list of string parts with concat_strings_0_0. When joining fails,
 * it reports the attribute with the current stack frame names. The frame pushed on entry is popped
 * on every return: popOnSuccess when a name is found, popOnFailure otherwise.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class col$Name_0_1 extends Strategy
{ 
  /**
   * Single shared instance; the class keeps no other state, so one object serves every caller.
   */
  public static col$Name_0_1 instance = new col$Name_0_1();

  /**
   * Returns the column name as a term, or null when no rule yields a name, which Stratego callers
   * treat as failure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name) {
    ITermFactory factory = context.getFactory();
    // Pushes the frame name shown in stack traces; each return path below pops it exactly once.
    context.push("colName_0_1");
    // Kept so every rule can start from the untouched input, because matching overwrites term with
    // tuples, lists and strings.
    IStrategoTerm original = term;
    // Read once for all rules; it is null for strings, lists and other non-application terms, so
    // such inputs match no rule and the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // Att(Name(n), PrimType(Name(t)), _)
    if (cons == editor_2._consAtt_3)    {
      IStrategoTerm typeName = null;
      IStrategoTerm attName = null;
      IStrategoTerm colName = null;
      IStrategoTerm nameArg = term.getSubterm(0);
      attCase1 : {
        if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())        {
          attName = nameArg.getSubterm(0);
          IStrategoTerm typeArg = term.getSubterm(1);
          if (typeArg.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeArg).getConstructor())          {
            IStrategoTerm typeNameArg = typeArg.getSubterm(0);
            if (typeNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameArg).getConstructor())            {
              typeName = typeNameArg.getSubterm(0);
              // att holds the attribute because term is reused below for intermediate values.
              IStrategoTerm att = term;
              term = factory.makeTuple(new IStrategoTerm[] { attName, editor_2.const86 });
              // eq_0_0 returns a term when both tuple members are equal and null otherwise, so
              // null here means n differs from const86.
              term = eq_0_0.instance.invoke(context, term);
              nameCase1 : {
                // An n equal to const86 or const87 takes the else branches below, which use n
                // itself as the column name with no prefix.
                if (term == null)                {
                  term = factory.makeTuple(new IStrategoTerm[] { attName, editor_2.const87 });
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null)                  {
                    term = att;
                    // Only names matching neither constant reach this point, where the primitive
                    // type name t chooses between the two joined forms.
                    term = factory.makeTuple(new IStrategoTerm[] { typeName, editor_2.const334 });
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null)                    {
                      // Joins const89 and n in that order; for n = price, the result is const89's
                      // text followed by price.
                      term = factory.makeListCons(editor_2.const89, factory.makeListCons(attName, (IStrategoList)editor_2.constNil0));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)                      {
                        colName = term;
                        break nameCase1;
                      }
                    } else {
                      term = att;
                      // When t equals const334, the list is const89, n and then the elements of
                      // the list constant constCons32, so the joined name gets an extra tail after
                      // n.
                      term = factory.makeListCons(editor_2.const89, factory.makeListCons(attName, (IStrategoList)editor_2.constCons32));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)                      {
                        colName = term;
                        break nameCase1;
                      }
                    }
                    // Reached only when concatenation failed; the stack frame names are fetched so
                    // the failure can be reported with const335 and the attribute.
                    term = att;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)                    {
                      // Leaving attCase1 with colName still null restores the input and falls
                      // through to the next rule.
                      break attCase1;
                    }
                    IStrategoTerm frames = term;
                    // Whatever report_with_failure_0_2 returns, colName stays null, so this rule
                    // still yields no name.
                    term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const335, frames);
                    if (term == null)                    {
                      break attCase1;
                    }
                  } else {
                    term = attName;
                    colName = term;
                  }
                } else {
                  term = attName;
                  colName = term;
                }
              }
              term = att;
              // colName is set only on branches that produced a name; every other route ends this
              // rule without returning.
              if (colName != null)              {
                term = colName;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Restores the input so the next rule matches the attribute, not a leftover intermediate
      // term.
      term = original;
    }
    // Att(Name(n), DeclType(_), _)
    if (cons == editor_2._consAtt_3)    {
      IStrategoTerm attName = null;
      IStrategoTerm colName = null;
      IStrategoTerm nameArg = term.getSubterm(0);
      attCase2 : {
        if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())        {
          attName = nameArg.getSubterm(0);
          IStrategoTerm typeArg = term.getSubterm(1);
          if (typeArg.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeArg).getConstructor())          {
            IStrategoTerm att = term;
            // Compares n with const45; on equality the column name is const45 itself, which then
            // equals n.
            term = factory.makeTuple(new IStrategoTerm[] { attName, editor_2.const45 });
            term = eq_0_0.instance.invoke(context, term);
            nameCase2 : {
              if (term == null)              {
                term = att;
                // Looks up the attribute's annotation value selected by const307; if the lookup
                // fails, the rule reports and produces no name.
                term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const307);
                if (term != null)                {
                  IStrategoTerm annValue = term;
                  // Parts are the annotation value, const89 and n, in that order; annotation value
                  // a and name n give a, then const89's text, then n.
                  term = factory.makeListCons(annValue, factory.makeListCons(editor_2.const89, factory.makeListCons(attName, (IStrategoList)editor_2.constNil0)));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null)                  {
                    colName = term;
                    break nameCase2;
                  }
                }
                term = att;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (term == null)                {
                  break attCase2;
                }
                IStrategoTerm frames = term;
                term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const335, frames);
                if (term == null)                {
                  break attCase2;
                }
              } else {
                term = editor_2.const45;
                colName = term;
              }
            }
            term = att;
            if (colName != null)            {
              term = colName;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = original;
    }
    // Att(Name(n), PrimType(Name(t)), _), repeated rule
    if (cons == editor_2._consAtt_3)    {
      IStrategoTerm typeName = null;
      IStrategoTerm attName = null;
      IStrategoTerm colName = null;
      IStrategoTerm nameArg = term.getSubterm(0);
      attCase3 : {
        if (nameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameArg).getConstructor())        {
          attName = nameArg.getSubterm(0);
          IStrategoTerm typeArg = term.getSubterm(1);
          if (typeArg.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)typeArg).getConstructor())          {
            IStrategoTerm typeNameArg = typeArg.getSubterm(0);
            if (typeNameArg.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameArg).getConstructor())            {
              typeName = typeNameArg.getSubterm(0);
              IStrategoTerm att = term;
              term = factory.makeTuple(new IStrategoTerm[] { attName, editor_2.const86 });
              term = eq_0_0.instance.invoke(context, term);
              nameCase3 : {
                if (term == null)                {
                  term = factory.makeTuple(new IStrategoTerm[] { attName, editor_2.const87 });
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null)                  {
                    term = att;
                    term = factory.makeTuple(new IStrategoTerm[] { typeName, editor_2.const334 });
                    term = eq_0_0.instance.invoke(context, term);
                    if (term == null)                    {
                      term = factory.makeListCons(editor_2.const89, factory.makeListCons(attName, (IStrategoList)editor_2.constNil0));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)                      {
                        colName = term;
                        break nameCase3;
                      }
                    } else {
                      term = att;
                      term = factory.makeListCons(editor_2.const89, factory.makeListCons(attName, (IStrategoList)editor_2.constCons32));
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)                      {
                        colName = term;
                        break nameCase3;
                      }
                    }
                    term = att;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)                    {
                      break attCase3;
                    }
                    IStrategoTerm frames = term;
                    term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const335, frames);
                    if (term == null)                    {
                      break attCase3;
                    }
                  } else {
                    term = attName;
                    colName = term;
                  }
                } else {
                  term = attName;
                  colName = term;
                }
              }
              term = att;
              if (colName != null)              {
                term = colName;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = original;
    }
    // Att(Name(n), DeclType(_), _), repeated rule; failure here fails the strategy
    if (cons != editor_2._consAtt_3)    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName = null;
    IStrategoTerm colName = null;
    IStrategoTerm nameArg = term.getSubterm(0);
    if (nameArg.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameArg).getConstructor())    {
      context.popOnFailure();
      return null;
    }
    attName = nameArg.getSubterm(0);
    IStrategoTerm typeArg = term.getSubterm(1);
    // Only DeclType is accepted now, so an Att with PrimType or another type constructor that
    // reaches this point fails.
    if (typeArg.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)typeArg).getConstructor())    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm att = term;
    term = factory.makeTuple(new IStrategoTerm[] { attName, editor_2.const45 });
    term = eq_0_0.instance.invoke(context, term);
    nameCase4 : {
      if (term == null)      {
        term = att;
        term = get$Att$Ann$Value_0_1.instance.invoke(context, att, editor_2.const307);
        if (term != null)        {
          IStrategoTerm annValue = term;
          term = factory.makeListCons(annValue, factory.makeListCons(editor_2.const89, factory.makeListCons(attName, (IStrategoList)editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term != null)          {
            colName = term;
            break nameCase4;
          }
        }
        term = att;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frames = term;
        // Unlike the earlier rules, a failed report returns null at once instead of falling
        // through to another rule.
        term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const335, frames);
        if (term == null)        {
          context.popOnFailure();
          return null;
        }
      } else {
        term = editor_2.const45;
        colName = term;
      }
    }
    term = att;
    // After a successful report colName is still null, so the strategy fails rather than returning
    // the attribute.
    if (colName == null)    {
      context.popOnFailure();
      return null;
    }
    term = colName;
    context.popOnSuccess();
    return term;
  }
}
