package editor;

import java.io.File;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Makes the directory that the path string names, with its missing parents, and returns the path.
 * Fails when the term is not a string or the directory cannot be made.
 */
public class ensure_dir_exists_0_0 extends Strategy 
{ 
  public static ensure_dir_exists_0_0 instance = new ensure_dir_exists_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("ensure_dir_exists_0_0");
    if(term.getTermType() == IStrategoTerm.STRING)
    {
      File dir = new File(((IStrategoString)term).stringValue());
      if(dir.isDirectory() || dir.mkdirs())
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
