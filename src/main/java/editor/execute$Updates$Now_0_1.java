/*
 * Applies a list of updates to a database immediately and returns the database term. For a client
 * database, it runs the list through execute$Sqls_0_1 and applies snd_0_0 to the returned tuple.
 * For a ModelDatabase wrapping a JDBCDatabase, it optimizes the list, converts each item to a
 * string, and filters with lifted934. It then maps a per-update step that receives the JDBC fields
 * and returns the input database. The flags clientTried and updatesRan keep a route that has
 * already started from being run again by the later alternatives.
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

public class execute$Updates$Now_0_1 extends Strategy
{ 
  
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm updates)
  { 
    // Pushes this strategy's frame, and every return pops it.
    context.push("executeUpdatesNow_0_1");
    IStrategoTerm database = current;
    boolean clientTried = false;
    current = is$Client$Database_0_0.instance.invoke(context, current);
    if(current != null)
    { 
      // Set once the client test passes, so the final alternative does not repeat this route even
      // if the calls below fail.
      clientTried = true;
      current = execute$Sqls_0_1.instance.invoke(context, current, updates);
      if(current != null)
      { 
        // execute$Sqls_0_1 returns (output, database), and snd_0_0 is applied to it. Here the
        // database side is the answer, whereas execute$Queries_0_1 applies fst_0_0 at this point.
        current = snd_0_0.instance.invoke(context, current);
        if(current != null)
        { 
          context.popOnSuccess();
          return current;
        }
      }
    }
    // Restores the input, since the client route may have left current null or different.
    current = database;
    boolean updatesRan = false;
firstJdbcAttempt:
    do
    { 
      TermReference jdbcArg0 = new TermReference();
      TermReference jdbcArg1 = new TermReference();
      TermReference jdbcArg2 = new TermReference();
      TermReference jdbcArg3 = new TermReference();
      // Requires a ModelDatabase whose first field is a JDBCDatabase, and binds that
      // JDBCDatabase's first four fields into the references. Any other shape skips the attempt.
      if(current.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)current).getConstructor())
      { 
        IStrategoTerm jdbc = current.getSubterm(0);
        if(jdbc.getTermType()==IStrategoTerm.APPL)if(editor_2._consJDBCDatabase_5==((IStrategoAppl)jdbc).getConstructor())
        { 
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
          current = optimize$Query$List_0_0.instance.invoke(context, updates);
          if(current != null)
          { 
            // Unlike execute$Queries_0_1, which maps lifted104 at this step, updates are converted
            // with query$To$String_0_0 before lifted934 filters them.
            current = map_1_0.instance.invoke(context, current, query$To$String_0_0.instance);
            if(current != null)
            { 
              current = filter_1_0.instance.invoke(context, current, lifted934.instance);
              if(current != null)
              { 
                // lifted121 is given the references, so it can read the bound JDBC fields for each
                // update.
                lifted121 executeUpdate = new lifted121();
                executeUpdate.w_143=jdbcArg0;
                executeUpdate.x_143=jdbcArg1;
                executeUpdate.z_143=jdbcArg2;
                executeUpdate.a_144=jdbcArg3;
                // Set just before the map, so even a map that fails part way keeps the second
                // attempt from running the updates again.
                updatesRan = true;
                current = map_1_0.instance.invoke(context, current, executeUpdate);
                if(current != null)
                { 
                  // The mapped list is discarded and the input database is returned, so the result
                  // never carries per-update output.
                  current = database;
                  context.popOnSuccess();
                  return current;
                }
              }
            }
          }
          // A failed step is reported with editor_2.const12. If report_with_failure_0_2 returns a
          // term, the input database is returned as a success rather than falling through to the
          // next alternative.
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current != null)
          { 
            IStrategoTerm frames = current;
            current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const12, frames);
            if(current != null)
            { 
              current = database;
              context.popOnSuccess();
              return current;
            }
          }
        }
      }
    }
    while(false);
    // Second JDBC attempt with the same steps and inputs; it is reached only when the first
    // produced no result, and it is skipped once the first has started running updates.
    current = database;
secondJdbcAttempt:
    do
    { 
      if(updatesRan) break secondJdbcAttempt;
      TermReference jdbcArg0 = new TermReference();
      TermReference jdbcArg1 = new TermReference();
      TermReference jdbcArg2 = new TermReference();
      TermReference jdbcArg3 = new TermReference();
      if(current.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)current).getConstructor())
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
          current = optimize$Query$List_0_0.instance.invoke(context, updates);
          if(current != null)
          { 
            current = map_1_0.instance.invoke(context, current, query$To$String_0_0.instance);
            if(current != null)
            { 
              current = filter_1_0.instance.invoke(context, current, lifted934.instance);
              if(current != null)
              { 
                // The second attempt passes its own references to lifted129.
                lifted129 executeUpdate = new lifted129();
                executeUpdate.d_143=jdbcArg0;
                executeUpdate.e_143=jdbcArg1;
                executeUpdate.f_143=jdbcArg2;
                executeUpdate.g_143=jdbcArg3;
                current = map_1_0.instance.invoke(context, current, executeUpdate);
                if(current != null)
                { 
                  current = database;
                  context.popOnSuccess();
                  return current;
                }
              }
            }
          }
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current != null)
          { 
            IStrategoTerm frames = current;
            current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const12, frames);
            if(current != null)
            { 
              current = database;
              context.popOnSuccess();
              return current;
            }
          }
        }
      }
    }
    while(false);
    // The last alternative repeats the client path from the original database, unless the first
    // alternative already ran it.
    current = clientTried ? null : is$Client$Database_0_0.instance.invoke(context, database);
    if(current != null)
    { 
      current = execute$Sqls_0_1.instance.invoke(context, current, updates);
      if(current != null)
      { 
        current = snd_0_0.instance.invoke(context, current);
        if(current != null)
        { 
          context.popOnSuccess();
          return current;
        }
      }
    }
    // No alternative succeeded, so the frame is popped as a failure and null is returned.
    context.popOnFailure();
    return null;
  } 
}
