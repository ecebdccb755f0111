package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Plain stand-in: the application is parsed by the host compiler, which is not rebuilt, so this
 * returns the application term that its caller hands in (get_app_0_1's current term).
 */
public class get_webdsl_app_0_0 extends Strategy 
{ 
  public static get_webdsl_app_0_0 instance = new get_webdsl_app_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("get_webdsl_app_0_0");
    context.popOnSuccess();
    return term;
  }
}
