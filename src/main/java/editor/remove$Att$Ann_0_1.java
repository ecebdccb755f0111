/*
 * Scans the annotation list once, collecting the annotations to keep and noting whether any
 * matched, then rebuilds the kept ones into a new list; input that is not a list fails at once.
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Removes from an annotation list the annotations whose constructor is named name. Fails when
 * there is none, so the cardinality rewrites apply only to attributes that carry their marker.
 */
public class remove$Att$Ann_0_1 extends Strategy 
{ 
  public static remove$Att$Ann_0_1 instance = new remove$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("removeAttAnn_0_1");
    if(term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
    boolean removed = false;
    for(IStrategoList annos = (IStrategoList)term; !annos.isEmpty(); annos = annos.tail())
    {
      IStrategoTerm anno = annos.head();
      IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", anno, Term.NO_STRATEGIES, new IStrategoTerm[]{anno});
      // Every match is dropped, not only the first: [Card(1), Weight(2), Card(3)] with name "Card"
      // gives [Weight(2)]. Only application terms can match, so strings, numbers or lists in the
      // annotations are always kept.
      if(anno.getTermType() == IStrategoTerm.APPL && (cons == name || name.match(cons)))
        removed = true;
      else
        kept.add(anno);
    }
    if(!removed)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoList result = (IStrategoList)editor_2.constNil0;
    // Conses the kept terms from the last to the first onto constNil0, so they come out in their
    // input order.
    for(int i = kept.size() - 1; i >= 0; i--)
    {
      result = termFactory.makeListCons(kept.get(i), result);
    }
    context.popOnSuccess();
    return result;
  }
}
