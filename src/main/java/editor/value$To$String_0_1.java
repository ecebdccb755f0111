/*
 * Two-argument form of the value-to-string conversion: it pairs the current term with v into a
 * tuple and runs value$To$String_0_0 on it. If that fails, the same tuple goes to errf_0_1 with
 * editor_2.const214, and only a failure of errf_0_1 makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class value$To$String_0_1 extends Strategy 
{ 
  public static value$To$String_0_1 instance = new value$To$String_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm v)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("valueToString_0_1");  
    term = termFactory.makeTuple(term, v);
    {    
      IStrategoTerm term2 = term;
      term = value$To$String_0_0.instance.invoke(context, term);
      {  
        if (!(term != null))  
        {
          // The saved tuple is restored because the failed conversion left term null.
          term = term2;
          {
            IStrategoTerm term3 = term;
            term = errf_0_1.instance.invoke(context, term, editor_2.const214);
            if (!(term != null))    
            {
              context.popOnFailure();
              return null;
            }
          }            
        }      
      }
    }  
    {
      context.popOnSuccess();
      return term;
    }
  }

}
