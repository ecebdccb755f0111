/*
 * Resolves an attribute reference by finding, or else creating and caching, the object that should
 * carry the attribute, then setting the attribute on it. The input is a pair of a key and an inner
 * pair; find$Object$With$Attribute_0_4 searches the inner pair's second element, and when its
 * candidate list is empty a new object is built with new$Object_0_3 and registered through a
 * QueryCachePut closure. The object's id from get$Object$Id_0_0 then goes to set$Att_0_3, and that
 * result is paired with the returned state. Three attempts run in order with the same steps,
 * differing only in the cache-put closure, and the first to succeed returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy 
{
  
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();
  

  /**
   * Returns a pair of the set$Att_0_3 result and the state term, or null on failure. v_691 goes to
   * set$Att_0_3, y_691 goes to both the search and new$Object_0_3, and the x and w references feed
   * the search, the new term's constructor and the cache closure. The context.push below is
   * matched by exactly one popOnSuccess or popOnFailure on every return path.
   */
  public IStrategoTerm invoke(final Context context, IStrategoTerm term, final IStrategoTerm v_691, final IStrategoTerm ref_w_691, final IStrategoTerm ref_x_691, final IStrategoTerm y_691)
  {
    ITermFactory termFactory = context.getFactory();
    // Both arguments are held in TermReference objects so that the cache-put closures receive the
    // same references that the search and creation steps read.
    final TermReference w_691 = new TermReference(ref_w_691);
    final TermReference x_691 = new TermReference(ref_x_691);
    context.push("resolveImplicitAttributeReference_0_4");
    IStrategoTerm term759 = term;
    IStrategoTerm h_387 = null;
    IStrategoTerm i_387 = null;
    IStrategoTerm j_387 = null;
    IStrategoTerm k_387 = null;
    final TermReference l_387 = new TermReference();
    IStrategoTerm m_387 = null;
    IStrategoTerm n_387 = null;
    IStrategoTerm w_387 = null;
    // First attempt. Any break out of l1 abandons it and falls through to the second attempt,
    // which restarts from the input saved in term759.
    l1:
    {
      // The input must look like (key, (n, h)). For ("a", (n, h)), the key "a" is bound into
      // l_387, n is kept as the target for set$Att_0_3, and h is what gets searched.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
      {
        if (l_387.value == null) 
        {
          l_387.value = term.getSubterm(0);
        } 
        else if (l_387.value != term.getSubterm(0) && !l_387.value.match(term.getSubterm(0))) 
        {
          break l1;
        }
        IStrategoTerm arg919 = term.getSubterm(1);
        if (arg919.getTermType() == IStrategoTerm.TUPLE && arg919.getSubtermCount() == 2) 
        {
          n_387 = arg919.getSubterm(0);
          h_387 = arg919.getSubterm(1);
          term = find$Object$With$Attribute_0_4.instance.invoke(context, h_387, x_691.value, l_387.value, w_691.value, y_691);
          // The search must yield a pair (candidates, state); anything else, including null,
          // abandons this attempt.
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
          {
            i_387 = term.getSubterm(0);
            j_387 = term.getSubterm(1);
            IStrategoTerm p_387 = null;
            p_387 = term;
            // getfirst with the identity strategy yields the first candidate. For ([o1, o2], s),
            // o1 is used and s becomes the returned state. An empty list makes getfirst fail,
            // which leads to creating a new object.
            term = getfirst_1_0.instance.invoke(context, i_387, _Id.instance);
            if (term == null) 
            {
              // no matching object found: create a new one
              IStrategoTerm u_387 = null;
              term = j_387;
              u_387 = j_387;
              // Building the new term needs both the constructor from x_691 and the key; without
              // either one, the attempt is abandoned.
              if (x_691.value == null || l_387.value == null) 
              {
                break l1;
              }
              // SSL_mkterm builds a term from the constructor in x_691 and the one-element
              // argument list holding the key, so x_691 "Foo" with key "a" gives Foo("a").
              IStrategoTerm mkterm59 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{x_691.value, termFactory.makeListCons(l_387.value, (IStrategoList)editor_2.constNil0)});
              if (mkterm59 == null) 
              {
                break l1;
              }
              term = termFactory.makeListCons(mkterm59, (IStrategoList)editor_2.constNil0);
              // new$Object_0_3 receives the state j, the w_691 value, a one-element list holding
              // the new term, and y_691. If it fails, the attempt is abandoned.
              term = new$Object_0_3.instance.invoke(context, u_387, w_691.value, term, y_691);
              if (term == null) 
              {
                break l1;
              }
              // The closure is given the TermReference objects themselves for x_691, the key and
              // w_691, not copies of their current values.
              QueryCachePutFirst lifted8100 = new QueryCachePutFirst();
              lifted8100.cache = x_691;
              lifted8100.key = l_387;
              lifted8100.value = w_691;
              term = _2_0.instance.invoke(context, term, lifted8100, _Id.instance);
              // The combined result must again be a pair, which is split into the new object and
              // the updated state.
              if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
              {
                break l1;
              }
              m_387 = term.getSubterm(0);
              k_387 = term.getSubterm(1);
            } 
            else 
            {
              // An existing candidate is reused, and the state from the search is passed on
              // unchanged.
              m_387 = term;
              term = p_387;
              term = j_387;
              k_387 = j_387;
            }
            w_387 = n_387;
            // The attribute is set on n, the first element of the inner pair, using v_691, the key
            // and the object's id. The attempt succeeds only if both get$Object$Id_0_0 and
            // set$Att_0_3 succeed.
            term = get$Object$Id_0_0.instance.invoke(context, m_387);
            if (term != null) 
            {
              term = set$Att_0_3.instance.invoke(context, w_387, v_691, l_387.value, term);
              if (term != null) 
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{term, k_387});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Second attempt. The original input is restored because the first attempt overwrote term, and
    // the same steps repeat with QueryCachePutSecond as the cache closure.
    term = term759;
    IStrategoTerm term761 = term;
    IStrategoTerm o_386 = null;
    IStrategoTerm p_386 = null;
    IStrategoTerm q_386 = null;
    IStrategoTerm r_386 = null;
    final TermReference s_386 = new TermReference();
    IStrategoTerm t_386 = null;
    IStrategoTerm u_386 = null;
    IStrategoTerm c_387 = null;
    l2:
    {
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
      {
        if (s_386.value == null) 
        {
          s_386.value = term.getSubterm(0);
        } 
        else if (s_386.value != term.getSubterm(0) && !s_386.value.match(term.getSubterm(0))) 
        {
          break l2;
        }
        IStrategoTerm arg920 = term.getSubterm(1);
        if (arg920.getTermType() == IStrategoTerm.TUPLE && arg920.getSubtermCount() == 2) 
        {
          u_386 = arg920.getSubterm(0);
          o_386 = arg920.getSubterm(1);
          term = find$Object$With$Attribute_0_4.instance.invoke(context, o_386, x_691.value, s_386.value, w_691.value, y_691);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
          {
            p_386 = term.getSubterm(0);
            q_386 = term.getSubterm(1);
            IStrategoTerm w_386 = null;
            w_386 = term;
            term = getfirst_1_0.instance.invoke(context, p_386, _Id.instance);
            if (term == null) 
            {
              // no matching object found: create a new one
              IStrategoTerm z_386 = null;
              term = q_386;
              z_386 = q_386;
              if (x_691.value == null || s_386.value == null) 
              {
                break l2;
              }
              IStrategoTerm mkterm60 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{x_691.value, termFactory.makeListCons(s_386.value, (IStrategoList)editor_2.constNil0)});
              if (mkterm60 == null) 
              {
                break l2;
              }
              term = termFactory.makeListCons(mkterm60, (IStrategoList)editor_2.constNil0);
              term = new$Object_0_3.instance.invoke(context, z_386, w_691.value, term, y_691);
              if (term == null) 
              {
                break l2;
              }
              QueryCachePutSecond lifted8130 = new QueryCachePutSecond();
              lifted8130.cache = x_691;
              lifted8130.key = s_386;
              lifted8130.value = w_691;
              term = _2_0.instance.invoke(context, term, lifted8130, _Id.instance);
              if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
              {
                break l2;
              }
              t_386 = term.getSubterm(0);
              r_386 = term.getSubterm(1);
            } 
            else 
            {
              t_386 = term;
              term = w_386;
              term = q_386;
              r_386 = q_386;
            }
            c_387 = u_386;
            term = get$Object$Id_0_0.instance.invoke(context, t_386);
            if (term != null) 
            {
              term = set$Att_0_3.instance.invoke(context, c_387, v_691, s_386.value, term);
              if (term != null) 
              {
                term = termFactory.makeTuple(new IStrategoTerm[]{term, r_386});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Third and last attempt, again starting from the saved input and using QueryCachePutThird.
    // Here every failed step pops the context with failure and returns null instead of falling
    // through.
    term = term761;
    IStrategoTerm t_385 = null;
    IStrategoTerm u_385 = null;
    IStrategoTerm y_385 = null;
    IStrategoTerm z_385 = null;
    final TermReference a_386 = new TermReference();
    IStrategoTerm b_386 = null;
    IStrategoTerm c_386 = null;
    IStrategoTerm j_386 = null;
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
    {
      context.popOnFailure();
      return null;
    }
    if (a_386.value == null) 
    {
      a_386.value = term.getSubterm(0);
    } 
    else if (a_386.value != term.getSubterm(0) && !a_386.value.match(term.getSubterm(0))) 
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg921 = term.getSubterm(1);
    if (arg921.getTermType() != IStrategoTerm.TUPLE || arg921.getSubtermCount() != 2) 
    {
      context.popOnFailure();
      return null;
    }
    c_386 = arg921.getSubterm(0);
    t_385 = arg921.getSubterm(1);
    term = find$Object$With$Attribute_0_4.instance.invoke(context, t_385, x_691.value, a_386.value, w_691.value, y_691);
    if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
    {
      context.popOnFailure();
      return null;
    }
    u_385 = term.getSubterm(0);
    y_385 = term.getSubterm(1);
    IStrategoTerm e_386 = null;
    e_386 = term;
    term = getfirst_1_0.instance.invoke(context, u_385, _Id.instance);
    if (term == null) 
    {
      // no matching object found: create a new one
      IStrategoTerm h_386 = null;
      term = y_385;
      h_386 = y_385;
      if (x_691.value == null || a_386.value == null) 
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm mkterm61 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{x_691.value, termFactory.makeListCons(a_386.value, (IStrategoList)editor_2.constNil0)});
      if (mkterm61 == null) 
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeListCons(mkterm61, (IStrategoList)editor_2.constNil0);
      term = new$Object_0_3.instance.invoke(context, h_386, w_691.value, term, y_691);
      if (term == null) 
      {
        context.popOnFailure();
        return null;
      }
      QueryCachePutThird lifted8160 = new QueryCachePutThird();
      lifted8160.cache = x_691;
      lifted8160.key = a_386;
      lifted8160.value = w_691;
      term = _2_0.instance.invoke(context, term, lifted8160, _Id.instance);
      if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) 
      {
        context.popOnFailure();
        return null;
      }
      b_386 = term.getSubterm(0);
      z_385 = term.getSubterm(1);
    } 
    else 
    {
      b_386 = term;
      term = e_386;
      term = y_385;
      z_385 = y_385;
    }
    j_386 = c_386;
    term = get$Object$Id_0_0.instance.invoke(context, b_386);
    // The assignment inside the condition runs set$Att_0_3 only after get$Object$Id_0_0 has
    // succeeded, so a failure in either one ends the strategy with null.
    if (term == null || (term = set$Att_0_3.instance.invoke(context, j_386, v_691, a_386.value, term)) == null) 
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{term, z_385});
    context.popOnSuccess();
    return term;
  }

}
