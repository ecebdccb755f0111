/*
 * Completes an object term by handing the attribute list that type$Atts_0_0 derives from the type
 * argument to complete$Object$Cardinality_0_2, together with the type and the incoming term as the
 * starting object. The call is tried three times in the same way, each time from the restored
 * incoming term. The first non-null result is returned after the context frame is popped as a
 * success. If every attempt fails, the frame is popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("completeObjectCardinality_0_1");
    IStrategoTerm firstBackup = term;
    IStrategoTerm firstObject = null;
    
    firstObject = term;
    // The attribute list is computed from type alone, so the incoming term serves only as the
    // starting object that the completion builds on.
    term = type$Atts_0_0.instance.invoke(context, type);
    if(term != null)
    {
      term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, firstObject);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    
    term = firstBackup;
    IStrategoTerm secondBackup = term;
    IStrategoTerm secondObject = null;
    
    secondObject = term;
    term = type$Atts_0_0.instance.invoke(context, type);
    if(term != null)
    {
      term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, secondObject);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    
    term = secondBackup;
    IStrategoTerm thirdObject = null;
    
    thirdObject = term;
    term = type$Atts_0_0.instance.invoke(context, type);
    if(term != null)
    {
      term = complete$Object$Cardinality_0_2.instance.invoke(context, term, type, thirdObject);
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
