package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Turns a data model as the editor gives it into the form the rest of the program reads. A first
 * top-down pass rewrites the editor's optional lists and cardinality markers (lifted709): a
 * Type's super type [] or [x] becomes None() or Some(x), and an attribute's Optional, Plural or
 * PluralPlus marker becomes its MinCard and MaxCard annotations. A second pass gives every
 * attribute an Owner annotation naming its type (lifted710). Fails when a traversal fails.
 */
public class desugar$M3_0_0 extends Strategy 
{ 
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarM3_0_0");
    term = topdown_1_0.instance.invoke(context, term, lifted709.instance);
    if(term != null)
    {
      term = topdown_1_0.instance.invoke(context, term, lifted710.instance);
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
