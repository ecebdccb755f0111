package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * On an object c(id, [a1(v1), a2(v2), ...]): applies s to every attribute term whose constructor
 * is n, keeps the other attribute terms and the id, and rebuilds the object. An attribute term on
 * which s fails is kept as it was (TryApplyToSingleArgument). Fails when the input is not such an
 * object.
 */
public class on$Att_1_1 extends Strategy 
{ 
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm n)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference attName = new TermReference(n);
    context.push("onAtt_1_1");
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Exactly two arguments: the id and the list of attribute terms.
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoTerm id = ((IStrategoList)arguments).head();
      IStrategoList rest = ((IStrategoList)arguments).tail();
      if(!rest.isEmpty() && rest.tail().isEmpty())
      {
        TryApplyToSingleArgument onEach = new TryApplyToSingleArgument();
        onEach.constructor = attName;
        onEach.strategy = s;
        IStrategoTerm atts = map_1_0.instance.invoke(context, rest.head(), onEach);
        if(atts != null)
        {
          IStrategoTerm object = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor,
              termFactory.makeListCons(id, termFactory.makeListCons(atts, (IStrategoList)editor_2.constNil0))});
          if(object != null)
          {
            context.popOnSuccess();
            return object;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
