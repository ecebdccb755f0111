package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;

public class atts$To$String_0_2 extends Strategy 
{ 
  public static atts$To$String_0_2 instance = new atts$To$String_0_2();

  public IStrategoTerm invoke(final Context context, IStrategoTerm term, IStrategoTerm filterArg0, IStrategoTerm mapArg0)
  {
    final TermReference filterArg = new TermReference(filterArg0);
    final TermReference mapArg = new TermReference(mapArg0);
    
    context.push("attsToString_0_2");
    
    IStrategoTerm atts = null;
    // SSL_get_arguments yields the term's children as a list, for example [n, [a, b]] for Foo(n,
    // [a, b]).
    IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[] { term });
    
    // The term must have exactly two arguments; the second one is the list of attributes
    if(args.getTermType() == 2 && !((IStrategoList) args).isEmpty()) {
      IStrategoTerm rest = ((IStrategoList) args).tail();
      if(rest.getTermType() == 2 && !((IStrategoList) rest).isEmpty()) {
        atts = ((IStrategoList) rest).head();
        IStrategoTerm tail = ((IStrategoList) rest).tail();
        // The tail after the second element must be the empty list; for Foo(n, [a, b]) atts is [a,
        // b], while Foo(x) or Foo(x, y, z) fails.
        if(tail.getTermType() == 2 && ((IStrategoList) tail).isEmpty()) {
          term = atts;
          RecordConstructor filterStrategy = new RecordConstructor();
          filterStrategy.constructorRef = filterArg;
          // filter keeps only the elements for which the RecordConstructor strategy succeeds and
          // drops the rest without failing.
          term = filter_1_0.instance.invoke(context, term, filterStrategy);
          if(term != null) {
            lifted836 mapStrategy = new lifted836();
            mapStrategy.m_403 = mapArg;
            // map fails as a whole if the lifted836 strategy fails on any remaining element.
            term = map_1_0.instance.invoke(context, term, mapStrategy);
            if(term != null) {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    
    context.popOnFailure();
    return null;
  }
  
}
