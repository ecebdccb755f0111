/*
 * Returns the value of the dynamic rule const236, which is looked up under the fixed key
 * constCons31, so any input reads the same entry. It passes the stored closures to
 * aux_$Temp$File$Pool_0_1 and returns the first answer, or fails with null when nothing is stored
 * or nothing answers.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * The rule TempFilePool: _ -> dir, the directory in which get$Cached$Temp$File_0_0 makes its
 * files. Fails while the rule is not set.
 */
public class $Temp$File$Pool_0_0 extends Strategy 
{ 
  public static $Temp$File$Pool_0_0 instance = new $Temp$File$Pool_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFilePool_0_0");
    final IStrategoTerm input = term;
    IStrategoTerm closures = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const236, editor_2.constCons31);
    if(closures != null)
    {
      term = getfirst_1_0.instance.invoke(context, closures, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm closure)
        {
          // The input is passed through so the closure can match the rule's left-hand side against
          // it.
          return aux_$Temp$File$Pool_0_1.instance.invoke(context, closure, input);
        }
      });
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
