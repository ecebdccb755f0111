/*
 * Returns the second element of a two-element tuple, but only when the first element is a string
 * equal to one fixed key; anything else fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Cfw$Processes_0_1 extends Strategy
{ 
  public static aux_$Cfw$Processes_0_1 instance = new aux_$Cfw$Processes_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm cfw)
  {
    // A non-tuple, a tuple of another arity, or a non-string first element all fall through to the
    // failure exit below.
    if(term.getTermType() == IStrategoTerm.TUPLE)
    {
      if(term.getSubtermCount() == 2)
      {
        IStrategoTerm key = term.getSubterm(0);
        if(key.getTermType() == IStrategoTerm.STRING)
          if("f8a093c402c6ea6200a9e7567e511acd".equals(((IStrategoString)key).stringValue()))
          {
            term = term.getSubterm(1);
            
            return term;
          }
      }
    }
    context.push("aux_CfwProcesses_0_1");
    context.popOnFailure();
    return null;
  }
}
