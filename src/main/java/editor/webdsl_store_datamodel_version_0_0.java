/*
 * Stores a data model to files under the application root and then returns a name derived from the
 * input pair. It expects a pair of a data model and an output term, loads properties and turns the
 * application root into a string. From that string it builds a file name and ensures its directory
 * exists, then opens two streams. The rewritten data model goes to the first stream, the output
 * term goes to the second through fputs, and both are closed. If any step in between fails, the
 * streams still open are closed and the failure is reported. webdsl_old_dm_name is applied to the
 * original pair only when the whole sequence succeeds or the report call returns a term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.write_to_stream_0_0;

public class webdsl_store_datamodel_version_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke the strategy.
   */
  public static webdsl_store_datamodel_version_0_0 instance = new webdsl_store_datamodel_version_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // Every return below is paired with popOnSuccess or popOnFailure, so this frame is always
    // removed again.
    context.push("webdsl_store_datamodel_version_0_0");
    IStrategoTerm var_datamodel_0_0 = null;
    IStrategoTerm var_output_file_0_0 = null;
    IStrategoTerm var_new_dm_file_2_0 = null;
    IStrategoTerm var_new_dm_text_file_2_0 = null;
    IStrategoTerm var_term_10_0 = null;
    // Only a two-element tuple is handled; for a pair (dm, out), dm is the data model and out is
    // the text later passed to fputs. Any other shape goes straight to popOnFailure and returns
    // null.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      var_datamodel_0_0 = term.getSubterm(0);
      var_output_file_0_0 = term.getSubterm(1);
      // The pair is kept here because term is overwritten by each step, and the final name lookup
      // needs the original input.
      var_term_10_0 = term;
      IStrategoTerm inputTerm = term;
      IStrategoTerm var_db_Filename_2_0 = null;
      // The pair itself goes only to property loading; that result feeds webdsl_app_root.
      term = webdsl_load_properties_0_0.instance.invoke(context, term);
      // A break to stored skips the cleanup and report below. A break to failed, or falling out of
      // the nested checks, reaches the cleanup.
      stored:
      {
        failed:
        {
          if(term != null)
          {
            term = webdsl_app_root_0_0.instance.invoke(context, term);
            if(term != null)
            {
              // Convert the application root to a string, reporting a failure if that is impossible
              IStrategoTerm appRoot = term;
              // Conversions are tried in order: concat_strings, is_string, int_to_string, then
              // real_to_string, each on the saved appRoot. The first non-null result becomes
              // rootPath.
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = appRoot;
                term = is_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = appRoot;
                  term = int_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = appRoot;
                    term = real_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = appRoot;
                      IStrategoTerm failedTerm = term;
                      // If no conversion applies, the stack frame names are fetched. A missing or
                      // empty list aborts to cleanup; otherwise the first name is dropped before
                      // report_failure gets the list.
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      {
                        break failed;
                      }
                      IStrategoTerm frameNames = ((IStrategoList)term).tail();
                      term = report_failure_0_2.instance.invoke(context, frameNames, editor_2.const497, failedTerm);
                      // If report_failure returns a term, execution continues and that term is
                      // used as rootPath.
                      if(term == null)
                      {
                        break failed;
                      }
                    }
                  }
                }
              }
              IStrategoTerm rootPath = term;
              term = string_replace_0_2.instance.invoke(context, rootPath, editor_2.const132, editor_2.const132);
              if(term != null)
              {
                // The path is prepended to a constant list and concatenated into a single file
                // name, whose annotations are then set to the empty list.
                term = termFactory.makeListCons(term, (IStrategoList)editor_2.constCons75);
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                  term = ensure_dir_exists_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // The value returned by ensure_dir_exists, not the concatenated string, is the
                    // file name used for opening.
                    var_db_Filename_2_0 = term;
                    term = webdsl_open_old_dm_file_0_1.instance.invoke(context, var_db_Filename_2_0, editor_2.const376);
                    if(term != null)
                    {
                      // Each stream is stored as soon as it opens, so the cleanup below can close
                      // it if a later step fails.
                      var_new_dm_file_2_0 = term;
                      // The text stream is opened from the first stream's term, not from the file
                      // name.
                      term = webdsl_open_old_dm_file_text_0_1.instance.invoke(context, var_new_dm_file_2_0, editor_2.const376);
                      if(term != null)
                      {
                        var_new_dm_text_file_2_0 = term;
                        // topdown applies lifted1197 from the root of the data model downward, and
                        // the rewritten tree is what gets written.
                        term = topdown_1_0.instance.invoke(context, var_datamodel_0_0, lifted1197.instance);
                        if(term != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{var_new_dm_file_2_0, term});
                          term = write_to_stream_0_0.instance.invoke(context, term);
                          if(term != null)
                          {
                            term = termFactory.makeTuple(new IStrategoTerm[]{var_output_file_0_0, var_new_dm_text_file_2_0});
                            term = fputs_0_0.instance.invoke(context, term);
                            if(term != null)
                            {
                              term = fclose_0_0.instance.invoke(context, var_new_dm_file_2_0);
                              // Clearing the variable right after closing keeps the cleanup from
                              // closing the same stream a second time.
                              var_new_dm_file_2_0 = null;
                              if(term != null)
                              {
                                term = fclose_0_0.instance.invoke(context, var_new_dm_text_file_2_0);
                                var_new_dm_text_file_2_0 = null;
                                if(term != null)
                                {
                                  // Success is only declared after both closes return a term.
                                  break stored;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Cleanup closes whichever streams are still set, text stream first; the results of these
        // closes are ignored.
        if(var_new_dm_text_file_2_0 != null)
        {
          fclose_0_0.instance.invoke(context, var_new_dm_text_file_2_0);
        }
        if(var_new_dm_file_2_0 != null)
        {
          fclose_0_0.instance.invoke(context, var_new_dm_file_2_0);
        }
        term = inputTerm;
        IStrategoTerm failedTerm = term;
        // Unlike the earlier report, this one gets the whole frame list and the original input. If
        // the frame names cannot be obtained, the strategy fails.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm frameNames = term;
        term = report_with_failure_0_2.instance.invoke(context, failedTerm, editor_2.const499, frameNames);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // Both the success path and a report that returns a term end here, and the lookup on the
      // original pair supplies the result.
      term = var_term_10_0;
      term = webdsl_old_dm_name_0_0.instance.invoke(context, term);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Reached when the input is not a pair or when the name lookup fails.
    context.popOnFailure();
    return null;
  }
}
