package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * On an object whose value of the attribute att = Att(Name(n), _, _) is taken by another object:
 * gives that value the next one, an int plus 1 (const2), a string with "1" appended, so that a
 * repeated increment ends at a free value. Fails when att is no Att or a value is neither.
 */
public class inc$Att_0_1 extends Strategy 
{ 
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    context.push("incAtt_0_1");
    if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor())
    {
      IStrategoTerm name = att.getSubterm(0);
      // The object must hold a value of the attribute, or there is nothing to increment.
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor()
          && get$Att_0_1.instance.invoke(context, term, name.getSubterm(0)) != null)
      {
        term = on$Att_1_1.instance.invoke(context, term, IncrementValue.instance, name.getSubterm(0));
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
