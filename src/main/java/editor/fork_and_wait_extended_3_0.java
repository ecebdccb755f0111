package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;

/**
 * Forks a child that runs s, then onSuccess, then onExit on the input t, waits for it, and yields
 * t when the child succeeded; fails when it did not.
 */
public class fork_and_wait_extended_3_0 extends Strategy 
{ 
  public static fork_and_wait_extended_3_0 instance = new fork_and_wait_extended_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final Strategy s, final Strategy onSuccess, final Strategy onExit)
  {
    context.push("fork_and_wait_extended_3_0");
    term = fork_and_wait_1_0.instance.invoke(context, term, new Strategy()
    {
      @Override
      public IStrategoTerm invoke(Context context, IStrategoTerm term)
      {
        IStrategoTerm t = term;
        term = s.invoke(context, term);
        if(term != null)
          term = onSuccess.invoke(context, term);
        if(term != null)
          term = onExit.invoke(context, t);
        return term;
      }
    });
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
