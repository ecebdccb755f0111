/*
 * Reads attribute values from objects that are a constructor with exactly two arguments, an id and
 * a list of attribute terms. It finds the value by comparing each attribute's constructor name
 * against attName.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The value v of the first term attName(v) among the attributes of an object c(id, atts). Fails
 * when the object has no such term.
 */
public class get$Att_0_1 extends Strategy 
{ 
  public static get$Att_0_1 instance = new get$Att_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attName)
  {
    context.push("getAtt_0_1");
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoList rest = ((IStrategoList)arguments).tail();
      // Exactly two arguments are required and the second must be a list. An object with one or
      // three arguments, or with a non-list second argument, fails.
      if(!rest.isEmpty() && rest.tail().isEmpty() && rest.head().getTermType() == IStrategoTerm.LIST)
      {
        for(IStrategoList atts = (IStrategoList)rest.head(); !atts.isEmpty(); atts = atts.tail())
        {
          IStrategoTerm att = atts.head();
          IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
          IStrategoTerm values = context.invokePrimitive("SSL_get_arguments", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
          // An attribute with the right name but no arguments is passed over and the search goes
          // on. For example, with attName "age", Person("p1", [age(), age(3)]) gives 3.
          if((name == attName || attName.match(name)) && values.getTermType() == IStrategoTerm.LIST && !((IStrategoList)values).isEmpty())
          {
            context.popOnSuccess();
            return ((IStrategoList)values).head();
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
