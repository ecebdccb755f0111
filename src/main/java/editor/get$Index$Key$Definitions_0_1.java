/*
 * Collects key definitions from a term whose constructor is editor_2._consType_3 and whose second
 * subterm is editor_2._consNone_0. Its third subterm is filtered by two lifted strategies. It is
 * then mapped by one strategy that holds the strategy argument and by one more, and the final list
 * is returned. When that chain fails, the term is reported through report_with_failure_0_2
 * together with the stack frame names. The whole procedure appears twice, the second copy using a
 * different set of lifted strategies, and input of any other shape fails with the frame popped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm argument)
  {
    // Wrapping the argument in a TermReference lets the mapper instances of both attempts read it
    // through their z_693 field.
    TermReference argumentRef = new TermReference(argument);
    context.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm original = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor.editor_2._consType_3)
    {
      IStrategoTerm body = null;
      IStrategoTerm definitions = null;
      IStrategoTerm typeTerm = null;
      IStrategoTerm second = term.getSubterm(1);
      firstAttempt:
      {
        if(second.getTermType() == IStrategoTerm.APPL && editor.editor_2._consNone_0 == ((IStrategoAppl)second).getConstructor())
        {
          body = term.getSubterm(2);
          typeTerm = term;
          IStrategoTerm beforeFilter = term;
          // filter_1_0 keeps only the elements on which the lifted strategy succeeds, so an
          // element that fails is dropped rather than failing the chain. The later map steps can
          // still fail.
          term = filter_1_0.instance.invoke(context, body, lifted950.instance);
          collected:
          {
            if(term != null)
            {
              term = filter_1_0.instance.invoke(context, term, lifted951.instance);
              if(term != null)
              {
                lifted952 keyMapper = new lifted952();
                keyMapper.z_693 = argumentRef;
                // Each element is passed through keyMapper with the argument reference. One
                // failing element makes map_1_0 fail, which leads to the report below.
                term = map_1_0.instance.invoke(context, term, keyMapper);
                if(term != null)
                {
                  term = map_1_0.instance.invoke(context, term, lifted953.instance);
                  if(term != null)
                  {
                    definitions = term;
                    break collected;
                  }
                }
              }
            }
            // report the failure together with the current stack trace
            term = beforeFilter;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frames = null;
            failedTerm = term;
            // The primitive takes the frame names from the current call stack. If it fails, the
            // first attempt is abandoned and the retry runs.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              break firstAttempt;
            }
            frames = term;
            // report_with_failure_0_2 gets the failed term, editor_2.const283 and the frame names.
            // If it returns a term, definitions is still null, so the check below does not return
            // and the retry starts.
            term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor.editor_2.const283, frames);
            if(term == null)
            {
              break firstAttempt;
            }
          }
          term = typeTerm;
          if(definitions != null)
          {
            term = definitions;
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = original;
    }
    if(cons != editor.editor_2._consType_3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm retryBody = null;
    IStrategoTerm retryDefinitions = null;
    IStrategoTerm retryTypeTerm = null;
    IStrategoTerm retrySecond = term.getSubterm(1);
    if(retrySecond.getTermType() != IStrategoTerm.APPL || editor.editor_2._consNone_0 != ((IStrategoAppl)retrySecond).getConstructor())
    {
      context.popOnFailure();
      return null;
    }
    retryBody = term.getSubterm(2);
    retryTypeTerm = term;
    IStrategoTerm retryBeforeFilter = term;
    term = filter_1_0.instance.invoke(context, retryBody, lifted954.instance);
    retryCollected:
    {
      if(term != null)
      {
        term = filter_1_0.instance.invoke(context, term, lifted955.instance);
        if(term != null)
        {
          lifted956 retryKeyMapper = new lifted956();
          retryKeyMapper.z_693 = argumentRef;
          term = map_1_0.instance.invoke(context, term, retryKeyMapper);
          if(term != null)
          {
            term = map_1_0.instance.invoke(context, term, lifted957.instance);
            if(term != null)
            {
              retryDefinitions = term;
              break retryCollected;
            }
          }
        }
      }
      term = retryBeforeFilter;
      IStrategoTerm retryFailedTerm = null;
      IStrategoTerm retryFrames = null;
      retryFailedTerm = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      retryFrames = term;
      term = report_with_failure_0_2.instance.invoke(context, retryFailedTerm, editor.editor_2.const283, retryFrames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = retryTypeTerm;
    // Reaching here after a successful report leaves retryDefinitions null, so the strategy fails
    // instead of returning the reported term.
    if(retryDefinitions == null)
    {
      context.popOnFailure();
      return null;
    }
    term = retryDefinitions;
    context.popOnSuccess();
    return term;
  }
}
