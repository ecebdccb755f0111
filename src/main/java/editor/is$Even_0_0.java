/*
 * Strategy that pairs the input with editor_2.const228 and hands the tuple to the library mod
 * strategy. It succeeds only when the result is the integer 0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mod_0_0;

public class is$Even_0_0 extends Strategy 
{ 
  public static is$Even_0_0 instance = new is$Even_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("isEven_0_0");
    IStrategoTerm input = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const228});
    term = mod_0_0.instance.invoke(context, term);
    // A null result from mod, a non-integer result or a non-zero remainder leads to a second
    // identical mod call on the saved input; failure comes only when that call also misses.
    if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue())
    {
      term = input;
      term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const228});
      term = mod_0_0.instance.invoke(context, term);
      if(term == null || term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue())
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    // On success the returned term is the integer 0 from mod, not the original input.
    return term;
  }
}
