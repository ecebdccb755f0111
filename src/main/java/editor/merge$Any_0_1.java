/*
 * Wraps the current term and appended into a new Step(w, appended). It checks nothing and pushes
 * no trace frame, so it ends merge_0_1's recursion at the last tail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Any_0_1 extends Strategy 
{ 
  public static merge$Any_0_1 instance = new merge$Any_0_1();

  
  public IStrategoTerm invoke(Context commonContext, IStrategoTerm w, IStrategoTerm appended) 
  {
    ITermFactory factory = commonContext.getFactory();
    w = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{w, appended});

    return w;
  }
}
