/*
 * Resolves a path against the current term and returns the first location it finds. A path that is
 * not yet an APath term is wrapped in the APath constructor and resolved by one recursive call. An
 * APath is evaluated with apath_eval against the current term, and getfirst keeps the first
 * result. If no result comes back, errf may still give one. Otherwise the stack frame names are
 * passed to report_failure together with a closure over the path, and the whole sequence runs a
 * second time before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  /**
   * The current term `original` is the term being searched, and p_324 is the path. Every return is
   * preceded by popOnSuccess or popOnFailure, so the frame pushed on entry is always removed.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm p_324)
  {
    ITermFactory factory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm term = p_324;
    IStrategoTerm c_325 = null;
    // a path that is not yet wrapped in APath is wrapped and retried
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
    {
      c_325 = term;
      term = factory.makeAppl(editor_2._consAPath_1, p_324);
      // The recursive call gets the original term as its current term and the APath as its
      // argument. The next call sees an APath, so the guard fails there and recursion stops after
      // one level.
      term = invoke(context, original, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // The path is evaluated against the searched term, not against the path itself, so the current
    // term is reset to original here.
    term = original;
    IStrategoTerm q_324 = original;
    IStrategoTerm r_324 = null;
    IStrategoTerm s_324 = p_324;
    fail1:
    {
      success1:
      {
        term = apath_eval_0_1.instance.invoke(context, q_324, p_324);
        if (term != null)
        {
          // getfirst with the identity strategy keeps the first element of the evaluation result
          // and fails when that result is an empty list.
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if (term != null)
          {
            r_324 = term;
            break success1;
          }
          // When there is no first result, errf receives the pair (path, searched term) and a
          // fixed message constant; any term it returns is accepted as the location.
          IStrategoTerm v_324 = factory.makeTuple(p_324, q_324);
          term = errf_0_1.instance.invoke(context, v_324, editor_2.const119);
          if (term != null)
          {
            r_324 = term;
            break success1;
          }
        }
        term = p_324;
        // The path is bound into a reference that the lifted727 closure reads, so the failure
        // report can refer to the path that could not be resolved.
        TermReference t_324 = new TermReference();
        if (t_324.value == null)
        {
          t_324.value = term;
        }
        else if (t_324.value != term && !t_324.value.match(term))
        {
          break fail1;
        }
        // The collected stack frame names become the input of report_failure.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
          break fail1;
        lifted727 lifted7270 = new lifted727();
        lifted7270.t_324 = t_324;
        term = report_failure_1_0.instance.invoke(context, term, lifted7270);
        if (term == null)
          break fail1;
      }
      // r_324 is still null here whether the report step succeeded or broke out, so every failed
      // lookup goes on to the second attempt below.
      term = s_324;
      if (r_324 != null)
      {
        term = r_324;
        context.popOnSuccess();
        return term;
      }
    }
    // The second attempt repeats the wrap, evaluate and report steps; unlike the first attempt,
    // any failure here pops the frame and returns null.
    term = p_324;
    IStrategoTerm o_324 = null;
    if (term.getTermType() != IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor())
    {
      o_324 = term;
      term = factory.makeAppl(editor_2._consAPath_1, p_324);
      term = invoke(context, original, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = original;
    IStrategoTerm a_324 = original;
    IStrategoTerm b_324 = null;
    IStrategoTerm c_324 = p_324;
    success2:
    {
      term = apath_eval_0_1.instance.invoke(context, a_324, p_324);
      if (term != null)
      {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if (term != null)
        {
          b_324 = term;
          break success2;
        }
        IStrategoTerm f_324 = factory.makeTuple(p_324, a_324);
        term = errf_0_1.instance.invoke(context, f_324, editor_2.const119);
        if (term != null)
        {
          b_324 = term;
          break success2;
        }
      }
      term = p_324;
      TermReference d_324 = new TermReference();
      if (d_324.value == null)
      {
        d_324.value = term;
      }
      else if (d_324.value != term && !d_324.value.match(term))
      {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted729 lifted7290 = new lifted729();
      lifted7290.d_324 = d_324;
      term = report_failure_1_0.instance.invoke(context, term, lifted7290);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = c_324;
    if (b_324 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = b_324;
    context.popOnSuccess();
    return term;
  }
}
