/*
 * Runs the input through get$Atts_0_1 with model, then passes that result to conveyor_1_1 with
 * strategy s and path; if either step fails, the whole call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Conveyor_1_2 extends Strategy 
{ 
  public static att$Conveyor_1_2 instance = new att$Conveyor_1_2();

  public IStrategoTerm invoke(final Context context, IStrategoTerm term, Strategy s, IStrategoTerm path, IStrategoTerm model)
  {
    // Pushes a named trace frame, which is popped on success or failure before each return.
    context.push("attConveyor_1_2");
    
    term = get$Atts_0_1.instance.invoke(context, term, model);
    if(term != null) {
      term = conveyor_1_1.instance.invoke(context, term, s, path);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
    }
    
    context.popOnFailure();
    return null;
  }
  
}
