/*
 * Flushes a ModelDatabase's update cache, runs one query on the flushed database through
 * execute$Query_0_1, and returns a tuple of the query result and the flushed database. When the
 * input is not a ModelDatabase, or when flushing or the query fails, it joins the query with
 * concat_strings_0_0 and calls itself with that joined string as the query. The flush-then-concat
 * pair appears five times in a row with identical inputs. The first success returns, and if none
 * succeeds the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Query$Flushed_0_1 extends Strategy
{ 
  
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm query)
  { final ITermFactory termFactory = context.getFactory();
    context.push("executeQueryFlushed_0_1");
    // The input is kept because current holds intermediate results, while the recursive call and
    // every repeat need the original term.
    IStrategoTerm database = current;
    // Holds the term returned by flush$Update$Cache_0_0. That term, not the input, is what the
    // query runs on and what goes into the result.
    IStrategoTerm flushed = null;

    if(database.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)database).getConstructor())
    { 
      // The query runs on whatever flush$Update$Cache_0_0 returns, so any changes made by that
      // step are visible to the query.
      flushed = flush$Update$Cache_0_0.instance.invoke(context, database);
      if(flushed != null)
      { 
        current = execute$Query_0_1.instance.invoke(context, flushed, query);
        if(current != null)
        { 
          // Pairs the result with the flushed database, giving the caller (result, flushed) rather
          // than the pre-flush input.
          current = termFactory.makeTuple(current, flushed);
          context.popOnSuccess();
          return current;
        }
      }
      // Reached only for a ModelDatabase whose flush or query failed. report_with_failure_0_2 gets
      // editor_2.const15 and the frame names, and its result is overwritten by the concat step
      // that follows.
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current != null)
      { 
        IStrategoTerm frames = current;
        current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const15, frames);
      }
    }
    // Retry with the query parts concatenated into a single string
    current = concat_strings_0_0.instance.invoke(context, query);
    if(current != null)
    { 
      // The recursive call receives the original database and the joined string. It pushes its own
      // frame and returns its own (result, flushed) tuple, which is passed on unchanged.
      current = invoke(context, database, current);
      if(current != null)
      { 
        context.popOnSuccess();
        return current;
      }
    }

    // Repeats the flush and query with the same database and query as before.
    if(database.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)database).getConstructor())
    { 
      flushed = flush$Update$Cache_0_0.instance.invoke(context, database);
      if(flushed != null)
      { 
        current = execute$Query_0_1.instance.invoke(context, flushed, query);
        if(current != null)
        { 
          current = termFactory.makeTuple(current, flushed);
          context.popOnSuccess();
          return current;
        }
      }
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current != null)
      { 
        IStrategoTerm frames = current;
        current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const15, frames);
      }
    }
    current = concat_strings_0_0.instance.invoke(context, query);
    if(current != null)
    { 
      current = invoke(context, database, current);
      if(current != null)
      { 
        context.popOnSuccess();
        return current;
      }
    }

    if(database.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)database).getConstructor())
    { 
      flushed = flush$Update$Cache_0_0.instance.invoke(context, database);
      if(flushed != null)
      { 
        current = execute$Query_0_1.instance.invoke(context, flushed, query);
        if(current != null)
        { 
          current = termFactory.makeTuple(current, flushed);
          context.popOnSuccess();
          return current;
        }
      }
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current != null)
      { 
        IStrategoTerm frames = current;
        current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const15, frames);
      }
    }
    current = concat_strings_0_0.instance.invoke(context, query);
    if(current != null)
    { 
      current = invoke(context, database, current);
      if(current != null)
      { 
        context.popOnSuccess();
        return current;
      }
    }

    if(database.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)database).getConstructor())
    { 
      flushed = flush$Update$Cache_0_0.instance.invoke(context, database);
      if(flushed != null)
      { 
        current = execute$Query_0_1.instance.invoke(context, flushed, query);
        if(current != null)
        { 
          current = termFactory.makeTuple(current, flushed);
          context.popOnSuccess();
          return current;
        }
      }
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current != null)
      { 
        IStrategoTerm frames = current;
        current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const15, frames);
      }
    }
    current = concat_strings_0_0.instance.invoke(context, query);
    if(current != null)
    { 
      current = invoke(context, database, current);
      if(current != null)
      { 
        context.popOnSuccess();
        return current;
      }
    }

    if(database.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)database).getConstructor())
    { 
      flushed = flush$Update$Cache_0_0.instance.invoke(context, database);
      if(flushed != null)
      { 
        current = execute$Query_0_1.instance.invoke(context, flushed, query);
        if(current != null)
        { 
          current = termFactory.makeTuple(current, flushed);
          context.popOnSuccess();
          return current;
        }
      }
      current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(current != null)
      { 
        IStrategoTerm frames = current;
        current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const15, frames);
      }
    }
    current = concat_strings_0_0.instance.invoke(context, query);
    if(current != null)
    { 
      current = invoke(context, database, current);
      if(current != null)
      { 
        context.popOnSuccess();
        return current;
      }
    }
    // No repetition produced a result, so the entry frame is popped as a failure.
    context.popOnFailure();
    return null;
  } 
}
