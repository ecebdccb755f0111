package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class attribute_type_change_migration_0_5 extends Strategy 
{ 
  public static attribute_type_change_migration_0_5 instance = new attribute_type_change_migration_0_5();

  public IStrategoTerm invoke(final Context context, IStrategoTerm term, IStrategoTerm refX, IStrategoTerm refY, IStrategoTerm refZ, IStrategoTerm arg1, IStrategoTerm arg2)
  {
    // Wrapping the terms in TermReference lets both closure objects hold the same reference
    // objects rather than separate copies of the values.
    final TermReference x = new TermReference(refX);
    final TermReference y = new TermReference(refY);
    final TermReference z = new TermReference(refZ);
    
    context.push("attribute_type_change_migration_0_5");
    
    IStrategoTerm input = term;
    
    lifted1004 firstAttempt = new lifted1004();
    firstAttempt.y_694 = y;
    firstAttempt.z_694 = z;
    firstAttempt.x_694 = x;
    term = on$Type_1_2.instance.invoke(context, term, firstAttempt, arg1, arg2);
    if(term == null) {
      // Resets term to the original input, since the failed first attempt left it null.
      term = input;
      lifted1006 secondAttempt = new lifted1006();
      secondAttempt.y_694 = y;
      secondAttempt.z_694 = z;
      secondAttempt.x_694 = x;
      term = on$Type_1_2.instance.invoke(context, term, secondAttempt, arg1, arg2);
      if(term == null) {
        context.popOnFailure();
        return null;
      }
    }
    
    context.popOnSuccess();
    return term;
  }
  
}
