package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Renders a string as an SQL value: quoted when all its characters may stand in a literal
 * (regular$String$To$S$Q$L$String_0_0), else as CHAR(...) of its character codes
 * (special$String$To$S$Q$L$String_0_0). Fails on anything that is not a string.
 */
public class string$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static string$To$S$Q$L$String_0_0 instance = new string$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("stringToSQLString_0_0");
    IStrategoTerm result = regular$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(result == null)
      result = special$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(result == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
