/*
 * Runs a list of queries through a forked step and returns a tuple of the processed output and the
 * database term, which is left unchanged. When queries equals editor_2.constNil0, it returns at
 * once. Otherwise the database must be a ModelDatabase holding a ClientDatabase. The queries are
 * optimized and turned into strings, then joined with editor_2.const372 into one script that is
 * written to a cached temp file. fork_and_wait_1_0 then runs lifted985 with the connection fields
 * and both file references. Afterwards the output file is read and passed to
 * process$Query$Output_0_0, and clientRan keeps the second attempt from starting the forked step
 * again.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Sqls_0_1 extends Strategy
{ 
  
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm queries)
  { final ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's frame, and each return pops it.
    context.push("executeSqls_0_1");
    IStrategoTerm database = current;
    boolean clientRan = false;
    // eq_0_0 on the tuple (queries, editor_2.constNil0) succeeds only when the two are equal. In
    // that case the result is (editor_2.constNil0, database), with no file touched and no process
    // started.
    current = termFactory.makeTuple(queries, editor_2.constNil0);
    current = eq_0_0.instance.invoke(context, current);
    if(current != null)
    { 
      current = termFactory.makeTuple(editor_2.constNil0, database);
      context.popOnSuccess();
      return current;
    }
    // Restores the input, since the failed eq test left current null.
    current = database;
firstClientAttempt:
    do
    { 
      // Each attempt starts with fresh references for the four connection fields and the two temp
      // files. lifted985 later reads these references, not copies of them.
      TermReference clientArg0 = new TermReference();
      TermReference clientArg1 = new TermReference();
      TermReference scriptFile = new TermReference();
      TermReference clientArg2 = new TermReference();
      TermReference clientArg3 = new TermReference();
      TermReference outputFile = new TermReference();
      IStrategoTerm queryStrings = null;
      IStrategoTerm sql = null;
      // Requires a ModelDatabase whose first field is a ClientDatabase. Any other shape leaves the
      // attempt without running anything, and clientRan stays false.
      if(current.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)current).getConstructor())
      { 
        IStrategoTerm client = current.getSubterm(0);
        if(client.getTermType()==IStrategoTerm.APPL)if(editor_2._consClientDatabase_5==((IStrategoAppl)client).getConstructor())
        { 
          // An empty reference binds the subterm, and a bound one must match it. The same holds
          // for clientArg1 through clientArg3, and only the first four ClientDatabase fields are
          // taken.
          if(clientArg0.value!=null)
          { 
            if(clientArg0.value!=client.getSubterm(0) && !clientArg0.value.match(client.getSubterm(0)))
            { 
              break firstClientAttempt;
            }
          }
          else
          { 
            clientArg0.value=client.getSubterm(0);
          }
          if(clientArg1.value!=null)
          { 
            if(clientArg1.value!=client.getSubterm(1) && !clientArg1.value.match(client.getSubterm(1)))
            { 
              break firstClientAttempt;
            }
          }
          else
          { 
            clientArg1.value=client.getSubterm(1);
          }
          if(clientArg2.value!=null)
          { 
            if(clientArg2.value!=client.getSubterm(2) && !clientArg2.value.match(client.getSubterm(2)))
            { 
              break firstClientAttempt;
            }
          }
          else
          { 
            clientArg2.value=client.getSubterm(2);
          }
          if(clientArg3.value!=null)
          { 
            if(clientArg3.value!=client.getSubterm(3) && !clientArg3.value.match(client.getSubterm(3)))
            { 
              break firstClientAttempt;
            }
          }
          else
          { 
            clientArg3.value=client.getSubterm(3);
          }
          // Repeats the equality test. The block below runs only when eq fails, that is, when
          // queries differs from editor_2.constNil0.
          current = termFactory.makeTuple(queries, editor_2.constNil0);
          current = eq_0_0.instance.invoke(context, current);
          if(current == null)
          { 
buildSql:
            do
            { 
              // The list is optimized as a whole and each item is converted by
              // query$To$String_0_0. interleave_0_1 then combines the strings with
              // editor_2.const372, and concat_strings_0_0 joins the outcome into the single string
              // sql.
              current = optimize$Query$List_0_0.instance.invoke(context, queries);
              if(current != null)
              { 
                current = map_1_0.instance.invoke(context, current, query$To$String_0_0.instance);
                if(current != null)
                { 
                  // queryStrings is kept for the editor_2.constCons11 test and as the input to
                  // errf_0_1 if the forked step fails.
                  queryStrings = current;
                  current = interleave_0_1.instance.invoke(context, queryStrings, editor_2.const372);
                  if(current != null)
                  { 
                    current = concat_strings_0_0.instance.invoke(context, current);
                    if(current != null)
                    { 
                      sql = current;
                      break buildSql;
                    }
                  }
                }
              }
              // A failed build is reported with editor_2.const373 and the frame names. The attempt
              // ends only if the report returns null; otherwise it continues with sql still null.
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null)
              { 
                break firstClientAttempt;
              }
              IStrategoTerm frames = current;
              current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const373, frames);
              if(current == null)
              { 
                break firstClientAttempt;
              }
            }
            while(false);
            // When the converted list equals editor_2.constCons11, the attempt ends here, before
            // any file is written or process started.
            if(queryStrings != null)
            { 
              current = termFactory.makeTuple(queryStrings, editor_2.constCons11);
              current = eq_0_0.instance.invoke(context, current);
              if(current != null)
              { 
                break firstClientAttempt;
              }
            }
            // Write the generated SQL to a temporary script file
writeScript:
            do
            { 
prepareFiles:
              do
              { 
                // get$Cached$Temp$File_0_0 is called with editor_2.const374 for the script file
                // and editor_2.const375 for the output file. Both must succeed before the script
                // is opened.
                current = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const374);
                if(current != null)
                { 
                  if(scriptFile.value!=null)
                  { 
                    if(scriptFile.value!=current && !scriptFile.value.match(current))
                    { 
                      break prepareFiles;
                    }
                  }
                  else
                  { 
                    scriptFile.value=current;
                  }
                  current = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const375);
                  if(current != null)
                  { 
                    if(outputFile.value!=null)
                    { 
                      if(outputFile.value!=current && !outputFile.value.match(current))
                      { 
                        break prepareFiles;
                      }
                    }
                    else
                    { 
                      outputFile.value=current;
                    }
                    if(scriptFile.value != null)
                    { 
                      current = termFactory.makeTuple(scriptFile.value, editor_2.const376);
                      // fopen_0_0 gets the script file name with editor_2.const376 as its mode.
                      // The stream is written and closed before the forked step runs, so the
                      // script is complete on disk by then.
                      current = fopen_0_0.instance.invoke(context, current);
                      if(current != null)
                      { 
                        IStrategoTerm stream = current;
                        // When sql is null after a reported build failure, nothing is written and
                        // control falls through to the report that follows.
                        if(sql != null)
                        { 
                          current = termFactory.makeTuple(sql, stream);
                          current = fputs_0_0.instance.invoke(context, current);
                          if(current != null)
                          { 
                            current = fclose_0_0.instance.invoke(context, stream);
                            if(current != null)
                            { 
                              break writeScript;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              while(false);
              // Any failed file step is reported with editor_2.const373. As with the build, a null
              // report ends the attempt and a non-null one lets it continue.
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null)
              { 
                break firstClientAttempt;
              }
              IStrategoTerm frames = current;
              current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const373, frames);
              if(current == null)
              { 
                break firstClientAttempt;
              }
            }
            while(false);
            // lifted985 receives the references themselves, so it reads the connection fields and
            // file names bound above.
            lifted985 runClient = new lifted985();
            runClient.o_528=clientArg0;
            runClient.p_528=clientArg1;
            runClient.q_528=scriptFile;
            runClient.u_528=outputFile;
            runClient.r_528=clientArg2;
            runClient.s_528=clientArg3;
            // Set before the call, so the second attempt is skipped even when the forked step, the
            // read, or the output processing fails.
            clientRan = true;
            // fork_and_wait_1_0 runs lifted985 in a forked child process with database as the term
            // and waits for it to finish.
            current = fork_and_wait_1_0.instance.invoke(context, database, runClient);
            if(current == null)
            { 
              // A failed forked step is reported through errf_0_1 with editor_2.const377 on
              // queryStrings. If that call succeeds, the output file is still read below.
              if(queryStrings == null)
              { 
                break firstClientAttempt;
              }
              current = errf_0_1.instance.invoke(context, queryStrings, editor_2.const377);
              if(current == null)
              { 
                break firstClientAttempt;
              }
            }
            if(outputFile.value != null)
            { 
              // The whole output file is read and passed to process$Query$Output_0_0. Its result
              // is paired with the input database, which no step here changes.
              current = read_text_file_0_0.instance.invoke(context, outputFile.value);
              if(current != null)
              { 
                current = process$Query$Output_0_0.instance.invoke(context, current);
                if(current != null)
                { 
                  current = termFactory.makeTuple(current, database);
                  context.popOnSuccess();
                  return current;
                }
              }
            }
          }
        }
      }
    }
    while(false);
    // Second attempt: the same steps, including the empty-list shortcut, run again from the
    // original database; it is skipped once the first has started the client.
    current = database;
    current = termFactory.makeTuple(queries, editor_2.constNil0);
    current = eq_0_0.instance.invoke(context, current);
    if(current != null)
    { 
      current = termFactory.makeTuple(editor_2.constNil0, database);
      context.popOnSuccess();
      return current;
    }
    current = database;
secondClientAttempt:
    do
    { 
      if(clientRan) break secondClientAttempt;
      TermReference clientArg0 = new TermReference();
      TermReference clientArg1 = new TermReference();
      TermReference scriptFile = new TermReference();
      TermReference clientArg2 = new TermReference();
      TermReference clientArg3 = new TermReference();
      TermReference outputFile = new TermReference();
      IStrategoTerm queryStrings = null;
      IStrategoTerm sql = null;
      if(current.getTermType()==IStrategoTerm.APPL)if(editor_2._consModelDatabase_3==((IStrategoAppl)current).getConstructor())
      { 
        IStrategoTerm client = current.getSubterm(0);
        if(client.getTermType()==IStrategoTerm.APPL)if(editor_2._consClientDatabase_5==((IStrategoAppl)client).getConstructor())
        { 
          if(clientArg0.value!=null)
          { 
            if(clientArg0.value!=client.getSubterm(0) && !clientArg0.value.match(client.getSubterm(0)))
            { 
              break secondClientAttempt;
            }
          }
          else
          { 
            clientArg0.value=client.getSubterm(0);
          }
          if(clientArg1.value!=null)
          { 
            if(clientArg1.value!=client.getSubterm(1) && !clientArg1.value.match(client.getSubterm(1)))
            { 
              break secondClientAttempt;
            }
          }
          else
          { 
            clientArg1.value=client.getSubterm(1);
          }
          if(clientArg2.value!=null)
          { 
            if(clientArg2.value!=client.getSubterm(2) && !clientArg2.value.match(client.getSubterm(2)))
            { 
              break secondClientAttempt;
            }
          }
          else
          { 
            clientArg2.value=client.getSubterm(2);
          }
          if(clientArg3.value!=null)
          { 
            if(clientArg3.value!=client.getSubterm(3) && !clientArg3.value.match(client.getSubterm(3)))
            { 
              break secondClientAttempt;
            }
          }
          else
          { 
            clientArg3.value=client.getSubterm(3);
          }
          current = termFactory.makeTuple(queries, editor_2.constNil0);
          current = eq_0_0.instance.invoke(context, current);
          if(current == null)
          { 
buildSql:
            do
            { 
              current = optimize$Query$List_0_0.instance.invoke(context, queries);
              if(current != null)
              { 
                current = map_1_0.instance.invoke(context, current, query$To$String_0_0.instance);
                if(current != null)
                { 
                  queryStrings = current;
                  current = interleave_0_1.instance.invoke(context, queryStrings, editor_2.const372);
                  if(current != null)
                  { 
                    current = concat_strings_0_0.instance.invoke(context, current);
                    if(current != null)
                    { 
                      sql = current;
                      break buildSql;
                    }
                  }
                }
              }
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null)
              { 
                break secondClientAttempt;
              }
              IStrategoTerm frames = current;
              current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const373, frames);
              if(current == null)
              { 
                break secondClientAttempt;
              }
            }
            while(false);
            if(queryStrings != null)
            { 
              current = termFactory.makeTuple(queryStrings, editor_2.constCons11);
              current = eq_0_0.instance.invoke(context, current);
              if(current != null)
              { 
                break secondClientAttempt;
              }
            }
writeScript:
            do
            { 
prepareFiles:
              do
              { 
                current = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const374);
                if(current != null)
                { 
                  if(scriptFile.value!=null)
                  { 
                    if(scriptFile.value!=current && !scriptFile.value.match(current))
                    { 
                      break prepareFiles;
                    }
                  }
                  else
                  { 
                    scriptFile.value=current;
                  }
                  current = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const375);
                  if(current != null)
                  { 
                    if(outputFile.value!=null)
                    { 
                      if(outputFile.value!=current && !outputFile.value.match(current))
                      { 
                        break prepareFiles;
                      }
                    }
                    else
                    { 
                      outputFile.value=current;
                    }
                    if(scriptFile.value != null)
                    { 
                      current = termFactory.makeTuple(scriptFile.value, editor_2.const376);
                      current = fopen_0_0.instance.invoke(context, current);
                      if(current != null)
                      { 
                        IStrategoTerm stream = current;
                        if(sql != null)
                        { 
                          current = termFactory.makeTuple(sql, stream);
                          current = fputs_0_0.instance.invoke(context, current);
                          if(current != null)
                          { 
                            current = fclose_0_0.instance.invoke(context, stream);
                            if(current != null)
                            { 
                              break writeScript;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              while(false);
              current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", database, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(current == null)
              { 
                break secondClientAttempt;
              }
              IStrategoTerm frames = current;
              current = report_with_failure_0_2.instance.invoke(context, database, editor_2.const373, frames);
              if(current == null)
              { 
                break secondClientAttempt;
              }
            }
            while(false);
            // This attempt gives the same kinds of references to lifted987 instead of lifted985.
            lifted987 runClient = new lifted987();
            runClient.c_527=clientArg0;
            runClient.d_527=clientArg1;
            runClient.e_527=scriptFile;
            runClient.i_527=outputFile;
            runClient.f_527=clientArg2;
            runClient.g_527=clientArg3;
            current = fork_and_wait_1_0.instance.invoke(context, database, runClient);
            if(current == null)
            { 
              if(queryStrings == null)
              { 
                break secondClientAttempt;
              }
              current = errf_0_1.instance.invoke(context, queryStrings, editor_2.const377);
              if(current == null)
              { 
                break secondClientAttempt;
              }
            }
            if(outputFile.value != null)
            { 
              current = read_text_file_0_0.instance.invoke(context, outputFile.value);
              if(current != null)
              { 
                current = process$Query$Output_0_0.instance.invoke(context, current);
                if(current != null)
                { 
                  current = termFactory.makeTuple(current, database);
                  context.popOnSuccess();
                  return current;
                }
              }
            }
          }
        }
      }
    }
    while(false);
    // Neither attempt produced a result, so the frame is popped as a failure.
    context.popOnFailure();
    return null;
  } 
}
