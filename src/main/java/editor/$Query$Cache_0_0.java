package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * The rule QueryCache: (type, key, value) -> result that query$Cache$Put_0_3 sets: on that triple
 * yields the cached result. The rule key is the triple with the annotations constCons31, as the
 * setter builds it. Fails on a miss and on anything that is not a triple.
 */
public class $Query$Cache_0_0 extends Strategy 
{ 
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("QueryCache_0_0");
    final IStrategoTerm input = term;
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm key = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constCons31));
    IStrategoTerm closures = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const388, key);
    if(closures != null)
    {
      term = getfirst_1_0.instance.invoke(context, closures, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm closure)
        {
          return aux_$Query$Cache_0_4.instance.invoke(context, closure, input, input.getSubterm(0), input.getSubterm(1), input.getSubterm(2));
        }
      });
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
