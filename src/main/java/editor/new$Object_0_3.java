/*
 * Creates a new object of objectType holding value and adds it to the model. The chain gets the
 * type name, draws an identifier for it, builds the object with SSL_mkterm, completes its
 * cardinality against objectType, then adds it uniquely with ORIG and scope. The same chain runs
 * up to three times; the first two attempts fall through on any failure, and only a failing step
 * in the third makes the call fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class new$Object_0_3 extends Strategy 
{ 
  public static new$Object_0_3 instance = new new$Object_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm ORIG, IStrategoTerm objectType, IStrategoTerm value, IStrategoTerm scope) { 
    ITermFactory termFactory = context.getFactory();
    context.push("newObject_0_3");    
    IStrategoTerm typeName = null;
    IStrategoTerm identifier = null;
    IStrategoTerm object = null;
    IStrategoTerm result = null;
    // Each attempt recomputes the type name and calls get$New$Identifier_0_0 again instead of
    // reusing values from an earlier attempt.
    typeName = type$Name_0_0.instance.invoke(context, objectType);
    if(typeName != null)
    {
      identifier = get$New$Identifier_0_0.instance.invoke(context, typeName);
      if(identifier != null)
      {
        // SSL_mkterm builds an application whose constructor is typeName and whose children are
        // [identifier, value]; the identifier passed as the current term plays no part in the
        // result.
        object = context.invokePrimitive("SSL_mkterm", identifier, Term.NO_STRATEGIES, new IStrategoTerm[]{typeName, termFactory.makeListCons(identifier, termFactory.makeListCons(value, (IStrategoList)editor_2.constNil0))});
        if(object != null)
        {
          result = complete$Object$Cardinality_0_1.instance.invoke(context, object, objectType);
          if(result != null)
          {
            // The completed object is the current term, and ORIG is passed as the first term
            // argument together with objectType and scope.
            result = add$Object$Uniquely_0_3.instance.invoke(context, result, ORIG, objectType, scope);
            if(result != null)
            {
              context.popOnSuccess(); return result;
            }
            
          }
          
        }
        
      }
      
    }
    
    // Second attempt, identical to the first; a failure here still falls through to the third.
    typeName = type$Name_0_0.instance.invoke(context, objectType);
    if(typeName != null)
    {
      identifier = get$New$Identifier_0_0.instance.invoke(context, typeName);
      if(identifier != null)
      {
        object = context.invokePrimitive("SSL_mkterm", identifier, Term.NO_STRATEGIES, new IStrategoTerm[]{typeName, termFactory.makeListCons(identifier, termFactory.makeListCons(value, (IStrategoList)editor_2.constNil0))});
        if(object != null)
        {
          result = complete$Object$Cardinality_0_1.instance.invoke(context, object, objectType);
          if(result != null)
          {
            result = add$Object$Uniquely_0_3.instance.invoke(context, result, ORIG, objectType, scope);
            if(result != null)
            {
              context.popOnSuccess(); return result;
            }
            
          }
          
        }
        
      }
      
    }
    
    // The third attempt turns any failing step into failure of the whole strategy, popping the
    // frame before returning null.
    typeName = type$Name_0_0.instance.invoke(context, objectType);
    if(typeName == null)
    {
      context.popOnFailure(); return null;
    }
    identifier = get$New$Identifier_0_0.instance.invoke(context, typeName);
    if(identifier == null)
    {
      context.popOnFailure(); return null;
    }
    object = context.invokePrimitive("SSL_mkterm", identifier, Term.NO_STRATEGIES, new IStrategoTerm[]{typeName, termFactory.makeListCons(identifier, termFactory.makeListCons(value, (IStrategoList)editor_2.constNil0))});
    if(object == null)
    {
      context.popOnFailure(); return null;
    }
    result = complete$Object$Cardinality_0_1.instance.invoke(context, object, objectType);
    if(result == null)
    {
      context.popOnFailure(); return null;
    }
    result = add$Object$Uniquely_0_3.instance.invoke(context, result, ORIG, objectType, scope);
    if(result == null)
    {
      context.popOnFailure(); return null;
    }
    else
    {
      context.popOnSuccess(); return result;
    }
  }

}
