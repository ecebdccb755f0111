package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * On a pair (object, data): threads the pair through s once for each value v of the object's
 * attribute attName, in order; s gets (v, (object, data)) and gives the next pair. The pair after
 * the last value is the result; an object without such values gives the input. model is the
 * metamodel the values are resolved in, which s carries itself.
 */
public class on$Attributes$And$Model_1_2 extends Strategy 
{ 
  public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm attName, IStrategoTerm model)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("onAttributesAndModel_1_2");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm object = term.getSubterm(0);
      IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
      if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
      {
        IStrategoList rest = ((IStrategoList)arguments).tail();
        if(!rest.isEmpty() && rest.head().getTermType() == IStrategoTerm.LIST)
        {
          java.util.List<IStrategoTerm> values = new java.util.ArrayList<IStrategoTerm>();
          for(IStrategoList atts = (IStrategoList)rest.head(); !atts.isEmpty(); atts = atts.tail())
          {
            IStrategoTerm att = atts.head();
            IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
            IStrategoTerm v = context.invokePrimitive("SSL_get_arguments", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
            if((name == attName || attName.match(name)) && v.getTermType() == IStrategoTerm.LIST && !((IStrategoList)v).isEmpty())
              values.add(((IStrategoList)v).head());
          }
          IStrategoList valueList = (IStrategoList)editor_2.constNil0;
          for(int i = values.size() - 1; i >= 0; i--)
            valueList = termFactory.makeListCons(values.get(i), valueList);
          term = conveyor_1_1.instance.invoke(context, valueList, s, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
