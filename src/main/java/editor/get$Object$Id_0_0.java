/*
 * Reads the id of an object term that is a constructor with exactly two arguments, the same shape
 * that get$Att_0_1 reads attributes from.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * The id of an object c(id, atts): its first argument. Fails on a term with another arity.
 */
public class get$Object$Id_0_0 extends Strategy 
{ 
  public static get$Object$Id_0_0 instance = new get$Object$Id_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getObjectId_0_0");
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoList rest = ((IStrategoList)arguments).tail();
      // Unlike get$Att_0_1, the second argument need not be a list: Person("p1", 5) gives "p1",
      // while Person("p1") fails.
      if(!rest.isEmpty() && rest.tail().isEmpty())
      {
        context.popOnSuccess();
        return ((IStrategoList)arguments).head();
      }
    }
    context.popOnFailure();
    return null;
  }
}
