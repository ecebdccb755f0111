/*
 * Looks up a cached query result for a type. The type argument is turned into a name by
 * type$Name_0_0, and the tuple of that name, the key and the current subject term goes to
 * $Query$Cache_0_0, whose result is returned. When the name lookup fails, the stack-trace frame
 * names and const391 go to report_with_failure_0_2. The whole sequence runs twice from the
 * original subject, and the strategy fails only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$Cache$Get_0_2 extends Strategy 
{
   
  public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm key, IStrategoTerm type)
  {
    ITermFactory termFactory = context.getFactory();
    // Every exit below pairs this push with popOnSuccess or popOnFailure, which keeps the
    // context's frame stack balanced.
    context.push("queryCacheGet_0_2");
    IStrategoTerm original = term;
    IStrategoTerm input = null;
    IStrategoTerm typeName = null;
    IStrategoTerm current = null;
    input = term;
    current = term;
    IStrategoTerm beforeTypeName = term;
    term = type$Name_0_0.instance.invoke(context, type);
    l1:
    {
      // A failed name lookup never reaches the cache. Whether or not the report succeeds, typeName
      // stays null, so control drops to the second attempt.
      if(term == null)
      {
        term = beforeTypeName;
        IStrategoTerm failed = null;
        IStrategoTerm frames = null;
        IStrategoTerm reported = null;
        failed = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          break l1;
        }
        frames = term;
        reported = failed;
        term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const391, frames);
        if(term == null)
        {
          break l1;
        }
      }
      else
      {
        typeName = term;
      }
      term = current;
      if(typeName != null)
      {
        // The cache input is the triple (type name, key, original subject). For a subject t, name
        // N and key k, that is (N, k, t).
        term = termFactory.makeTuple(new IStrategoTerm[] {typeName, key, input});
        term = $Query$Cache_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // The second attempt starts again from the untouched subject, so nothing bound in the first
    // attempt carries over.
    term = original;
    IStrategoTerm retryInput = null;
    IStrategoTerm retryTypeName = null;
    IStrategoTerm retryCurrent = null;
    retryInput = term;
    retryCurrent = term;
    IStrategoTerm retryBeforeTypeName = term;
    term = type$Name_0_0.instance.invoke(context, type);
    if(term == null)
    {
      term = retryBeforeTypeName;
      IStrategoTerm failed = null;
      IStrategoTerm frames = null;
      IStrategoTerm reported = null;
      failed = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      frames = term;
      reported = failed;
      term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const391, frames);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      retryTypeName = term;
    }
    term = retryCurrent;
    // Even when the report succeeded, there is no name to look up, so this attempt fails.
    if(retryTypeName == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[] {retryTypeName, key, retryInput});
    term = $Query$Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
