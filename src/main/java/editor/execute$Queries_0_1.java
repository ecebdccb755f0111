/*
 * Runs a list of queries against a database term and returns the list of results, or null on
 * failure. It first tries the client-database route: execute$Sqls_0_1 runs the whole list and
 * fst_0_0 is applied to its tuple. If that route does not succeed, it matches a ModelDatabase
 * wrapping a JDBCDatabase and runs the list through optimize$Query$List_0_0, lifted104 and
 * lifted934, then maps a per-query step that receives the JDBC fields. The flags clientTried and
 * jdbcTried carry over between the alternatives, so a route that has already started is not
 * started again. Every exit pops the frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Queries_0_1 extends Strategy
{ 
  
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm queries)
  { 
    // Pushes this strategy's name on the context's frame stack. Each return below pops it with
    // popOnSuccess or popOnFailure, which keeps the stack balanced for
    // SSL_stacktrace_get_all_frame_names.
    context.push("executeQueries_0_1");
    // The input is saved because every step overwrites current, and each later alternative
    // restarts from this saved term.
    IStrategoTerm database = current;
    boolean clientTried = false;
    boolean jdbcTried = false;
    // is$Client$Database_0_0 returns null when the input does not pass its test. Its non-null
    // result, not the saved original, is what execute$Sqls_0_1 receives.
    current = is$Client$Database_0_0.instance.invoke(context, current);
    if(current != null)
    { 
      // Set before the call, so the final alternative skips the client route even when
      // execute$Sqls_0_1 or fst_0_0 then fails.
      clientTried = true;
      current = execute$Sqls_0_1.instance.invoke(context, current, queries);
      if(current != null)
      { 
        // execute$Sqls_0_1 returns a tuple of processed output and database. fst_0_0 is applied to
        // that tuple, and its result is this strategy's answer.
        current = fst_0_0.instance.invoke(context, current);
        if(current != null)
        { 
          context.popOnSuccess();
          return current;
        }
      }
    }
    // Restores the input, since the client route may have left current null or holding a different
    // term.
    current = database;
firstJdbcAttempt:
    do
    { 
      // Fresh references for the first four JDBCDatabase fields. They are shared with lifted109
      // below, which reads them while each query runs.
      TermReference jdbcArg0 = new TermReference();
      TermReference jdbcArg1 = new TermReference();
      TermReference jdbcArg2 = new TermReference();
      TermReference jdbcArg3 = new TermReference();
      // Requires a ModelDatabase whose first field is a JDBCDatabase. Any other shape leaves the
      // block at once, and jdbcTried stays false.
      if(current.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)current).getConstructor())
      { 
        IStrategoTerm jdbc = current.getSubterm(0);
        if(jdbc.getTermType()==IStrategoTerm.APPL)if(editor_2._consJDBCDatabase_5==((IStrategoAppl)jdbc).getConstructor())
        { 
          // An empty reference binds the subterm, and a bound one requires the subterm to match
          // it. The same rule applies to jdbcArg1 through jdbcArg3.
          if(jdbcArg0.value!=null)
          { 
            if(jdbcArg0.value!=jdbc.getSubterm(0) && !jdbcArg0.value.match(jdbc.getSubterm(0)))
            { 
              break firstJdbcAttempt;
            }
          }
          else
          { 
            jdbcArg0.value=jdbc.getSubterm(0);
          }
          if(jdbcArg1.value!=null)
          { 
            if(jdbcArg1.value!=jdbc.getSubterm(1) && !jdbcArg1.value.match(jdbc.getSubterm(1)))
            { 
              break firstJdbcAttempt;
            }
          }
          else
          { 
            jdbcArg1.value=jdbc.getSubterm(1);
          }
          if(jdbcArg2.value!=null)
          { 
            if(jdbcArg2.value!=jdbc.getSubterm(2) && !jdbcArg2.value.match(jdbc.getSubterm(2)))
            { 
              break firstJdbcAttempt;
            }
          }
          else
          { 
            jdbcArg2.value=jdbc.getSubterm(2);
          }
          if(jdbcArg3.value!=null)
          { 
            if(jdbcArg3.value!=jdbc.getSubterm(3) && !jdbcArg3.value.match(jdbc.getSubterm(3)))
            { 
              break firstJdbcAttempt;
            }
          }
          else
          { 
            jdbcArg3.value=jdbc.getSubterm(3);
          }
          // The query list is optimized first, then mapped with lifted104 and filtered with
          // lifted934 (empty queries out), and only the survivors are executed. filter drops
          // elements for which lifted934 fails instead of failing the whole list.
          jdbcTried = true;
          current = optimize$Query$List_0_0.instance.invoke(context, queries);
          if(current != null)
          { 
            current = map_1_0.instance.invoke(context, current, lifted104.instance);
            if(current != null)
            { 
              current = filter_1_0.instance.invoke(context, current, lifted934.instance);
              if(current != null)
              { 
                // lifted109 is given the references themselves, so it sees the fields bound above.
                // map_1_0 fails as a whole if the step fails on any element.
                lifted109 executeQuery = new lifted109();
                executeQuery.d_141=jdbcArg0;
                executeQuery.e_141=jdbcArg1;
                executeQuery.i_141=jdbcArg2;
                executeQuery.j_141=jdbcArg3;
                // Unlike the client route, the mapped list is returned as it is, with no fst_0_0
                // applied.
                current = map_1_0.instance.invoke(context, current, executeQuery);
                if(current != null)
                { 
                  context.popOnSuccess();
                  return current;
                }
              }
            }
          }
          // Reached when any pipeline step failed. The frame names and editor_2.const11 go to
          // report_with_failure_0_2, and its result is not checked, so control leaves the block
          // for the next alternative either way.
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current != null)
          { 
            IStrategoTerm frames = current;
            current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const11, frames);
          }
        }
      }
    }
    while(false);
    // Second JDBC attempt with the same steps and inputs; it runs only when the first did not reach
    // the query pipeline.
    current = database;
secondJdbcAttempt:
    do
    { 
      TermReference jdbcArg0 = new TermReference();
      TermReference jdbcArg1 = new TermReference();
      TermReference jdbcArg2 = new TermReference();
      TermReference jdbcArg3 = new TermReference();
      // !jdbcTried is tested first, so once the first attempt has reached the pipeline, nothing
      // here is matched or run.
      if(!jdbcTried && current.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)current).getConstructor())
      { 
        IStrategoTerm jdbc = current.getSubterm(0);
        if(jdbc.getTermType()==IStrategoTerm.APPL)if(editor_2._consJDBCDatabase_5==((IStrategoAppl)jdbc).getConstructor())
        { 
          if(jdbcArg0.value!=null)
          { 
            if(jdbcArg0.value!=jdbc.getSubterm(0) && !jdbcArg0.value.match(jdbc.getSubterm(0)))
            { 
              break secondJdbcAttempt;
            }
          }
          else
          { 
            jdbcArg0.value=jdbc.getSubterm(0);
          }
          if(jdbcArg1.value!=null)
          { 
            if(jdbcArg1.value!=jdbc.getSubterm(1) && !jdbcArg1.value.match(jdbc.getSubterm(1)))
            { 
              break secondJdbcAttempt;
            }
          }
          else
          { 
            jdbcArg1.value=jdbc.getSubterm(1);
          }
          if(jdbcArg2.value!=null)
          { 
            if(jdbcArg2.value!=jdbc.getSubterm(2) && !jdbcArg2.value.match(jdbc.getSubterm(2)))
            { 
              break secondJdbcAttempt;
            }
          }
          else
          { 
            jdbcArg2.value=jdbc.getSubterm(2);
          }
          if(jdbcArg3.value!=null)
          { 
            if(jdbcArg3.value!=jdbc.getSubterm(3) && !jdbcArg3.value.match(jdbc.getSubterm(3)))
            { 
              break secondJdbcAttempt;
            }
          }
          else
          { 
            jdbcArg3.value=jdbc.getSubterm(3);
          }
          current = optimize$Query$List_0_0.instance.invoke(context, queries);
          if(current != null)
          { 
            current = map_1_0.instance.invoke(context, current, lifted104.instance);
            if(current != null)
            { 
              current = filter_1_0.instance.invoke(context, current, lifted934.instance);
              if(current != null)
              { 
                // This attempt hands the bound fields to lifted115 rather than lifted109.
                lifted115 executeQuery = new lifted115();
                executeQuery.g_139=jdbcArg0;
                executeQuery.h_139=jdbcArg1;
                executeQuery.i_139=jdbcArg2;
                executeQuery.j_139=jdbcArg3;
                current = map_1_0.instance.invoke(context, current, executeQuery);
                if(current != null)
                { 
                  context.popOnSuccess();
                  return current;
                }
              }
            }
          }
          // Reports with the same editor_2.const11 message as the first attempt.
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current != null)
          { 
            IStrategoTerm frames = current;
            current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const11, frames);
          }
        }
      }
    }
    while(false);
    // The last alternative repeats the client-database path, again starting from the original
    // input, unless the first alternative already ran it.
    current = clientTried ? null : is$Client$Database_0_0.instance.invoke(context, database);
    if(current != null)
    { 
      current = execute$Sqls_0_1.instance.invoke(context, current, queries);
      if(current != null)
      { 
        current = fst_0_0.instance.invoke(context, current);
        if(current != null)
        { 
          context.popOnSuccess();
          return current;
        }
      }
    }
    // Every alternative failed or was skipped, so the frame is popped as a failure and null tells
    // the caller this strategy failed.
    context.popOnFailure();
    return null;
  } 
}
