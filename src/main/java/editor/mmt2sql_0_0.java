/*
 * Drives the mmt2sql_0_1 translation of a model paired with its metamodel. It first runs lifted974
 * under io_wrap_1_0. If that fails, it treats the input as a (model, metamodel) tuple, desugars
 * each side, adds source annotations and calls mmt2sql_0_1. If that path yields no result, the
 * whole sequence is tried once more with lifted975, and this time every failure ends the strategy
 * with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.io_wrap_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class mmt2sql_0_0 extends Strategy 
{ 
  public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context commonContext, IStrategoTerm w) 
  {
    commonContext.push("mmt2sql_0_0");
    IStrategoTerm original = w;
    // Fresh, empty references shared with lifted974 through its fields.
    TermReference firstRef = new TermReference();
    TermReference secondRef = new TermReference();
    lifted974 next974 = new lifted974();

    next974.y_524 = firstRef;
    next974.z_524 = secondRef;
    // A null from io_wrap_1_0 does not end the strategy; it sends control to the tuple-based path.
    w = io_wrap_1_0.instance.invoke(commonContext, w, next974);
    if(w == null)
      {
        w = original;
        IStrategoTerm beforePair = w;
        IStrategoTerm metamodel = null;
        IStrategoTerm desugaredMetamodel = null;
        IStrategoTerm model = null;
        IStrategoTerm desugaredModel = null;
        IStrategoTerm pair = null;
        // (model, metamodel) pair: desugar both and translate
        pairCase:
        {
          // Only a two-element tuple is accepted, with the model first and the metamodel second;
          // any other shape skips straight to the second attempt.
          if(w.getTermType() == IStrategoTerm.TUPLE && w.getSubtermCount() == 2)
            {
              model = w.getSubterm(0);
              metamodel = w.getSubterm(1);
              pair = w;
              IStrategoTerm beforeDesugar = w;
              // The metamodel is desugared before the model, and each result gets source
              // annotations; all four steps must succeed before desugaredModel is set.
              w = desugar$M3_0_0.instance.invoke(commonContext, metamodel);
              desugaring:
              {
                if(w != null)
                  {
                    w = add$Source$Annotations_0_0.instance.invoke(commonContext, w);
                    if(w != null)
                      {
                        desugaredMetamodel = w;
                        w = desugar$Mmt_0_0.instance.invoke(commonContext, model);
                        if(w != null)
                          {
                            w = add$Source$Annotations_0_0.instance.invoke(commonContext, w);
                            if(w != null)
                              {
                                desugaredModel = w;
                                // Leaving the block here skips the failure report, with both
                                // desugared terms in place.
                                break desugaring;
                              }
                          }
                      }
                  }
                // On a desugaring failure the tuple itself is reported with editor_2.const337 and
                // the frame names; if the report returns a term, desugaredModel is still null, so
                // translation is skipped.
                w = beforeDesugar;
                IStrategoTerm failed = null;
                IStrategoTerm frames = null;
                IStrategoTerm reported = null;
                failed = w;
                w = commonContext.invokePrimitive("SSL_stacktrace_get_all_frame_names", w, Term.NO_STRATEGIES,
                    Term.NO_TERMS);
                if(w == null)
                  {
                    break pairCase;
                  }
                frames = w;
                reported = failed;
                w = report_with_failure_0_2.instance.invoke(commonContext, reported, editor_2.const337, frames);
                if(w == null)
                  {
                    break pairCase;
                  }
              }
              // mmt2sql_0_1 takes the desugared model as its current term and the desugared
              // metamodel as its term argument; a null result falls through to the second attempt.
              w = pair;
              if(desugaredModel != null)
                {
                  w = mmt2sql_0_1.instance.invoke(commonContext, desugaredModel, desugaredMetamodel);
                  if(w != null)
                    {
                      commonContext.popOnSuccess();
                      return w;
                    }
                }
            }
        }
        // The second attempt restarts from the untouched input, with lifted975 and new empty
        // references.
        w = beforePair;
        IStrategoTerm beforeRetry = w;
        TermReference retryFirstRef = new TermReference();
        TermReference retrySecondRef = new TermReference();
        lifted975 next975 = new lifted975();

        next975.f_524 = retryFirstRef;
        next975.g_524 = retrySecondRef;
        w = io_wrap_1_0.instance.invoke(commonContext, w, next975);
        if(w == null)
          {
            w = beforeRetry;
            IStrategoTerm retryMetamodel = null;
            IStrategoTerm retryDesugaredMetamodel = null;
            IStrategoTerm retryModel = null;
            IStrategoTerm retryDesugaredModel = null;
            IStrategoTerm retryPair = null;
            // Unlike the first pass, a non-tuple input here fails the whole strategy.
            if(w.getTermType() != IStrategoTerm.TUPLE || w.getSubtermCount() != 2)
              {
                commonContext.popOnFailure();
                return null;
              }
            retryModel = w.getSubterm(0);
            retryMetamodel = w.getSubterm(1);
            retryPair = w;
            IStrategoTerm beforeRetryDesugar = w;
            w = desugar$M3_0_0.instance.invoke(commonContext, retryMetamodel);
            retryDesugaring:
            {
              if(w != null)
                {
                  w = add$Source$Annotations_0_0.instance.invoke(commonContext, w);
                  if(w != null)
                    {
                      retryDesugaredMetamodel = w;
                      w = desugar$Mmt_0_0.instance.invoke(commonContext, retryModel);
                      if(w != null)
                        {
                          w = add$Source$Annotations_0_0.instance.invoke(commonContext, w);
                          if(w != null)
                            {
                              retryDesugaredModel = w;
                              break retryDesugaring;
                            }
                        }
                    }
                }
              w = beforeRetryDesugar;
              IStrategoTerm retryFailed = null;
              IStrategoTerm retryFrames = null;
              IStrategoTerm retryReported = null;
              retryFailed = w;
              // Here a failed frame-name lookup or report ends the strategy instead of falling
              // through.
              w = commonContext.invokePrimitive("SSL_stacktrace_get_all_frame_names", w, Term.NO_STRATEGIES,
                  Term.NO_TERMS);
              if(w == null)
                {
                  commonContext.popOnFailure();
                  return null;
                }
              retryFrames = w;
              retryReported = retryFailed;
              w = report_with_failure_0_2.instance.invoke(commonContext, retryReported, editor_2.const337, retryFrames);
              if(w == null)
                {
                  commonContext.popOnFailure();
                  return null;
                }
            }
            w = retryPair;
            // The assignment inside the condition runs only when desugaring succeeded; a skipped
            // or failed translation makes the strategy fail.
            if(retryDesugaredModel == null
                || (w = mmt2sql_0_1.instance.invoke(commonContext, retryDesugaredModel, retryDesugaredMetamodel)) == null)
              {
                commonContext.popOnFailure();
                return null;
              }
          }
      }
    commonContext.popOnSuccess();
    return w;
  }
}
