/*
 * Opens the file named by webdsl_old_dm_name_text_0_0 for the input, using the caller's mode. If
 * fopen_0_0 fails, errf_0_1 reports the name-and-mode tuple with the same fixed message term as
 * webdsl_open_old_dm_file_0_1.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fopen_0_0;

public class webdsl_open_old_dm_file_text_0_1 extends Strategy 
{ 

  public static webdsl_open_old_dm_file_text_0_1 instance = new webdsl_open_old_dm_file_text_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm
      term, IStrategoTerm mode)
  {
      ITermFactory factory = context.getFactory();
    context.push("webdsl_open_old_dm_file_text_0_1");
    term = webdsl_old_dm_name_text_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
    // The name and mode travel as one pair because fopen_0_0 receives them as a single tuple term.
    term = factory.makeTuple(new IStrategoTerm[]{term, mode});
    IStrategoTerm file = term;
    term = fopen_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // could not open the file: report it
      term = file;
      term = errf_0_1.instance.invoke(context, file, editor_2.const504);
      if(term == null) { context.popOnFailure(); return null; }
    }
    context.popOnSuccess();
    return term;
  }
}
