package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Succeeds with the input unchanged when it is an attribute Att(Name(n), _, _), that is when
 * att$Name_0_0 succeeds on it; fails otherwise. The attribute counterpart of is$Type_0_0.
 */
public class is$Att_0_0 extends Strategy 
{ 
  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isAtt_0_0");
    if(att$Name_0_0.instance.invoke(context, term) == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
