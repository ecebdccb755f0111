/*
 * Returns the value of the dynamic rule const234, using the input term itself as the lookup key.
 * It passes the stored closures to aux_$Temp$File$Cache_0_2 in turn and returns the first answer.
 * A key with nothing stored, or closures that all fail, make it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_lookup_rule_0_2;
import org.strategoxt.stratego_lib.getfirst_1_0;

/**
 * The rule TempFileCache: pid -> [(tag, file) | older], the temporary files that
 * get$Cached$Temp$File_0_0 made for process pid. Fails when it made none.
 */
public class $Temp$File$Cache_0_0 extends Strategy 
{ 
  public static $Temp$File$Cache_0_0 instance = new $Temp$File$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("TempFileCache_0_0");
    final IStrategoTerm input = term;
    // The key is the input term, so each input has its own entry and an input with no entry fails.
    IStrategoTerm closures = dr_lookup_rule_0_2.instance.invoke(context, term, editor_2.const234, term);
    if(closures != null)
    {
      term = getfirst_1_0.instance.invoke(context, closures, new Strategy()
      {
        @Override
        public IStrategoTerm invoke(Context context, IStrategoTerm closure)
        {
          // The input goes in both argument positions because here the whole input and the lookup
          // key are the same term.
          return aux_$Temp$File$Cache_0_2.instance.invoke(context, closure, input, input);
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
