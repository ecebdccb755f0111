/*
 * Builds a string from the result of suitable$Key$Length_0_0 and falls back to the constant const4
 * when that lookup or the string concatenation fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class suitable$Key$Length$Braced_0_0 extends Strategy 
{ 
 
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    do
    {
      do
      {
        term = suitable$Key$Length_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
        // The list holds const47, then the key length, then the elements of constCons17 as its
        // tail; concat_strings_0_0 joins them, so each element must be a string for the join to
        // succeed.
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          break;
        }
      }
      while(false);
      if(term != null)
      {
        break;
      }
      // Reached only when an inner step failed; with this fallback the strategy never reports
      // failure, which is why it ends with an unconditional popOnSuccess.
      term = editor_2.const4;
    }
    while(false);
    context.popOnSuccess(); 
    return term; 
  } 
}
