/*
 * Returns the third subterm of a Type or AbstractType application and fails on anything else. A
 * non-application gets a null constructor, matches no branch and fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Atts_0_0 extends Strategy 
{ 
  public static type$Atts_0_0 instance = new type$Atts_0_0(); 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consType_3)
    {
      term = term.getSubterm(2);
    }
    else if(cons == editor_2._consAbstractType_3)
    {
      term = term.getSubterm(2);
    }
    else if(cons == editor_2._consType_3)
    {
      term = term.getSubterm(2);
    }
    else if(cons == editor_2._consAbstractType_3)
    {
      term = term.getSubterm(2);
    }
    else if(cons == editor_2._consType_3)
    {
      term = term.getSubterm(2);
    }
    else
    {
      if(cons != editor_2._consAbstractType_3)
      {
        // The name is pushed only on the failing path and popped at once.
        context.push("typeAtts_0_0");
        context.popOnFailure();
        return null;
      }
      term = term.getSubterm(2);
    }
    return term;
  } 

}
