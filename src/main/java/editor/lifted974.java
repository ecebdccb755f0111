package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Body of mmt2sql's io_wrap, applied to the term read from the input: the pair (migration, data
 * model), bound to y_524 and z_524. As in mmt2sql's own pair case, the data model is desugared
 * and annotated, the migration desugared and annotated (a failure there is reported with const337),
 * and the result is the SQL of mmt2sql_0_1.
 */
final class lifted974 extends Strategy 
{ 
  TermReference y_524;
  TermReference z_524;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    if(y_524.value == null) y_524.value = term.getSubterm(0);
    else if(y_524.value != term.getSubterm(0) && !y_524.value.match(term.getSubterm(0))) return null;
    if(z_524.value == null) z_524.value = term.getSubterm(1);
    else if(z_524.value != term.getSubterm(1) && !z_524.value.match(term.getSubterm(1))) return null;
    IStrategoTerm pair = term;
    IStrategoTerm metamodel = desugar$M3_0_0.instance.invoke(context, z_524.value);
    if(metamodel != null)
      metamodel = add$Source$Annotations_0_0.instance.invoke(context, metamodel);
    IStrategoTerm model = metamodel == null ? null : desugar$Mmt_0_0.instance.invoke(context, y_524.value);
    if(model != null)
      model = add$Source$Annotations_0_0.instance.invoke(context, model);
    if(model == null)
    {
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", pair, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
        report_with_failure_0_2.instance.invoke(context, pair, editor_2.const337, term);
      return null;
    }
    term = mmt2sql_0_1.instance.invoke(context, model, metamodel);
    if(term == null)
      return null;
    return term;
  }
}
