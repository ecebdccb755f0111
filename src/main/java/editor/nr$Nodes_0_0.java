package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Number of nodes in a term: the term itself plus every subterm below it (list elements, tuple
 * elements and constructor arguments; annotations are not counted). For example, Name("a") gives 2.
 */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("nrNodes_0_0");
    int count = 1;
    for(int i = 0; i < term.getSubtermCount(); i++)
    {
      count += ((IStrategoInt)invoke(context, term.getSubterm(i))).intValue();
    }
    context.popOnSuccess();
    return context.getFactory().makeInt(count);
  }
}
