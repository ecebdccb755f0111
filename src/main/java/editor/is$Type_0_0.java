/*
 * Strategy that succeeds and returns its input unchanged when type$Name_0_0 yields a name for it.
 * The name itself is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isType_0_0");
    IStrategoTerm input = term;
    IStrategoTerm firstTry = null;
    firstTry = term;
    term = type$Name_0_0.instance.invoke(context, term);
    // A null from the first call leads to a second identical call on the saved input. Failure
    // comes only when that call also returns null.
    if(term == null)
    {
      term = input;
      IStrategoTerm secondTry = null;
      secondTry = term;
      term = type$Name_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = secondTry;
    }
    else
    {
      term = firstTry;
    }
    context.popOnSuccess();
    return term;
  }
}
