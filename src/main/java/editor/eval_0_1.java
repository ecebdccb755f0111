/*
 * Evaluates a query term against a context term in the Stratego runtime: the strategy's current
 * term is the query node, and its term argument is the node the query is evaluated on. invoke
 * tries the query's constructor against one case after another. Each case that does not succeed
 * restores the saved query term before the next test, and the first case that succeeds leaves
 * through the matched block. Sub-queries are evaluated by recursive calls, often with a new
 * context node. Cases that need work per element or per operand give a TermReference to small
 * helper strategies run by map, filter, collect_all or split. Anything no case accepts goes to
 * eval_0_1_fragment_0, and a failure there is the only way invoke returns null.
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
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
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
 * Strategy with one term argument. Per-call data lives only in locals and in the TermReference
 * objects handed to helpers, so calls share nothing but the static instance.
 */
public class eval_0_1 extends Strategy 
{ 

  /**
   * Shared instance through which callers run this strategy; the recursive invoke calls below go
   * through the same object, so nested evaluations reuse it.
   */
  public static eval_0_1 instance = new eval_0_1();

  /**
   * Returns the value of the query term evaluated with ref_i_697 as the context node, or null on
   * failure. Axis steps and predicates produce lists of nodes. Name, wildcard and structure tests
   * that hold give back the context node or a library check's result. Comparisons and arithmetic
   * return what the library operators give for the pair built by split.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_i_697) {
    ITermFactory termFactory = context.getFactory();
    // Wrapping the argument lets the helper strategies created below read the same context node
    // through a field rather than through a parameter.
    TermReference input = new TermReference(ref_i_697);
    // Pushes a trace frame that must be popped on every exit: popOnSuccess after the matched
    // block, or popOnFailure just before returning null.
    context.push("eval_0_1");
    // Kept so every case after Step can restart from the unchanged query term, because a case that
    // does not succeed has already overwritten term.
    IStrategoTerm saved1 = term;
    IStrategoTerm m_588 = null;
    TermReference n_588 = new TermReference();
    IStrategoTerm o_588 = null;
    matched: {
      step: {
        IStrategoConstructor consSlChild2 = editor_2._consStep_2;
        // Step(m, n): m is evaluated on the context node, then n is applied to whatever m yields.
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild2 == ((IStrategoAppl)term).getConstructor()) {
          m_588 = term.getSubterm(0);
          // n_588 is freshly created, so this branch always binds the second subterm; the
          // reference itself is what lifted1092 receives below.
          if(n_588.value == null) {
            n_588.value = term.getSubterm(1);
          } else if(n_588.value != term.getSubterm(1) && !n_588.value.match(term.getSubterm(1))) {
            break step;
          }
          // Recursive call: m becomes the query and the current context node stays its input.
          term = invoke(context, m_588, input.value);
          if(term != null) {
            IStrategoTerm saved2 = term;
            // A list result means m produced a set of nodes, handled by the else branch; any other
            // result is one value, handled here.
            term = is_list_0_0.instance.invoke(context, term);
            if(term == null) {
              term = saved2;
              o_588 = saved2;
              // A single non-list value becomes the context node for n, so Step(m, n) on such a
              // value is n evaluated there. If n fails, control drops out to the later cases
              // rather than failing at once.
              if(n_588.value != null) {
                term = invoke(context, n_588.value, o_588);
                if(term != null) break matched;
              }
            } else {
              // For a list, lifted1092 (holding n) is mapped over the elements and concat flattens
              // one level, so per-element results [x] and [y, z] become [x, y, z]; a failing
              // element makes map fail and the case drop through.
              lifted1092 lifted1092_0 = new lifted1092();
              lifted1092_0.n_588 = n_588;
              term = map_1_0.instance.invoke(context, term, lifted1092_0);
              if(term != null) {
                term = concat_0_0.instance.invoke(context, term);
                if(term != null) break matched;
              }
            }
          }
        }
      }
      // Step did not apply or did not succeed, so restart from the original query term for the
      // remaining cases.
      term = saved1;
      IStrategoTerm saved3 = term;
      // Constructor read once for the next three tests; a term that is not an application gives
      // null and matches none of them.
      IStrategoConstructor cons5 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

      if (cons5 == editor_2._consRootPath_0) {
        // RootPath yields the context node wrapped by makeListCons onto constNil0; with no context
        // node the case is skipped.
        if(input.value != null) {
          term = termFactory.makeListCons(input.value, (IStrategoList)editor_2.constNil0);
          break matched;
        }
        term = saved3;
      }

      if (cons5 == editor_2._consAbsPath_1) {
        IStrategoTerm j_588 = null;
        j_588 = term.getSubterm(0);
        // AbsPath(j) simply evaluates j on the same context node; if j fails, the term is restored
        // and later cases are tried.
        term = invoke(context, j_588, input.value);
        if(term != null) break matched;
        term = saved3;
      }

      if (cons5 == editor_2._consFwdStep_2) {
        IStrategoTerm f_588 = null;
        IStrategoTerm axis1 = term.getSubterm(0);
        // Self axis: the step's test f runs on the context node. Once this axis matches, the case
        // always ends the dispatch, giving constNil0 when f fails and f's result wrapped onto
        // constNil0 otherwise.
        if (axis1.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)axis1).getConstructor()) {
          f_588 = term.getSubterm(1);
          term = invoke(context, f_588, input.value);
          if(term == null) {
            term = editor_2.constNil0;
            break matched;
          }
          term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
          break matched;
        }
        // Any other axis restores the term and continues to the axis-specific blocks below.
        term = saved3;
      }

      IStrategoTerm saved4 = term;
      TermReference c_588 = new TermReference();
      // Each axis block binds its test into a fresh TermReference so a helper strategy can apply
      // it. A failure anywhere inside breaks out to the restore that follows, not out of invoke.
      descendant: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
          IStrategoTerm axis2 = term.getSubterm(0);
          if (axis2.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)axis2).getConstructor()) {
            if(c_588.value == null) {
              c_588.value = term.getSubterm(1);
            } else if(c_588.value != term.getSubterm(1) && !c_588.value.match(term.getSubterm(1))) {
              break descendant;
            }
            // The descendant axis maps lifted1093 over the input's direct arguments and
            // concatenates the results.
            if(input.value != null) {
              term = input.value;
              // SSL_get_arguments returns the context node's direct subterms as a list, which map
              // then walks.
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
              lifted1093 lifted1093_0 = new lifted1093();
              lifted1093_0.c_588 = c_588;
              term = map_1_0.instance.invoke(context, term, lifted1093_0);
              if(term != null) {
                term = concat_0_0.instance.invoke(context, term);
                if(term != null) break matched;
              }
            }
          }
        }
      }
      // Descendant axis did not apply or map/concat failed; restore the query for the next axis
      // test.
      term = saved4;
      IStrategoTerm saved5 = term;
      TermReference z_587 = new TermReference();
      descendantOrSelf: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
          IStrategoTerm axis3 = term.getSubterm(0);
          if (axis3.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)axis3).getConstructor()) {
            if(z_587.value == null) {
              z_587.value = term.getSubterm(1);
            } else if(z_587.value != term.getSubterm(1) && !z_587.value.match(term.getSubterm(1))) {
              break descendantOrSelf;
            }
            if(input.value != null) {
              term = input.value;
              lifted1095 lifted1095_0 = new lifted1095();
              lifted1095_0.z_587 = z_587;
              // collect_all runs lifted1095 (holding z) over the whole context term, root
              // included. The descendant case, by contrast, starts from the direct arguments.
              term = collect_all_1_0.instance.invoke(context, term, lifted1095_0);
              if(term != null) break matched;
            }
          }
        }
      }
      term = saved5;
      IStrategoTerm saved6 = term;
      TermReference w_587 = new TermReference();
      child: {
        if (term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor()) {
          IStrategoTerm axis4 = term.getSubterm(0);
          if (axis4.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)axis4).getConstructor()) {
            if(w_587.value == null) {
              w_587.value = term.getSubterm(1);
            } else if(w_587.value != term.getSubterm(1) && !w_587.value.match(term.getSubterm(1))) {
              break child;
            }
            if(input.value != null) {
              term = input.value;
              // Child axis: filter keeps lifted1096's result for each direct subterm on which it
              // succeeds and drops the rest. A list argument therefore yields a possibly empty
              // list rather than a failure.
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
              lifted1096 lifted1096_0 = new lifted1096();
              lifted1096_0.w_587 = w_587;
              term = filter_1_0.instance.invoke(context, term, lifted1096_0);
              if(term != null) break matched;
            }
          }
        }
      }
      term = saved6;
      IStrategoTerm saved7 = term;
      IStrategoConstructor cons7 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

      // Annotation axis: once this axis matches, the case always ends the dispatch, even when no
      // context node is present.
      if (cons7 == editor_2._consFwdStep_2) {
        IStrategoTerm p_587 = null;
        IStrategoTerm axis5 = term.getSubterm(0);
        if (axis5.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)axis5).getConstructor()) {
          p_587 = term.getSubterm(1);
          IStrategoTerm saved8 = term;
          if(input.value != null) {
            term = input.value;
            IStrategoTerm saved9 = term;
            // has_annos fails on a term without annotations, and that case returns constNil0 at
            // once without evaluating p.
            term = has_annos_0_0.instance.invoke(context, term);
            if(term == null) {
              term = saved9;
              term = editor_2.constNil0;
              break matched;
            }
          }
          term = saved8;
          IStrategoTerm t_587 = null;
          // From here the annotation list, not the annotated term, becomes the context node for
          // step p.
          term = p_587;
          t_587 = p_587;
          if(input.value != null) {
            term = get_annotations_0_0.instance.invoke(context, input.value);
            if(term != null) {
              term = invoke(context, t_587, term);
              if(term != null) {
                term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                break matched;
              }
            }
          }
          // Reached when there is no context node, get_annotations fails, or p fails on the
          // annotation list; all three give constNil0.
          term = editor_2.constNil0;
          break matched;
        }
        term = saved7;
      }

      if (cons7 == editor_2._consFwdStep_2) {
        IStrategoTerm i_587 = null;
        IStrategoTerm j_587 = null;
        IStrategoTerm axis6 = term.getSubterm(0);
        // ChildIndexed(i): selects one direct subterm. i goes through make_int, and the pair
        // (converted index, subterm list) is handed to index_0_0.
        if (axis6.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)axis6).getConstructor()) {
          i_587 = axis6.getSubterm(0);
          if(input.value != null) {
            term = input.value;
            j_587 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
            term = make_int_0_0.instance.invoke(context, i_587);
            if(term != null) {
              term = termFactory.makeTuple(new IStrategoTerm[] {term, j_587});
              term = index_0_0.instance.invoke(context, term);
              if(term != null) {
                term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                break matched;
              }
            }
            // A failure of make_int or index gives constNil0 instead of failing; only a missing
            // context node lets the case drop through.
            term = editor_2.constNil0;
            break matched;
          }
        }
        term = saved7;
      }

      IStrategoTerm saved10 = term;
      IStrategoTerm c_587 = null;
      TermReference d_587 = new TermReference();
      predicate: {
        IStrategoConstructor consSlChild11 = editor_2._consPredicate_2;
        // Predicate(c, d): c is evaluated on the context node, then filter keeps lifted1097's
        // result (holding d) for each element on which it succeeds. A non-list result from c makes
        // filter fail, and the case drops through.
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild11 == ((IStrategoAppl)term).getConstructor()) {
          c_587 = term.getSubterm(0);
          if(d_587.value == null) {
            d_587.value = term.getSubterm(1);
          } else if(d_587.value != term.getSubterm(1) && !d_587.value.match(term.getSubterm(1))) {
            break predicate;
          }
          term = invoke(context, c_587, input.value);
          if(term != null) {
            lifted1097 lifted1097_0 = new lifted1097();
            lifted1097_0.d_587 = d_587;
            term = filter_1_0.instance.invoke(context, term, lifted1097_0);
            if(term != null) break matched;
          }
        }
      }
      term = saved10;
      IStrategoTerm saved11 = term;
      IStrategoConstructor cons12 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

      // NameTest(a): succeeds with the context node itself when its constructor name, from
      // SSL_get_constructor, is the same term as a or matches it; otherwise the query is restored.
      if (cons12 == editor_2._consNameTest_1) {
        IStrategoTerm a_587 = null;
        a_587 = term.getSubterm(0);
        if(input.value != null) {
          term = input.value;
          IStrategoTerm constructorName = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[] {term});
          if(constructorName == a_587 || a_587.match(constructorName)) break matched;
        }
        term = saved11;
      }

      // Wildcard accepts any present context node and returns it unchanged.
      if (cons12 == editor_2._consWildcard_0) {
        if(input.value != null) {
          term = input.value;
          break matched;
        }
        term = saved11;
      }

      // succeeds only for terms that are not strings, ints, tuples or lists
      if (cons12 == editor_2._consConsTest_0) {
        // The checks run in the order string, int, tuple, list, and the first that succeeds
        // rejects the node. For example, [1, 2] is rejected by is_list, while Foo(1) fails all
        // four checks and is returned as is.
        if(input.value != null) {
          term = input.value;
          IStrategoTerm saved13 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null) {
            term = saved13;
            IStrategoTerm saved14 = term;
            term = is_int_0_0.instance.invoke(context, term);
            if(term == null) {
              term = saved14;
              IStrategoTerm saved15 = term;
              term = is_tuple_0_0.instance.invoke(context, term);
              if(term == null) {
                term = saved15;
                IStrategoTerm saved16 = term;
                term = is_list_0_0.instance.invoke(context, term);
                if(term == null) {
                  term = saved16;
                  break matched;
                }
              }
            }
          }
        }
        term = saved11;
      }

      // AnnotationTest returns has_annotation's result on the context node, and the case drops
      // through when that fails.
      if (cons12 == editor_2._consAnnotationTest_0) {
        if(input.value != null) {
          term = has_annotation_0_0.instance.invoke(context, input.value);
          if(term != null) break matched;
        }
        term = saved11;
      }

      // The list, tuple, string and int tests each return the library check's result on the
      // context node. When the check fails, they restore the query and keep going, so a failed
      // test ends up in the fragment below rather than failing here.
      if (cons12 == editor_2._consListTest_0) {
        if(input.value != null) {
          term = is_list_0_0.instance.invoke(context, input.value);
          if(term != null) break matched;
        }
        term = saved11;
      }

      if (cons12 == editor_2._consTupleTest_0) {
        if(input.value != null) {
          term = is_tuple_0_0.instance.invoke(context, input.value);
          if(term != null) break matched;
        }
        term = saved11;
      }

      if (cons12 == editor_2._consStringTest_0) {
        if(input.value != null) {
          term = is_string_0_0.instance.invoke(context, input.value);
          if(term != null) break matched;
        }
        term = saved11;
      }

      if (cons12 == editor_2._consIntTest_0) {
        if(input.value != null) {
          term = is_int_0_0.instance.invoke(context, input.value);
          if(term != null) break matched;
        }
        term = saved11;
      }

      IStrategoTerm saved17 = term;
      TermReference o_586 = new TermReference();
      TermReference p_586 = new TermReference();
      eqTest: {
        IStrategoConstructor consSlChild18 = editor_2._consEq_2;
        // Eq(o, p): both operands are bound into fresh references that lifted1098 and lifted1099
        // hold, each along with the context reference.
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild18 == ((IStrategoAppl)term).getConstructor()) {
          if(o_586.value == null) {
            o_586.value = term.getSubterm(0);
          } else if(o_586.value != term.getSubterm(0) && !o_586.value.match(term.getSubterm(0))) {
            break eqTest;
          }
          if(p_586.value == null) {
            p_586.value = term.getSubterm(1);
          } else if(p_586.value != term.getSubterm(1) && !p_586.value.match(term.getSubterm(1))) {
            break eqTest;
          }
          lifted1099 lifted1099_0 = new lifted1099();
          lifted1098 lifted1098_0 = new lifted1098();
          lifted1099_0.p_586 = p_586;
          lifted1099_0.i_697 = input;
          lifted1098_0.o_586 = o_586;
          lifted1098_0.i_697 = input;
          // split applies the two helpers to the Eq node and pairs their results. The node is only
          // the current term, so the pair's contents come from what each helper computes from its
          // operand and the context it holds; eq then succeeds when the two members are equal.
          term = split_2_0.instance.invoke(context, term, lifted1098_0, lifted1099_0);
          if(term != null) {
            term = eq_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved17;
      IStrategoTerm saved19 = term;
      TermReference j_586 = new TermReference();
      TermReference k_586 = new TermReference();
      neqTest: {
        IStrategoConstructor consSlChild20 = editor_2._consNeq_2;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild20 == ((IStrategoAppl)term).getConstructor()) {
          if(j_586.value == null) {
            j_586.value = term.getSubterm(0);
          } else if(j_586.value != term.getSubterm(0) && !j_586.value.match(term.getSubterm(0))) {
            break neqTest;
          }
          if(k_586.value == null) {
            k_586.value = term.getSubterm(1);
          } else if(k_586.value != term.getSubterm(1) && !k_586.value.match(term.getSubterm(1))) {
            break neqTest;
          }
          lifted1101 lifted1101_0 = new lifted1101();
          lifted1100 lifted1100_0 = new lifted1100();
          lifted1101_0.k_586 = k_586;
          lifted1101_0.i_697 = input;
          lifted1100_0.j_586 = j_586;
          lifted1100_0.i_697 = input;
          term = split_2_0.instance.invoke(context, term, lifted1100_0, lifted1101_0);
          if(term != null) {
            IStrategoTerm saved21 = term;
            // Neq inverts eq: when eq fails, the pair from split is the result, e.g. (1, 2). When
            // eq succeeds, the case drops through.
            term = eq_0_0.instance.invoke(context, term);
            if(term == null) {
              term = saved21;
              break matched;
            }
          }
        }
      }
      term = saved19;
      IStrategoTerm saved22 = term;
      TermReference e_586 = new TermReference();
      TermReference f_586 = new TermReference();
      gtTest: {
        IStrategoConstructor consSlChild23 = editor_2._consGt_2;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild23 == ((IStrategoAppl)term).getConstructor()) {
          if(e_586.value == null) {
            e_586.value = term.getSubterm(0);
          } else if(e_586.value != term.getSubterm(0) && !e_586.value.match(term.getSubterm(0))) {
            break gtTest;
          }
          if(f_586.value == null) {
            f_586.value = term.getSubterm(1);
          } else if(f_586.value != term.getSubterm(1) && !f_586.value.match(term.getSubterm(1))) {
            break gtTest;
          }
          lifted1103 lifted1103_0 = new lifted1103();
          lifted1102 lifted1102_0 = new lifted1102();
          lifted1103_0.f_586 = f_586;
          lifted1103_0.i_697 = input;
          lifted1102_0.e_586 = e_586;
          lifted1102_0.i_697 = input;
          // Gt follows the Eq scheme with lifted1102/lifted1103, and gt_0_0 succeeds when the
          // first member is greater than the second.
          term = split_2_0.instance.invoke(context, term, lifted1102_0, lifted1103_0);
          if(term != null) {
            term = gt_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved22;
      IStrategoTerm saved24 = term;
      TermReference z_585 = new TermReference();
      TermReference a_586 = new TermReference();
      geqTest: {
        IStrategoConstructor consSlChild25 = editor_2._consGeq_2;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild25 == ((IStrategoAppl)term).getConstructor()) {
          if(z_585.value == null) {
            z_585.value = term.getSubterm(0);
          } else if(z_585.value != term.getSubterm(0) && !z_585.value.match(term.getSubterm(0))) {
            break geqTest;
          }
          if(a_586.value == null) {
            a_586.value = term.getSubterm(1);
          } else if(a_586.value != term.getSubterm(1) && !a_586.value.match(term.getSubterm(1))) {
            break geqTest;
          }
          lifted1105 lifted1105_0 = new lifted1105();
          lifted1104 lifted1104_0 = new lifted1104();
          lifted1105_0.a_586 = a_586;
          lifted1105_0.i_697 = input;
          lifted1104_0.z_585 = z_585;
          lifted1104_0.i_697 = input;
          // Geq uses the same split pattern with lifted1104/lifted1105 and compares with geq_0_0.
          term = split_2_0.instance.invoke(context, term, lifted1104_0, lifted1105_0);
          if(term != null) {
            term = geq_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved24;
      IStrategoTerm saved26 = term;
      TermReference u_585 = new TermReference();
      TermReference v_585 = new TermReference();
      ltTest: {
        IStrategoConstructor consSlChild27 = editor_2._consLt_2;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild27 == ((IStrategoAppl)term).getConstructor()) {
          if(u_585.value == null) {
            u_585.value = term.getSubterm(0);
          } else if(u_585.value != term.getSubterm(0) && !u_585.value.match(term.getSubterm(0))) {
            break ltTest;
          }
          if(v_585.value == null) {
            v_585.value = term.getSubterm(1);
          } else if(v_585.value != term.getSubterm(1) && !v_585.value.match(term.getSubterm(1))) {
            break ltTest;
          }
          lifted1107 lifted1107_0 = new lifted1107();
          lifted1106 lifted1106_0 = new lifted1106();
          lifted1107_0.v_585 = v_585;
          lifted1107_0.i_697 = input;
          lifted1106_0.u_585 = u_585;
          lifted1106_0.i_697 = input;
          // Lt uses lifted1106/lifted1107 and compares with lt_0_0.
          term = split_2_0.instance.invoke(context, term, lifted1106_0, lifted1107_0);
          if(term != null) {
            term = lt_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved26;
      IStrategoTerm saved28 = term;
      TermReference p_585 = new TermReference();
      TermReference q_585 = new TermReference();
      leqTest: {
        IStrategoConstructor consSlChild29 = editor_2._consLeq_2;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild29 == ((IStrategoAppl)term).getConstructor()) {
          if(p_585.value == null) {
            p_585.value = term.getSubterm(0);
          } else if(p_585.value != term.getSubterm(0) && !p_585.value.match(term.getSubterm(0))) {
            break leqTest;
          }
          if(q_585.value == null) {
            q_585.value = term.getSubterm(1);
          } else if(q_585.value != term.getSubterm(1) && !q_585.value.match(term.getSubterm(1))) {
            break leqTest;
          }
          // Leq holds its right operand in Apply1109, through the strategy and input fields, and
          // its left in lifted1108; the comparison uses leq_0_0.
          Apply1109 lifted1109_0 = new Apply1109();
          lifted1108 lifted1108_0 = new lifted1108();
          lifted1109_0.strategy = q_585;
          lifted1109_0.input = input;
          lifted1108_0.p_585 = p_585;
          lifted1108_0.i_697 = input;
          term = split_2_0.instance.invoke(context, term, lifted1108_0, lifted1109_0);
          if(term != null) {
            term = leq_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved28;
      IStrategoTerm saved30 = term;
      IStrategoConstructor cons31 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

      // Or(k, l): the left operand's result wins when it succeeds, and l is evaluated only
      // otherwise. For example, Or(Wildcard, l) returns the context node without evaluating l.
      if (cons31 == editor_2._consOr_2) {
        IStrategoTerm k_585 = null;
        IStrategoTerm l_585 = null;
        k_585 = term.getSubterm(0);
        l_585 = term.getSubterm(1);
        term = invoke(context, k_585, input.value);
        if(term != null) break matched;
        term = invoke(context, l_585, input.value);
        if(term != null) break matched;
        term = saved30;
      }

      // And(e, f): f runs with e's result as its context node, so And chains like a path step. For
      // example, And(Wildcard, f) evaluates f on the original context node.
      if (cons31 == editor_2._consAnd_2) {
        IStrategoTerm e_585 = null;
        IStrategoTerm f_585 = null;
        e_585 = term.getSubterm(0);
        f_585 = term.getSubterm(1);
        term = invoke(context, e_585, input.value);
        if(term != null) {
          term = invoke(context, f_585, term);
          if(term != null) break matched;
        }
        term = saved30;
      }

      IStrategoTerm saved32 = term;
      TermReference z_584 = new TermReference();
      TermReference a_585 = new TermReference();
      minus: {
        IStrategoConstructor consSlChild33 = editor_2._consMinus_2;
        // Minus(z, a): Apply1110 and Apply1111 hold the operands and the context; split pairs
        // their results and subt subtracts the second member from the first.
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild33 == ((IStrategoAppl)term).getConstructor()) {
          if(z_584.value == null) {
            z_584.value = term.getSubterm(0);
          } else if(z_584.value != term.getSubterm(0) && !z_584.value.match(term.getSubterm(0))) {
            break minus;
          }
          if(a_585.value == null) {
            a_585.value = term.getSubterm(1);
          } else if(a_585.value != term.getSubterm(1) && !a_585.value.match(term.getSubterm(1))) {
            break minus;
          }
          Apply1111 lifted1111_0 = new Apply1111();
          Apply1110 lifted1110_0 = new Apply1110();
          lifted1111_0.strategy = a_585;
          lifted1111_0.input = input;
          lifted1110_0.strategy = z_584;
          lifted1110_0.input = input;
          term = split_2_0.instance.invoke(context, term, lifted1110_0, lifted1111_0);
          if(term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved32;
      IStrategoTerm saved34 = term;
      TermReference v_584 = new TermReference();
      uminus: {
        IStrategoConstructor consSlChild35 = editor_2._consUMinus_1;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild35 == ((IStrategoAppl)term).getConstructor()) {
          if(v_584.value == null) {
            v_584.value = term.getSubterm(0);
          } else if(v_584.value != term.getSubterm(0) && !v_584.value.match(term.getSubterm(0))) {
            break uminus;
          }
          Apply1113 lifted1113_0 = new Apply1113();
          lifted1113_0.strategy = v_584;
          lifted1113_0.input = input;
          // UMinus(v): Constant1112 supplies the left member and Apply1113 the operand's value, so
          // the result is that constant minus the operand.
          term = split_2_0.instance.invoke(context, term, Constant1112.instance, lifted1113_0);
          if(term != null) {
            term = subt_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved34;
      IStrategoTerm saved36 = term;
      TermReference q_584 = new TermReference();
      TermReference r_584 = new TermReference();
      plus: {
        IStrategoConstructor consSlChild37 = editor_2._consPlus_2;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild37 == ((IStrategoAppl)term).getConstructor()) {
          if(q_584.value == null) {
            q_584.value = term.getSubterm(0);
          } else if(q_584.value != term.getSubterm(0) && !q_584.value.match(term.getSubterm(0))) {
            break plus;
          }
          if(r_584.value == null) {
            r_584.value = term.getSubterm(1);
          } else if(r_584.value != term.getSubterm(1) && !r_584.value.match(term.getSubterm(1))) {
            break plus;
          }
          Apply1115 lifted1115_0 = new Apply1115();
          Apply1114 lifted1114_0 = new Apply1114();
          lifted1115_0.strategy = r_584;
          lifted1115_0.input = input;
          lifted1114_0.strategy = q_584;
          lifted1114_0.input = input;
          // Plus: the same two-operand pattern with Apply1114/Apply1115, summed by add_0_0.
          term = split_2_0.instance.invoke(context, term, lifted1114_0, lifted1115_0);
          if(term != null) {
            term = add_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved36;
      IStrategoTerm saved38 = term;
      TermReference l_584 = new TermReference();
      TermReference m_584 = new TermReference();
      mul: {
        IStrategoConstructor consSlChild39 = editor_2._consMul_2;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild39 == ((IStrategoAppl)term).getConstructor()) {
          if(l_584.value == null) {
            l_584.value = term.getSubterm(0);
          } else if(l_584.value != term.getSubterm(0) && !l_584.value.match(term.getSubterm(0))) {
            break mul;
          }
          if(m_584.value == null) {
            m_584.value = term.getSubterm(1);
          } else if(m_584.value != term.getSubterm(1) && !m_584.value.match(term.getSubterm(1))) {
            break mul;
          }
          Apply1117 lifted1117_0 = new Apply1117();
          Apply1116 lifted1116_0 = new Apply1116();
          lifted1117_0.strategy = m_584;
          lifted1117_0.input = input;
          lifted1116_0.strategy = l_584;
          lifted1116_0.input = input;
          // Mul: Apply1116/Apply1117 operands multiplied by mul_0_0.
          term = split_2_0.instance.invoke(context, term, lifted1116_0, lifted1117_0);
          if(term != null) {
            term = mul_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved38;
      IStrategoTerm saved40 = term;
      TermReference g_584 = new TermReference();
      TermReference h_584 = new TermReference();
      div: {
        IStrategoConstructor consSlChild41 = editor_2._consDiv_2;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild41 == ((IStrategoAppl)term).getConstructor()) {
          if(g_584.value == null) {
            g_584.value = term.getSubterm(0);
          } else if(g_584.value != term.getSubterm(0) && !g_584.value.match(term.getSubterm(0))) {
            break div;
          }
          if(h_584.value == null) {
            h_584.value = term.getSubterm(1);
          } else if(h_584.value != term.getSubterm(1) && !h_584.value.match(term.getSubterm(1))) {
            break div;
          }
          Apply1119 lifted1119_0 = new Apply1119();
          Apply1118 lifted1118_0 = new Apply1118();
          lifted1119_0.strategy = h_584;
          lifted1119_0.input = input;
          lifted1118_0.strategy = g_584;
          lifted1118_0.input = input;
          // Div: Apply1118/Apply1119 operands; div_0_0 divides the first member by the second, and
          // its failure makes the case drop through.
          term = split_2_0.instance.invoke(context, term, lifted1118_0, lifted1119_0);
          if(term != null) {
            term = div_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved40;
      IStrategoTerm saved42 = term;
      TermReference b_584 = new TermReference();
      TermReference c_584 = new TermReference();
      mod: {
        IStrategoConstructor consSlChild43 = editor_2._consMod_2;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild43 == ((IStrategoAppl)term).getConstructor()) {
          if(b_584.value == null) {
            b_584.value = term.getSubterm(0);
          } else if(b_584.value != term.getSubterm(0) && !b_584.value.match(term.getSubterm(0))) {
            break mod;
          }
          if(c_584.value == null) {
            c_584.value = term.getSubterm(1);
          } else if(c_584.value != term.getSubterm(1) && !c_584.value.match(term.getSubterm(1))) {
            break mod;
          }
          Apply1121 lifted1121_0 = new Apply1121();
          Apply1120 lifted1120_0 = new Apply1120();
          lifted1121_0.strategy = c_584;
          lifted1121_0.input = input;
          lifted1120_0.strategy = b_584;
          lifted1120_0.input = input;
          // Mod: Apply1120/Apply1121 operands combined by mod_0_0.
          term = split_2_0.instance.invoke(context, term, lifted1120_0, lifted1121_0);
          if(term != null) {
            term = mod_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved42;
      IStrategoTerm saved44 = term;
      TermReference w_583 = new TermReference();
      TermReference x_583 = new TermReference();
      union: {
        IStrategoConstructor consSlChild45 = editor_2._consUnion_2;
        if (term.getTermType() == IStrategoTerm.APPL && consSlChild45 == ((IStrategoAppl)term).getConstructor()) {
          if(w_583.value == null) {
            w_583.value = term.getSubterm(0);
          } else if(w_583.value != term.getSubterm(0) && !w_583.value.match(term.getSubterm(0))) {
            break union;
          }
          if(x_583.value == null) {
            x_583.value = term.getSubterm(1);
          } else if(x_583.value != term.getSubterm(1) && !x_583.value.match(term.getSubterm(1))) {
            break union;
          }
          Apply1123 lifted1123_0 = new Apply1123();
          Apply1122 lifted1122_0 = new Apply1122();
          lifted1123_0.strategy = x_583;
          lifted1123_0.input = input;
          lifted1122_0.strategy = w_583;
          lifted1122_0.input = input;
          // Union: Apply1122/Apply1123 evaluate both sides, and union_0_0 merges the two results.
          term = split_2_0.instance.invoke(context, term, lifted1122_0, lifted1123_0);
          if(term != null) {
            term = union_0_0.instance.invoke(context, term);
            if(term != null) break matched;
          }
        }
      }
      term = saved44;
      IStrategoTerm saved46 = term;
      IStrategoConstructor cons47 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

      // Literal(u) returns u without evaluating it and without reaching the fragment, so this case
      // always succeeds.
      if (cons47 == editor_2._consLiteral_1) {
        IStrategoTerm u_583 = null;
        u_583 = term.getSubterm(0);
        term = u_583;
      } else {
        // Numeric(q): a non-string q is returned unchanged, e.g. 7 gives 7, while a string is
        // parsed with string_to_int, so "42" gives 42.
        if (cons47 == editor_2._consNumeric_1) {
          IStrategoTerm q_583 = null;
          IStrategoTerm r_583 = null;
          q_583 = term.getSubterm(0);
          term = is_string_0_0.instance.invoke(context, q_583);
          if(term == null) {
            term = q_583;
            r_583 = q_583;
            term = r_583;
            break matched;
          }
          term = string_to_int_0_0.instance.invoke(context, term);
          if(term != null) {
            r_583 = term;
            term = r_583;
            break matched;
          }
          // A string that does not parse restores the Numeric term and leaves it to the fragment
          // below.
          term = saved46;
        }
        // Every query no earlier case accepted reaches this fragment with the context reference,
        // including tests whose checks failed and FwdStep nodes with other axes.
        eval_0_1_fragment_0 evalFragment = new eval_0_1_fragment_0();
        evalFragment.i_697 = input;
        term = evalFragment.invoke(context, term);
        // The fragment's failure is the single failure exit, so the trace frame is popped here
        // before null is returned.
        if(term == null) {
          context.popOnFailure();
          return null;
        }
      }
    }

    // Reached by every break out of matched and by the Literal case; pops the frame pushed at
    // entry.
    context.popOnSuccess();
    return term;
  }
}
