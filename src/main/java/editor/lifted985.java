package editor;

import java.io.File;
import java.io.IOException;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The forked child of execute$Sqls_0_1: runs the command-line client mysql on
 * ClientDatabase(host, user, password, database, _) (o_528, p_528, r_528, s_528) with the script
 * q_528 as its input and u_528 as its output, in batch mode (tab-separated rows, no column names).
 * Succeeds with the term when the client exits with 0; the client prints its own errors.
 */
final class lifted985 extends Strategy 
{ 
  TermReference o_528;

  TermReference p_528;

  TermReference q_528;

  TermReference r_528;

  TermReference s_528;

  TermReference u_528;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(o_528.value == null || p_528.value == null || q_528.value == null || r_528.value == null || s_528.value == null || u_528.value == null)
      return null;
    ProcessBuilder client = new ProcessBuilder("mysql", "--host=" + ((IStrategoString)o_528.value).stringValue(), "--user=" + ((IStrategoString)p_528.value).stringValue(), "--batch", "--skip-column-names", "--default-character-set=utf8mb4", ((IStrategoString)s_528.value).stringValue());
    client.environment().put("MYSQL_PWD", ((IStrategoString)r_528.value).stringValue());
    client.redirectInput(new File(((IStrategoString)q_528.value).stringValue()));
    client.redirectOutput(new File(((IStrategoString)u_528.value).stringValue()));
    client.redirectError(ProcessBuilder.Redirect.INHERIT);
    try
    {
      return client.start().waitFor() == 0 ? term : null;
    }
    catch(IOException e)
    {
      System.err.println(e.getMessage());
      return null;
    }
    catch(InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return null;
    }
  }
}
