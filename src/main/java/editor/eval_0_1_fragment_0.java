/*
 * Evaluates one node of an expression-and-path tree against a context term held in i_697, and
 * returns the computed term, or null to signal failure. invoke tries a long chain of cases in a
 * fixed order: atoms, named calls, steps, axes, node tests, comparisons, boolean and arithmetic
 * operators, literals, and finally a repeat of the atom and call checks. A case matches the node's
 * constructor, usually evaluates subexpressions by calling eval_0_1 recursively with the same
 * context or a derived one, and returns on success. On failure a case restores the node from a
 * saved copy, so the next case sees it unchanged. i_697 must be set before invoke runs, and the
 * helper strategies built for operators share that same reference.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.length_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Keeps the context in a field rather than a parameter, so the caller sets i_697 before each
 * invoke; recursive evaluation of subexpressions goes through eval_0_1.instance instead of reusing
 * this object.
 */
final class eval_0_1_fragment_0 extends Strategy 
{ 
  // The context term against which the expression is evaluated
  TermReference i_697;

  /**
   * term is the expression node to evaluate; the result is a plain value, a list of selected
   * terms, or null when no case applies. The first case that succeeds wins, so reordering the
   * cases changes which rule handles overlapping shapes, such as the two string-length forms or
   * the Call cases repeated near the end.
   */
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // Used only to build result structures: singleton lists for the path cases and the (position,
    // arguments) pair for the indexed child axis.
    ITermFactory termFactory = context.getFactory();
    // A failed library strategy returns null and leaves term unusable, so the input is saved here
    // and restored when the string test fails.
    IStrategoTerm originalTerm = term;
    IStrategoTerm n_583 = null;
    n_583 = term;
    // Strings evaluate to themselves: when is_string_0_0 succeeds, term is reset to the input and
    // control drops straight to the final return.
    term = is_string_0_0.instance.invoke(context, n_583);
    if(term != null)
    {
      term = n_583;
    }
    else
    {
      term = originalTerm;
      IStrategoTerm k_583_before_Or_0_0 = term;
      IStrategoTerm k_583 = null;
      k_583 = term;
      // An int such as 42 likewise evaluates to itself; only terms that are neither a string nor
      // an int reach the case chain below.
      term = is_int_0_0.instance.invoke(context, k_583);
      if(term != null)
      {
        term = k_583;
      }
      else
      {
        term = k_583_before_Or_0_0;
        // Restore point for the run of Call cases; each Call branch that fails resets term to this
        // node, so the next branch inspects the same subterms.
        IStrategoTerm k_583_before_Or_1_0 = term;
        // The constructor is read once. Every Call branch restores term before leaving, so
        // tmpcons_171 stays valid for all the comparisons that follow; a non-application term gets
        // null and matches none of them.
        IStrategoConstructor tmpcons_171;
        if(term.getTermType() == IStrategoTerm.APPL)
          tmpcons_171 = ((IStrategoAppl)term).getConstructor();
        else
          tmpcons_171 = null;
        // value() with an empty argument list yields the context itself, but only when the context
        // is a string or an int; a list or constructor context makes both tests fail and the
        // branch falls through.
        if(tmpcons_171 == editor_2._consCall_2) 
        {
          IStrategoTerm tmparg_1678 = term.getSubterm(0);
          if(tmparg_1678.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)tmparg_1678).stringValue()))
          {
            IStrategoTerm tmparg_1679 = term.getSubterm(1);
            // The null check on the context is part of the match, so with no context set the
            // branch is skipped instead of testing a null term.
            if(tmparg_1679.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1679).isEmpty() && i_697.value != null)
            {
              term = i_697.value;
              IStrategoTerm k_583_before_Or_2_0 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
              // The int test runs on the saved context, because the failed string test left term
              // null.
              term = is_int_0_0.instance.invoke(context, k_583_before_Or_2_0);
              if(term != null)
              {
                return term;
              }
            }
          }
          term = k_583_before_Or_1_0;
        }
        // term() with no arguments returns the context unchanged, whatever its type.
        if(tmpcons_171 == editor_2._consCall_2) 
        {
          IStrategoTerm tmparg_1680 = term.getSubterm(0);
          if(tmparg_1680.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)tmparg_1680).stringValue()))
          {
            IStrategoTerm tmparg_1681 = term.getSubterm(1);
            if(tmparg_1681.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1681).isEmpty() && i_697.value != null)
            {
              term = i_697.value;
              return term;
            }
          }
          term = k_583_before_Or_1_0;
        }
        // not(e) evaluates e against the context and succeeds, returning the Call node itself,
        // only when e fails. When e succeeds, control restores the node and moves on to the later
        // cases.
        if(tmpcons_171 == editor_2._consCall_2) 
        {
          IStrategoTerm g_583 = null;
          IStrategoTerm tmparg_1682 = term.getSubterm(0);
          if(tmparg_1682.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)tmparg_1682).stringValue()))
          {
            IStrategoTerm tmparg_1683 = term.getSubterm(1);
            if(tmparg_1683.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmparg_1683).isEmpty())
            {
              g_583 = ((IStrategoList)tmparg_1683).head();
              IStrategoTerm tmparg_1684 = ((IStrategoList)tmparg_1683).tail();
              if(tmparg_1684.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1684).isEmpty())
              {
                IStrategoTerm k_583_before_Or_5_0 = term;
                // The operand's result is discarded; only success or failure matters. This branch
                // does not check the context for null and passes it on as is.
                term = eval_0_1.instance.invoke(context, g_583, i_697.value);
                if(term == null)
                {
                  term = k_583_before_Or_5_0; 
                  return term;
                }
              }
            }
          }
          term = k_583_before_Or_1_0;
        }
        // true() with no arguments returns the context, so it succeeds exactly when a context is
        // present.
        if(tmpcons_171 == editor_2._consCall_2) 
        {
          IStrategoTerm tmparg_1685 = term.getSubterm(0);
          if(tmparg_1685.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)tmparg_1685).stringValue()))
          {
            IStrategoTerm tmparg_1686 = term.getSubterm(1);
            if(tmparg_1686.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1686).isEmpty() && i_697.value != null)
            {
              term = i_697.value;
              return term;
            }
          }
          term = k_583_before_Or_1_0;
        }
        // A false call never yields a result: here, and in its repeat near the end of the method,
        // the branch only restores the node, so a false call ends with the final null.
        if(tmpcons_171 == editor_2._consCall_2) 
        {
          IStrategoTerm tmparg_1687 = term.getSubterm(0);
          if(tmparg_1687.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)tmparg_1687).stringValue()))
          {
            IStrategoTerm tmparg_1688 = term.getSubterm(1);
            if(tmparg_1688.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmparg_1688).isEmpty())
            {
            }
          }
          term = k_583_before_Or_1_0;
        }
        // string-length() measures the context string: explode_string_0_0 turns "abc" into a list
        // of three character codes and length_0_0 returns 3. A non-string context fails the
        // branch.
        if(tmpcons_171 == editor_2._consCall_2) 
        {
          IStrategoTerm tmparg_1689 = term.getSubterm(0);
          if(tmparg_1689.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)tmparg_1689).stringValue()))
          {
            IStrategoTerm tmparg_1690 = term.getSubterm(1);
            if(tmparg_1690.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1690).isEmpty() && i_697.value != null)
            {
              term = is_string_0_0.instance.invoke(context, i_697.value);
              if(term != null)
              {
                term = explode_string_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = length_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
          term = k_583_before_Or_1_0;
        }
        // The one-argument form measures the string that its argument evaluates to in the current
        // context. Both string-length branches test the same name, and the shape of the argument
        // list decides which applies: empty, or exactly one element.
        if(tmpcons_171 == editor_2._consCall_2) 
        {
          IStrategoTerm b_583 = null;
          IStrategoTerm tmparg_1691 = term.getSubterm(0);
          if(tmparg_1691.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)tmparg_1691).stringValue()))
          {
            IStrategoTerm tmparg_1692 = term.getSubterm(1);
            if(tmparg_1692.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmparg_1692).isEmpty())
            {
              b_583 = ((IStrategoList)tmparg_1692).head();
              IStrategoTerm tmparg_1693 = ((IStrategoList)tmparg_1692).tail();
              if(tmparg_1693.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1693).isEmpty())
              {
                term = eval_0_1.instance.invoke(context, b_583, i_697.value);
                if(term != null)
                {
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    term = explode_string_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      term = length_0_0.instance.invoke(context, term);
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
          term = k_583_before_Or_1_0;
        }
        // Step(w, x) evaluates w in the current context and then evaluates x with w's result as
        // the new context. This restore point covers the whole Step case.
        IStrategoTerm k_583_before_Or_10_0 = term;
        IStrategoTerm w_582 = null;
        TermReference x_582 = new TermReference();
        IStrategoTerm y_582 = null;
        boolean matched_1124 = false;
        // x_582 was created just above with a null value, so this match always binds it to the
        // second subterm instead of comparing against an earlier binding.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1124 = true;
          w_582 = term.getSubterm(0);
          if(x_582.value == null)
            x_582.value = term.getSubterm(1);
          else if(x_582.value != term.getSubterm(1) && !x_582.value.match(term.getSubterm(1)))
            matched_1124 = false;
          if(matched_1124)
          {
            term = eval_0_1.instance.invoke(context, w_582, i_697.value);
            if(term != null)
            {
              IStrategoTerm k_583_before_Or_11_0 = term;
              // is_list_0_0 decides how x is applied. A non-list result, such as a single string,
              // becomes x's context directly, and its saved copy is used because the failed test
              // left term null.
              term = is_list_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = k_583_before_Or_11_0;
                y_582 = k_583_before_Or_11_0;
                if(x_582.value != null)
                {
                  term = eval_0_1.instance.invoke(context, x_582.value, y_582);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
              else
              {
                // For a list result such as [a, b], Apply1124, which carries x, is mapped over
                // each element and concat_0_0 flattens the per-element results, so each of those
                // results must itself be a list for the step to succeed.
                Apply1124 lifted_1124 = new Apply1124();
                lifted_1124.strategy = x_582;
                term = map_1_0.instance.invoke(context, term, lifted_1124);
                if(term != null)
                {
                  term = concat_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    return term;
                  }
                }
              }
            }
          }
        }
        term = k_583_before_Or_10_0;
        // Restore point for the RootPath, AbsPath and self-axis cases, which share the single
        // constructor read in tmpcons_172.
        IStrategoTerm k_583_before_Or_12_0 = term;
        IStrategoConstructor tmpcons_172;
        if(term.getTermType() == IStrategoTerm.APPL)
          tmpcons_172 = ((IStrategoAppl)term).getConstructor();
        else
          tmpcons_172 = null;
        // RootPath wraps the context in a one-element list: context t gives [t].
        // editor_2.constNil0 supplies the empty tail, and a missing context makes the branch fall
        // through.
        if(tmpcons_172 == editor_2._consRootPath_0) 
        {
          if(i_697.value != null)
          {
            term = termFactory.makeListCons(i_697.value, (IStrategoList)editor_2.constNil0);
            return term;
          }
          term = k_583_before_Or_12_0;
        }
        // AbsPath(t) evaluates t against the same context. Nothing here moves to a root term, so
        // the result depends on which term i_697 holds.
        if(tmpcons_172 == editor_2._consAbsPath_1) 
        {
          IStrategoTerm t_582 = null;
          t_582 = term.getSubterm(0);
          term = eval_0_1.instance.invoke(context, t_582, i_697.value);
          if(term != null)
          {
            return term;
          }
          term = k_583_before_Or_12_0;
        }
        // FwdStep(AxisSelf, p) evaluates p against the context and wraps the result in a singleton
        // list. If p fails, the step still succeeds, with the empty list rather than null.
        if(tmpcons_172 == editor_2._consFwdStep_2) 
        {
          IStrategoTerm p_582 = null;
          IStrategoTerm tmparg_1694 = term.getSubterm(0);
          if(tmparg_1694.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)tmparg_1694).getConstructor())
          {
            p_582 = term.getSubterm(1);
            term = eval_0_1.instance.invoke(context, p_582, i_697.value);
            if(term == null)
            {
              term = editor_2.constNil0;
              return term;
            }
            term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
            return term;
          }
          term = k_583_before_Or_12_0;
        }
        IStrategoTerm k_583_before_Or_16_0 = term;
        TermReference m_582 = new TermReference();
        boolean matched_1125 = false;
        // The descendant axis maps lifted1125 over the context's arguments, taken via
        // SSL_get_arguments. The per-element lists are then concatenated the same way as in
        // Step.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm tmpterm_0 = term.getSubterm(0);
          if(tmpterm_0.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)tmpterm_0).getConstructor())
          {
            matched_1125 = true;
            if(m_582.value == null)
              m_582.value = term.getSubterm(1);
            else if(m_582.value != term.getSubterm(1) && !m_582.value.match(term.getSubterm(1)))
              matched_1125 = false;
            if(matched_1125 && i_697.value != null)
            {
              term = i_697.value;
              // SSL_get_arguments yields the context's subterms as a list; for a constructor term
              // f(a, b) that list is [a, b], and each element goes through the lifted descendant
              // strategy.
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
              CollectAll1125 lifted_1125 = new CollectAll1125();
              lifted_1125.strategy = m_582;
              term = map_1_0.instance.invoke(context, term, lifted_1125);
              if(term != null)
              {
                term = concat_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  return term;
                }
              }
            }
          }
        }
        term = k_583_before_Or_16_0;
        // FwdStep(AxisDescendantOrSelf, j) starts from the context itself, not from its arguments.
        // collect_all_1_0 gathers the subterms for which Apply1127, holding j, succeeds, so the
        // context node can appear in its own result.
        IStrategoTerm k_583_before_Or_18_0 = term;
        TermReference j_582 = new TermReference();
        boolean matched_1127 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm tmpterm_1 = term.getSubterm(0);
          if(tmpterm_1.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)tmpterm_1).getConstructor())
          {
            matched_1127 = true;
            if(j_582.value == null)
              j_582.value = term.getSubterm(1);
            else if(j_582.value != term.getSubterm(1) && !j_582.value.match(term.getSubterm(1)))
              matched_1127 = false;
            if(matched_1127 && i_697.value != null)
            {
              term = i_697.value;
              Apply1127 lifted_1127 = new Apply1127();
              lifted_1127.strategy = j_582;
              term = collect_all_1_0.instance.invoke(context, term, lifted_1127);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_18_0;
        // FwdStep(AxisChild, g) keeps the context's arguments for which Apply1128, holding g,
        // succeeds. filter_1_0 keeps each successful result in order and drops failures, so for
        // f(a, b) where only b passes, the result has one element.
        IStrategoTerm k_583_before_Or_20_0 = term;
        TermReference g_582 = new TermReference();
        boolean matched_1128 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm tmpterm_2 = term.getSubterm(0);
          if(tmpterm_2.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)tmpterm_2).getConstructor())
          {
            matched_1128 = true;
            if(g_582.value == null)
              g_582.value = term.getSubterm(1);
            else if(g_582.value != term.getSubterm(1) && !g_582.value.match(term.getSubterm(1)))
              matched_1128 = false;
            if(matched_1128 && i_697.value != null)
            {
              term = i_697.value;
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
              Apply1128 lifted_1128 = new Apply1128();
              lifted_1128.strategy = g_582;
              term = filter_1_0.instance.invoke(context, term, lifted_1128);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_20_0;
        // Restore point for the annotation and indexed-child axes, which share tmpcons_173.
        IStrategoTerm k_583_before_Or_22_0 = term;
        IStrategoConstructor tmpcons_173;
        if(term.getTermType() == IStrategoTerm.APPL)
          tmpcons_173 = ((IStrategoAppl)term).getConstructor();
        else
          tmpcons_173 = null;
        // FwdStep(AxisAnnotation, z) answers [] when the context has no annotations. Otherwise it
        // evaluates z with the context's annotation list as the new context and wraps the single
        // result, giving [r]. A failing z or a missing context also gives [], so once matched this
        // axis never fails.
        if(tmpcons_173 == editor_2._consFwdStep_2) 
        {
          IStrategoTerm z_581 = null;
          IStrategoTerm tmparg_1698 = term.getSubterm(0);
          if(tmparg_1698.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)tmparg_1698).getConstructor())
          {
            z_581 = term.getSubterm(1);
            IStrategoTerm k_583_before_Or_23_0 = term; 
            if(i_697.value != null)
            {
              term = i_697.value;
              IStrategoTerm k_583_2 = term;
              // has_annos_0_0 fails on an unannotated term, and that failure triggers the early
              // empty-list return.
              term = has_annos_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = k_583_2; 
                term = editor_2.constNil0;
                return term;
              }
            }
            term = k_583_before_Or_23_0;
            IStrategoTerm k_583_3 = null;
            term = z_581;
            k_583_3 = z_581;
            if(i_697.value != null)
            {
              // get_annotations_0_0 returns all annotations as one list, so z is evaluated once
              // with, for example, [a1, a2] as its context rather than once per annotation.
              term = get_annotations_0_0.instance.invoke(context, i_697.value);
              if(term != null)
              {
                term = eval_0_1.instance.invoke(context, k_583_3, term);
                if(term != null)
                {
                  term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                  return term;
                }
              }
            }
            term = editor_2.constNil0;
            return term;
          }
          term = k_583_before_Or_22_0;
        }
        // FwdStep(AxisChildIndexed(s), _) picks one argument of the context by position and does
        // not read the step's second subterm. s is converted by make_int_0_0, and index_0_0 is
        // applied to the pair (n, arguments).
        if(tmpcons_173 == editor_2._consFwdStep_2) 
        {
          IStrategoTerm s_581 = null;
          IStrategoTerm t_581 = null;
          IStrategoTerm tmparg_1699 = term.getSubterm(0);
          if(tmparg_1699.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)tmparg_1699).getConstructor())
          {
            s_581 = tmparg_1699.getSubterm(0);
            if(i_697.value != null)
            {
              term = i_697.value;
              t_581 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
              term = make_int_0_0.instance.invoke(context, s_581);
              if(term != null)
              {
                // index_0_0 expects the position first and the list second, so the tuple is built
                // in that order.
                term = termFactory.makeTuple(new IStrategoTerm[] {term, t_581});
                term = index_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  // A valid position yields a singleton list holding the chosen argument; a failed
                  // conversion or an out-of-range position falls to the empty-list return below.
                  // With no context the branch is skipped altogether.
                  term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                  return term;
                }
              }
              term = editor_2.constNil0;
              return term;
            }
          }
          term = k_583_before_Or_22_0;
        }
        // Predicate(m, n) evaluates m in the context and filters the result with Apply1129, which
        // holds n. For filter_1_0 to succeed, m must produce a list. Elements that fail the
        // predicate are dropped, so a predicate that fails on every element gives [] rather than
        // failure.
        IStrategoTerm k_583_before_Or_26_0 = term;
        IStrategoTerm m_581 = null;
        TermReference n_581 = new TermReference();
        boolean matched_1129 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1129 = true;
          m_581 = term.getSubterm(0);
          if(n_581.value == null)
            n_581.value = term.getSubterm(1);
          else if(n_581.value != term.getSubterm(1) && !n_581.value.match(term.getSubterm(1)))
            matched_1129 = false;
          if(matched_1129)
          {
            term = eval_0_1.instance.invoke(context, m_581, i_697.value);
            if(term != null)
            {
              Apply1129 lifted_1129 = new Apply1129();
              lifted_1129.strategy = n_581;
              term = filter_1_0.instance.invoke(context, term, lifted_1129);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_26_0;
        IStrategoTerm k_583_before_Or_28_0 = term;
        // Node tests share this constructor read; each test needs a context and returns either the
        // context itself or the result of a type check on it.
        IStrategoConstructor tmpcons_174;
        if(term.getTermType() == IStrategoTerm.APPL)
          tmpcons_174 = ((IStrategoAppl)term).getConstructor();
        else
          tmpcons_174 = null;
        // NameTest(k): SSL_get_constructor gives the context's constructor name, for example "Foo"
        // for Foo(1). The context is returned when that name equals k, compared first by identity
        // and then by structural match.
        if(tmpcons_174 == editor_2._consNameTest_1) 
        {
          IStrategoTerm k_581 = null;
          k_581 = term.getSubterm(0);
          if(i_697.value != null)
          {
            term = i_697.value;
            IStrategoTerm k_583_5 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
            if(k_583_5 == k_581 || k_581.match(k_583_5))
            {
              return term;
            }
          }
          term = k_583_before_Or_28_0;
        }
        // Wildcard accepts any context and returns it unchanged; it fails only when no context is
        // set.
        if(tmpcons_174 == editor_2._consWildcard_0) 
        {
          if(i_697.value != null)
          {
            term = i_697.value;
            return term;
          }
          term = k_583_before_Or_28_0;
        }
        // ConsTest returns the context only when it is none of string, int, tuple or list: Foo(1)
        // passes, while [1] or "s" fail. Each failed type test is undone from its saved copy
        // before the next test runs.
        if(tmpcons_174 == editor_2._consConsTest_0) 
        {
          if(i_697.value != null)
          {
            term = i_697.value;
            IStrategoTerm k_583_6 = term;
            term = is_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = k_583_6; 
              IStrategoTerm k_583_7 = term;
              term = is_int_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = k_583_7; 
                IStrategoTerm k_583_8 = term;
                term = is_tuple_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = k_583_8; 
                  IStrategoTerm k_583_9 = term;
                  term = is_list_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = k_583_9; 
                    return term;
                  }
                }
              }
            }
          }
          term = k_583_before_Or_28_0;
        }
        // AnnotationTest returns whatever has_annotation_0_0 yields for the context; if that
        // strategy fails, the node is restored.
        if(tmpcons_174 == editor_2._consAnnotationTest_0) 
        {
          if(i_697.value != null)
          {
            term = has_annotation_0_0.instance.invoke(context, i_697.value);
            if(term != null)
            {
              return term;
            }
          }
          term = k_583_before_Or_28_0;
        }
        // ListTest, TupleTest, StringTest and IntTest follow one pattern: apply the matching
        // library type test to the context and return its result on success.
        if(tmpcons_174 == editor_2._consListTest_0) 
        {
          if(i_697.value != null)
          {
            term = is_list_0_0.instance.invoke(context, i_697.value);
            if(term != null)
            {
              return term;
            }
          }
          term = k_583_before_Or_28_0;
        }
        if(tmpcons_174 == editor_2._consTupleTest_0) 
        {
          if(i_697.value != null)
          {
            term = is_tuple_0_0.instance.invoke(context, i_697.value);
            if(term != null)
            {
              return term;
            }
          }
          term = k_583_before_Or_28_0;
        }
        if(tmpcons_174 == editor_2._consStringTest_0) 
        {
          if(i_697.value != null)
          {
            term = is_string_0_0.instance.invoke(context, i_697.value);
            if(term != null)
            {
              return term;
            }
          }
          term = k_583_before_Or_28_0;
        }
        if(tmpcons_174 == editor_2._consIntTest_0) 
        {
          if(i_697.value != null)
          {
            term = is_int_0_0.instance.invoke(context, i_697.value);
            if(term != null)
            {
              return term;
            }
          }
          term = k_583_before_Or_28_0;
        }
        // Eq(y, z) binds both operands. split_2_0 applies Apply1130 (holding y) and Apply1131
        // (holding z) to the node and pairs their results, and each helper is given the shared
        // i_697 reference. eq_0_0 succeeds on an equal pair such as (3, 3), and its result is
        // returned.
        IStrategoTerm k_583_before_Or_34_0 = term;
        TermReference y_580 = new TermReference();
        TermReference z_580 = new TermReference();
        boolean matched_1131 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1131 = true;
          if(y_580.value == null)
            y_580.value = term.getSubterm(0);
          else if(y_580.value != term.getSubterm(0) && !y_580.value.match(term.getSubterm(0)))
            matched_1131 = false;
          if(matched_1131)
          {
            if(z_580.value == null)
              z_580.value = term.getSubterm(1);
            else if(z_580.value != term.getSubterm(1) && !z_580.value.match(term.getSubterm(1)))
              matched_1131 = false;
          }
          if(matched_1131)
          {
            Apply1131 s2__lifted_1131 = new Apply1131();
            Apply1130 s1__lifted_1130 = new Apply1130();
            s2__lifted_1131.strategy = z_580;
            s2__lifted_1131.input = i_697;
            s1__lifted_1130.strategy = y_580;
            s1__lifted_1130.input = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1130, s2__lifted_1131);
            if(term != null)
            {
              term = eq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_34_0;
        // Neq builds the same pair but inverts the test: when eq_0_0 fails, for example on (3, 4),
        // the saved pair itself is returned; an equal pair makes the branch fall through.
        IStrategoTerm k_583_before_Or_36_0 = term;
        TermReference t_580 = new TermReference();
        TermReference u_580 = new TermReference();
        boolean matched_1133 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1133 = true;
          if(t_580.value == null)
            t_580.value = term.getSubterm(0);
          else if(t_580.value != term.getSubterm(0) && !t_580.value.match(term.getSubterm(0)))
            matched_1133 = false;
          if(matched_1133)
          {
            if(u_580.value == null)
              u_580.value = term.getSubterm(1);
            else if(u_580.value != term.getSubterm(1) && !u_580.value.match(term.getSubterm(1)))
              matched_1133 = false;
          }
          if(matched_1133)
          {
            Apply1133 s2__lifted_1133 = new Apply1133();
            Apply1132 s1__lifted_1132 = new Apply1132();
            s2__lifted_1133.strategy = u_580;
            s2__lifted_1133.input = i_697;
            s1__lifted_1132.strategy = t_580;
            s1__lifted_1132.input = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1132, s2__lifted_1133);
            if(term != null)
            {
              IStrategoTerm k_583_before_Or_37_0 = term;
              term = eq_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = k_583_before_Or_37_0;
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_36_0;
        // Gt compares the pair with gt_0_0: (5, 2) succeeds and (2, 5) fails, so the left operand
        // must be the larger one.
        IStrategoTerm k_583_before_Or_38_0 = term;
        TermReference o_580 = new TermReference();
        TermReference p_580 = new TermReference();
        boolean matched_1135 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1135 = true;
          if(o_580.value == null)
            o_580.value = term.getSubterm(0);
          else if(o_580.value != term.getSubterm(0) && !o_580.value.match(term.getSubterm(0)))
            matched_1135 = false;
          if(matched_1135)
          {
            if(p_580.value == null)
              p_580.value = term.getSubterm(1);
            else if(p_580.value != term.getSubterm(1) && !p_580.value.match(term.getSubterm(1)))
              matched_1135 = false;
          }
          if(matched_1135)
          {
            Apply1135 s2__lifted_1135 = new Apply1135();
            Apply1134 s1__lifted_1134 = new Apply1134();
            s2__lifted_1135.strategy = p_580;
            s2__lifted_1135.input = i_697;
            s1__lifted_1134.strategy = o_580;
            s1__lifted_1134.input = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1134, s2__lifted_1135);
            if(term != null)
            {
              term = gt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_38_0;
        // Geq works like Gt but also accepts equal operands, so (3, 3) succeeds.
        IStrategoTerm k_583_before_Or_40_0 = term;
        TermReference j_580 = new TermReference();
        TermReference k_580 = new TermReference();
        boolean matched_1137 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1137 = true;
          if(j_580.value == null)
            j_580.value = term.getSubterm(0);
          else if(j_580.value != term.getSubterm(0) && !j_580.value.match(term.getSubterm(0)))
            matched_1137 = false;
          if(matched_1137)
          {
            if(k_580.value == null)
              k_580.value = term.getSubterm(1);
            else if(k_580.value != term.getSubterm(1) && !k_580.value.match(term.getSubterm(1)))
              matched_1137 = false;
          }
          if(matched_1137)
          {
            Apply1137 s2__lifted_1137 = new Apply1137();
            Apply1136 s1__lifted_1136 = new Apply1136();
            s2__lifted_1137.strategy = k_580;
            s2__lifted_1137.input = i_697;
            s1__lifted_1136.strategy = j_580;
            s1__lifted_1136.input = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1136, s2__lifted_1137);
            if(term != null)
            {
              term = geq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_40_0;
        // Lt succeeds when the left operand is smaller, for example (2, 5).
        IStrategoTerm k_583_before_Or_42_0 = term;
        TermReference e_580 = new TermReference();
        TermReference f_580 = new TermReference();
        boolean matched_1139 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1139 = true;
          if(e_580.value == null)
            e_580.value = term.getSubterm(0);
          else if(e_580.value != term.getSubterm(0) && !e_580.value.match(term.getSubterm(0)))
            matched_1139 = false;
          if(matched_1139)
          {
            if(f_580.value == null)
              f_580.value = term.getSubterm(1);
            else if(f_580.value != term.getSubterm(1) && !f_580.value.match(term.getSubterm(1)))
              matched_1139 = false;
          }
          if(matched_1139)
          {
            Apply1139 s2__lifted_1139 = new Apply1139();
            Apply1138 s1__lifted_1138 = new Apply1138();
            s2__lifted_1139.strategy = f_580;
            s2__lifted_1139.input = i_697;
            s1__lifted_1138.strategy = e_580;
            s1__lifted_1138.input = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1138, s2__lifted_1139);
            if(term != null)
            {
              term = lt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_42_0;
        // Leq succeeds for a smaller or equal left operand, for example (2, 2).
        IStrategoTerm k_583_before_Or_44_0 = term;
        TermReference z_579 = new TermReference();
        TermReference a_580 = new TermReference();
        boolean matched_1141 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1141 = true;
          if(z_579.value == null)
            z_579.value = term.getSubterm(0);
          else if(z_579.value != term.getSubterm(0) && !z_579.value.match(term.getSubterm(0)))
            matched_1141 = false;
          if(matched_1141)
          {
            if(a_580.value == null)
              a_580.value = term.getSubterm(1);
            else if(a_580.value != term.getSubterm(1) && !a_580.value.match(term.getSubterm(1)))
              matched_1141 = false;
          }
          if(matched_1141)
          {
            Apply1141 s2__lifted_1141 = new Apply1141();
            Apply1140 s1__lifted_1140 = new Apply1140();
            s2__lifted_1141.strategy = a_580;
            s2__lifted_1141.input = i_697;
            s1__lifted_1140.strategy = z_579;
            s1__lifted_1140.input = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1140, s2__lifted_1141);
            if(term != null)
            {
              term = leq_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_44_0;
        // Or tries the left operand first and evaluates the right one only when the left fails, so
        // Or(a, b) returns a's result whenever a succeeds. Both sides use the same context.
        IStrategoTerm k_583_before_Or_46_0 = term;
        IStrategoConstructor tmpcons_175;
        if(term.getTermType() == IStrategoTerm.APPL)
          tmpcons_175 = ((IStrategoAppl)term).getConstructor();
        else
          tmpcons_175 = null;
        if(tmpcons_175 == editor_2._consOr_2) 
        {
          IStrategoTerm u_579 = null;
          IStrategoTerm v_579 = null;
          u_579 = term.getSubterm(0);
          v_579 = term.getSubterm(1);
          term = eval_0_1.instance.invoke(context, u_579, i_697.value);
          if(term != null)
          {
            return term;
          }
          term = eval_0_1.instance.invoke(context, v_579, i_697.value);
          if(term != null)
          {
            return term;
          }
          term = k_583_before_Or_46_0;
        }
        // And chains its operands: the right operand is evaluated with the left one's result as
        // its context, not with the original context. If either side fails, the node is restored.
        if(tmpcons_175 == editor_2._consAnd_2) 
        {
          IStrategoTerm o_579 = null;
          IStrategoTerm p_579 = null;
          o_579 = term.getSubterm(0);
          p_579 = term.getSubterm(1);
          term = eval_0_1.instance.invoke(context, o_579, i_697.value);
          if(term != null)
          {
            term = eval_0_1.instance.invoke(context, p_579, term);
            if(term != null)
            {
              return term;
            }
          }
          term = k_583_before_Or_46_0;
        }
        // Minus subtracts the right result from the left with subt_0_0: (7, 2) gives 5.
        IStrategoTerm k_583_before_Or_49_0 = term;
        TermReference j_579 = new TermReference();
        TermReference k_579 = new TermReference();
        boolean matched_1143 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1143 = true;
          if(j_579.value == null)
            j_579.value = term.getSubterm(0);
          else if(j_579.value != term.getSubterm(0) && !j_579.value.match(term.getSubterm(0)))
            matched_1143 = false;
          if(matched_1143)
          {
            if(k_579.value == null)
              k_579.value = term.getSubterm(1);
            else if(k_579.value != term.getSubterm(1) && !k_579.value.match(term.getSubterm(1)))
              matched_1143 = false;
          }
          if(matched_1143)
          {
            Apply1143 s2__lifted_1143 = new Apply1143();
            Apply1142 s1__lifted_1142 = new Apply1142();
            s2__lifted_1143.strategy = k_579;
            s2__lifted_1143.input = i_697;
            s1__lifted_1142.strategy = j_579;
            s1__lifted_1142.input = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1142, s2__lifted_1143);
            if(term != null)
            {
              term = subt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_49_0;
        // UMinus pairs the value from Constant1144 with the evaluated operand, so the operand
        // becomes the right-hand side of subt_0_0.
        IStrategoTerm k_583_before_Or_51_0 = term;
        TermReference f_579 = new TermReference();
        boolean matched_1145 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1145 = true;
          if(f_579.value == null)
            f_579.value = term.getSubterm(0);
          else if(f_579.value != term.getSubterm(0) && !f_579.value.match(term.getSubterm(0)))
            matched_1145 = false;
          if(matched_1145)
          {
            Apply1145 s2__lifted_1145 = new Apply1145();
            s2__lifted_1145.strategy = f_579;
            s2__lifted_1145.input = i_697;
            term = split_2_0.instance.invoke(context, term, Constant1144.instance, s2__lifted_1145);
            if(term != null)
            {
              term = subt_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_51_0;
        // Plus adds the evaluated pair with add_0_0: (2, 3) gives 5.
        IStrategoTerm k_583_before_Or_53_0 = term;
        TermReference a_579 = new TermReference();
        TermReference b_579 = new TermReference();
        boolean matched_1147 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1147 = true;
          if(a_579.value == null)
            a_579.value = term.getSubterm(0);
          else if(a_579.value != term.getSubterm(0) && !a_579.value.match(term.getSubterm(0)))
            matched_1147 = false;
          if(matched_1147)
          {
            if(b_579.value == null)
              b_579.value = term.getSubterm(1);
            else if(b_579.value != term.getSubterm(1) && !b_579.value.match(term.getSubterm(1)))
              matched_1147 = false;
          }
          if(matched_1147)
          {
            Apply1147 s2__lifted_1147 = new Apply1147();
            Apply1146 s1__lifted_1146 = new Apply1146();
            s2__lifted_1147.strategy = b_579;
            s2__lifted_1147.input = i_697;
            s1__lifted_1146.strategy = a_579;
            s1__lifted_1146.input = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1146, s2__lifted_1147);
            if(term != null)
            {
              term = add_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_53_0;
        // Mul evaluates its left side through Apply1148 and its right side through lifted1149,
        // which receives w_578 and i_697 in fields of its own names; mul_0_0 on (3, 4) gives 12.
        IStrategoTerm k_583_before_Or_55_0 = term;
        TermReference v_578 = new TermReference();
        TermReference w_578 = new TermReference();
        boolean matched_1149 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1149 = true;
          if(v_578.value == null)
            v_578.value = term.getSubterm(0);
          else if(v_578.value != term.getSubterm(0) && !v_578.value.match(term.getSubterm(0)))
            matched_1149 = false;
          if(matched_1149)
          {
            if(w_578.value == null)
              w_578.value = term.getSubterm(1);
            else if(w_578.value != term.getSubterm(1) && !w_578.value.match(term.getSubterm(1)))
              matched_1149 = false;
          }
          if(matched_1149)
          {
            lifted1149 s2__lifted_1149 = new lifted1149();
            Apply1148 s1__lifted_1148 = new Apply1148();
            s2__lifted_1149.w_578 = w_578;
            s2__lifted_1149.i_697 = i_697;
            s1__lifted_1148.strategy = v_578;
            s1__lifted_1148.input = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1148, s2__lifted_1149);
            if(term != null)
            {
              term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_55_0;
        // Div uses lifted helpers for both sides and divides with div_0_0; for two ints, (7, 2)
        // gives 3.
        IStrategoTerm k_583_before_Or_57_0 = term;
        TermReference q_578 = new TermReference();
        TermReference r_578 = new TermReference();
        boolean matched_1151 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1151 = true;
          if(q_578.value == null)
            q_578.value = term.getSubterm(0);
          else if(q_578.value != term.getSubterm(0) && !q_578.value.match(term.getSubterm(0)))
            matched_1151 = false;
          if(matched_1151)
          {
            if(r_578.value == null)
              r_578.value = term.getSubterm(1);
            else if(r_578.value != term.getSubterm(1) && !r_578.value.match(term.getSubterm(1)))
              matched_1151 = false;
          }
          if(matched_1151)
          {
            lifted1151 s2__lifted_1151 = new lifted1151();
            lifted1150 s1__lifted_1150 = new lifted1150();
            s2__lifted_1151.r_578 = r_578;
            s2__lifted_1151.i_697 = i_697;
            s1__lifted_1150.q_578 = q_578;
            s1__lifted_1150.i_697 = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1150, s2__lifted_1151);
            if(term != null)
            {
              term = div_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_57_0;
        // Mod takes the remainder with mod_0_0: (7, 3) gives 1.
        IStrategoTerm k_583_before_Or_59_0 = term;
        TermReference l_578 = new TermReference();
        TermReference m_578 = new TermReference();
        boolean matched_1153 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1153 = true;
          if(l_578.value == null)
            l_578.value = term.getSubterm(0);
          else if(l_578.value != term.getSubterm(0) && !l_578.value.match(term.getSubterm(0)))
            matched_1153 = false;
          if(matched_1153)
          {
            if(m_578.value == null)
              m_578.value = term.getSubterm(1);
            else if(m_578.value != term.getSubterm(1) && !m_578.value.match(term.getSubterm(1)))
              matched_1153 = false;
          }
          if(matched_1153)
          {
            lifted1153 s2__lifted_1153 = new lifted1153();
            lifted1152 s1__lifted_1152 = new lifted1152();
            s2__lifted_1153.m_578 = m_578;
            s2__lifted_1153.i_697 = i_697;
            s1__lifted_1152.l_578 = l_578;
            s1__lifted_1152.i_697 = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1152, s2__lifted_1153);
            if(term != null)
            {
              term = mod_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_59_0;
        // Union merges the two evaluated lists with union_0_0: ([1, 2], [2, 3]) gives [1, 2, 3].
        IStrategoTerm k_583_before_Or_61_0 = term;
        TermReference g_578 = new TermReference();
        TermReference h_578 = new TermReference();
        boolean matched_1155 = false;
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
        {
          matched_1155 = true;
          if(g_578.value == null)
            g_578.value = term.getSubterm(0);
          else if(g_578.value != term.getSubterm(0) && !g_578.value.match(term.getSubterm(0)))
            matched_1155 = false;
          if(matched_1155)
          {
            if(h_578.value == null)
              h_578.value = term.getSubterm(1);
            else if(h_578.value != term.getSubterm(1) && !h_578.value.match(term.getSubterm(1)))
              matched_1155 = false;
          }
          if(matched_1155)
          {
            lifted1155 s2__lifted_1155 = new lifted1155();
            lifted1154 s1__lifted_1154 = new lifted1154();
            s2__lifted_1155.h_578 = h_578;
            s2__lifted_1155.i_697 = i_697;
            s1__lifted_1154.g_578 = g_578;
            s1__lifted_1154.i_697 = i_697;
            term = split_2_0.instance.invoke(context, term, s1__lifted_1154, s2__lifted_1155);
            if(term != null)
            {
              term = union_0_0.instance.invoke(context, term);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
        term = k_583_before_Or_61_0;
        IStrategoTerm k_583_before_Or_63_0 = term;
        IStrategoConstructor tmpcons_176;
        if(term.getTermType() == IStrategoTerm.APPL)
          tmpcons_176 = ((IStrategoAppl)term).getConstructor();
        else
          tmpcons_176 = null;
        // Literal(e) yields e without evaluating it. Control skips the else block and reaches the
        // final return with term set to e.
        if(tmpcons_176 == editor_2._consLiteral_1) 
        {
          IStrategoTerm e_578 = null;
          e_578 = term.getSubterm(0);
          term = e_578;
        }
        else 
        {
          // Numeric(a) returns a unchanged when it is not a string. A string such as "12" becomes
          // the int 12 through string_to_int_0_0. An unparsable string restores the Numeric node
          // and continues to the fallbacks below.
          if(tmpcons_176 == editor_2._consNumeric_1) 
          {
            IStrategoTerm a_578 = null;
            IStrategoTerm tmpterm_3 = null;
            a_578 = term.getSubterm(0);
            term = is_string_0_0.instance.invoke(context, a_578);
            if(term == null)
            {
              term = a_578;
              tmpterm_3 = a_578;
              term = tmpterm_3;
              return term;
            }
            term = string_to_int_0_0.instance.invoke(context, term);
            if(term != null)
            {
              tmpterm_3 = term;
              term = tmpterm_3;
              return term;
            }
            term = k_583_before_Or_63_0;
          }
          // Last resort for the node: a string or int is returned as itself, and anything else
          // runs through the Call cases once more in the same order as at the top. If none of them
          // returns, the method answers null.
          IStrategoTerm k_583_before_Or_65_0 = term;
          IStrategoTerm x_577 = null;
          x_577 = term;
          term = is_string_0_0.instance.invoke(context, x_577);
          if(term == null)
          {
            term = k_583_before_Or_65_0; 
            IStrategoTerm k_583_before_Or_66_0 = term;
            IStrategoTerm u_577 = null;
            u_577 = term;
            term = is_int_0_0.instance.invoke(context, u_577);
            if(term == null)
            {
              term = k_583_before_Or_66_0; 
              IStrategoTerm k_583_before_Or_67_0 = term;
              IStrategoConstructor tmpcons_177;
              if(term.getTermType() == IStrategoTerm.APPL)
                tmpcons_177 = ((IStrategoAppl)term).getConstructor();
              else
                tmpcons_177 = null;
              // Second pass of value(): the context is returned only if it is a string or an int.
              if(tmpcons_177 == editor_2._consCall_2) 
              {
                IStrategoTerm tmparg_1700 = term.getSubterm(0);
                if(tmparg_1700.getTermType() == IStrategoTerm.STRING && "value".equals(((IStrategoString)tmparg_1700).stringValue()))
                {
                  IStrategoTerm tmparg_1701 = term.getSubterm(1);
                  if(tmparg_1701.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1701).isEmpty() && i_697.value != null)
                  {
                    term = i_697.value;
                    IStrategoTerm k_583_before_Or_68_0 = term;
                    term = is_string_0_0.instance.invoke(context, term);
                    if(term != null)
                    {
                      return term;
                    }
                    term = is_int_0_0.instance.invoke(context, k_583_before_Or_68_0);
                    if(term != null)
                    {
                      return term;
                    }
                  }
                }
                term = k_583_before_Or_67_0;
              }
              // Second pass of term(): the context is returned unchanged whenever one is set.
              if(tmpcons_177 == editor_2._consCall_2) 
              {
                IStrategoTerm tmparg_1702 = term.getSubterm(0);
                if(tmparg_1702.getTermType() == IStrategoTerm.STRING && "term".equals(((IStrategoString)tmparg_1702).stringValue()))
                {
                  IStrategoTerm tmparg_1703 = term.getSubterm(1);
                  if(tmparg_1703.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1703).isEmpty() && i_697.value != null)
                  {
                    term = i_697.value;
                    return term;
                  }
                }
                term = k_583_before_Or_67_0;
              }
              // Second pass of not(e): the Call node is returned only when evaluating e against
              // the context fails.
              if(tmpcons_177 == editor_2._consCall_2) 
              {
                IStrategoTerm q_577 = null;
                IStrategoTerm tmparg_1704 = term.getSubterm(0);
                if(tmparg_1704.getTermType() == IStrategoTerm.STRING && "not".equals(((IStrategoString)tmparg_1704).stringValue()))
                {
                  IStrategoTerm tmparg_1705 = term.getSubterm(1);
                  if(tmparg_1705.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmparg_1705).isEmpty())
                  {
                    q_577 = ((IStrategoList)tmparg_1705).head();
                    IStrategoTerm tmparg_1706 = ((IStrategoList)tmparg_1705).tail();
                    if(tmparg_1706.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1706).isEmpty())
                    {
                      IStrategoTerm k_583_before_Or_71_0 = term;
                      term = eval_0_1.instance.invoke(context, q_577, i_697.value);
                      if(term == null)
                      {
                        term = k_583_before_Or_71_0; 
                        return term;
                      }
                    }
                  }
                }
                term = k_583_before_Or_67_0;
              }
              // Second pass of true(): succeeds with the context whenever one is present.
              if(tmpcons_177 == editor_2._consCall_2) 
              {
                IStrategoTerm tmparg_1707 = term.getSubterm(0);
                if(tmparg_1707.getTermType() == IStrategoTerm.STRING && "true".equals(((IStrategoString)tmparg_1707).stringValue()))
                {
                  IStrategoTerm tmparg_1708 = term.getSubterm(1);
                  if(tmparg_1708.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1708).isEmpty() && i_697.value != null)
                  {
                    term = i_697.value;
                    return term;
                  }
                }
                term = k_583_before_Or_67_0;
              }
              if(tmpcons_177 == editor_2._consCall_2) 
              {
                IStrategoTerm tmparg_1709 = term.getSubterm(0);
                if(tmparg_1709.getTermType() == IStrategoTerm.STRING && "false".equals(((IStrategoString)tmparg_1709).stringValue()))
                {
                  IStrategoTerm tmparg_1710 = term.getSubterm(1);
                  if(tmparg_1710.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmparg_1710).isEmpty())
                  {
                  }
                }
                term = k_583_before_Or_67_0;
              }
              // Second pass of the empty-argument string-length: the length of the context string,
              // or no result for a non-string context.
              if(tmpcons_177 == editor_2._consCall_2) 
              {
                IStrategoTerm tmparg_1711 = term.getSubterm(0);
                if(tmparg_1711.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)tmparg_1711).stringValue()))
                {
                  IStrategoTerm tmparg_1712 = term.getSubterm(1);
                  if(tmparg_1712.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1712).isEmpty() && i_697.value != null)
                  {
                    term = is_string_0_0.instance.invoke(context, i_697.value);
                    if(term != null)
                    {
                      term = explode_string_0_0.instance.invoke(context, term);
                      if(term != null)
                      {
                        term = length_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          return term;
                        }
                      }
                    }
                  }
                }
                term = k_583_before_Or_67_0;
              }
              // Second pass of the one-argument string-length: the length of the string its
              // argument evaluates to.
              if(tmpcons_177 == editor_2._consCall_2) 
              {
                IStrategoTerm l_577 = null;
                IStrategoTerm tmparg_1713 = term.getSubterm(0);
                if(tmparg_1713.getTermType() == IStrategoTerm.STRING && "string-length".equals(((IStrategoString)tmparg_1713).stringValue()))
                {
                  IStrategoTerm tmparg_1714 = term.getSubterm(1);
                  if(tmparg_1714.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tmparg_1714).isEmpty())
                  {
                    l_577 = ((IStrategoList)tmparg_1714).head();
                    IStrategoTerm tmparg_1715 = ((IStrategoList)tmparg_1714).tail();
                    if(tmparg_1715.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tmparg_1715).isEmpty())
                    {
                      term = eval_0_1.instance.invoke(context, l_577, i_697.value);
                      if(term != null)
                      {
                        term = is_string_0_0.instance.invoke(context, term);
                        if(term != null)
                        {
                          term = explode_string_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            term = length_0_0.instance.invoke(context, term);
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
              // Reached when no case produced a result; a null return tells the caller of this
              // Strategy that evaluation failed.
              return null;
            }
            // An int node is returned as itself through the shared exit.
            term = u_577;
          }
          else
          {
            // A string node is returned as itself through the shared exit.
            term = x_577;
          }
        }
      }
    }
    // Shared exit for the string, int and Literal paths and the fallback atoms; every other case
    // returns from inside its own branch.
    return term;
  }	
}
