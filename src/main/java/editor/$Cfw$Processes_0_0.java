/*
 * Returns the value of the dynamic rule const426, which is looked up under a fixed key rather than
 * the input. It passes the stored closures to aux_$Cfw$Processes_0_1 one by one and returns the
 * first answer. When no closure is stored or none answers, it fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * The rule CfwProcesses: _ -> pids, the processes that conditional$Fork$And$Wait_5_1 forked and
 * has not waited for yet. Fails while the rule is not set.
 */
public class $Cfw$Processes_0_0 extends Strategy 
{ 
  public static $Cfw$Processes_0_0 instance = new $Cfw$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("CfwProcesses_0_0");
    final IStrategoTerm input = term;
    // The key is the fixed term constCons31, so every input term sees the same stored closures.
    IStrategoTerm closures = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const426, editor_2.constCons31);
    if(closures != null)
    {
      term = getfirst_1_0.instance.invoke(context, closures, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm closure)
        {
          return aux_$Cfw$Processes_0_1.instance.invoke(context, closure, input);
        }
      });
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // A miss or no answering closure ends here, and the pushed frame is popped as a failure.
    context.popOnFailure();
    return null;
  }
}
