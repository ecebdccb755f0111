/*
 * Strategy that succeeds and returns its input unchanged when the input is TypeBundle(t, _) and
 * is$Super_0_1 accepts the pair (superType, t) under env. Any other shape, or a rejection by
 * is$Super_0_1, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 
  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm superType, IStrategoTerm env)
  {
    ITermFactory termFactory = context.getFactory();

    context.push("isSubBundle_0_2");
    IStrategoTerm bundleType = null;
    IStrategoTerm input = null;
    input = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)term).getConstructor())
    {
      bundleType = term.getSubterm(0);
      // Order matters: is$Super_0_1 treats the first element as the candidate super type and the
      // second as the type whose parents it climbs.
      term = termFactory.makeTuple(new IStrategoTerm[]{superType, bundleType});
      term = is$Super_0_1.instance.invoke(context, term, env);
      if(term != null)
      {
        term = input;
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
