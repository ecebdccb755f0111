/*
 * Loads the properties, opens the old model file with a fixed mode, reads one term from the
 * stream, closes the stream and returns that term desugared by desugar$M3_0_0. The labelled blocks
 * send any failure in loading, opening or closing to one errf_0_1 report on the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.read_from_stream_0_0;

public class webdsl_old_dm_0_0 extends Strategy 
{ 

  public static webdsl_old_dm_0_0 instance = new webdsl_old_dm_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_old_dm_0_0");
    IStrategoTerm model = null;
    IStrategoTerm stream = null;
    IStrategoTerm input = term;
    term = webdsl_load_properties_0_0.instance.invoke(context, term);
    read:
    {
      failed:
      {
        if(term != null)
        {
          term = webdsl_open_old_dm_file_0_1.instance.invoke(context, term, editor_2.const505);
          if(term != null)
          {
            stream = term;
            term = read_from_stream_0_0.instance.invoke(context, term);
            // A read failure is reported on the stream. If errf_0_1 returns a term, that term
            // becomes the model and the stream is still closed.
            if(term == null)
            {
              term = stream;
              term = errf_0_1.instance.invoke(context, stream, editor_2.const506);
              if(term == null) break failed;
            }
            model = term;
            term = fclose_0_0.instance.invoke(context, stream);
            if(term != null) break read;
          }
        }
      }
      // loading or reading the old model failed: report it
      term = input;
      term = errf_0_1.instance.invoke(context, input, editor_2.const507);
      if(term == null) { context.popOnFailure(); return null; }
    }
    term = input;
    // The model is set whenever the read step ran, even when fclose then failed and was reported,
    // so desugaring can still succeed. It stays null only when an earlier step failed.
    if(model != null)
    {
      term = desugar$M3_0_0.instance.invoke(context, model);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
