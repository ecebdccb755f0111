package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.get_pid_0_0;

/**
 * Forks a child that runs s, then onSuccess, then onExit on the input t, and yields (pid, t) in the
 * parent, whatever the child's outcome. The child ends with the fork (fork_and_wait_1_0 runs it).
 */
public class fork_3_0 extends Strategy 
{ 
  public static fork_3_0 instance = new fork_3_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, final Strategy s, final Strategy onSuccess, final Strategy onExit)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("fork_3_0");
    IStrategoTerm input = term;
    fork_and_wait_1_0.instance.invoke(context, input, new Strategy()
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
    IStrategoTerm pid = get_pid_0_0.instance.invoke(context, input);
    if(pid == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return termFactory.makeTuple(pid, input);
  }
}
