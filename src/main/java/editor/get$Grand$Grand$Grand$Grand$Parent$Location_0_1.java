package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Looks up the location five steps above the path given as ctx, with the input term as subject.
 * Null means failure.
 */
public class get$Grand$Grand$Grand$Grand$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Grand$Grand$Grand$Grand$Parent$Location_0_1 instance = new get$Grand$Grand$Grand$Grand$Parent$Location_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ctx)
  {
    context.push("getGrandGrandGrandGrandParentLocation_0_1");
    IStrategoTerm subject = term;
    // drop the last five steps of the path and look up the location there
    term = ctx;
    for(int i = 0; i < 5 && term != null; i++)
      term = remove$Last$Step_0_0.instance.invoke(context, term);
    if(term != null)
      term = get$Location_0_1.instance.invoke(context, subject, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
