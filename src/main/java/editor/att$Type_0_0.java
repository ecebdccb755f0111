package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class att$Type_0_0 extends Strategy 
{ 
  public static att$Type_0_0 instance = new att$Type_0_0();

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term)
  {
    // Only a type-1 term (an application) has a constructor; otherwise cons is null and the else
    // branch is taken.
    IStrategoConstructor cons = term.getTermType() == 1 ? ((IStrategoAppl) term).getConstructor() : null;
    
    if(cons == editor_2._consAtt_3) {
      IStrategoTerm type = null;
      type = term.getSubterm(1);
      term = type;
    } else {
      if(cons != editor_2._consAtt_3) {
        // The trace frame is pushed only here and popped immediately, so a successful call leaves
        // the context untouched.
        context.push("attType_0_0");
        context.popOnFailure();
        return null;
      }
      IStrategoTerm type = null;
      type = term.getSubterm(1);
      term = type;
    }
    
    return term;
  }
  
}
