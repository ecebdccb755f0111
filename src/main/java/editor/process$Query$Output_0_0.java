/*
 * Turns a query output string into a list of processed tokens. The string is exploded into
 * characters and passed to string_tokenize_backtick. The result then goes through four successive
 * map passes, using lifted993, lifted995, lifted998 and lifted1001. Each stage feeds its result to
 * the next, and a failure at any stage fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy 
{ 
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    context.push("processQueryOutput_0_0");
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = string_tokenize_backtick_0_0.instance.invoke(context, term);
      if (term != null)
      {
        // map fails as a whole if its strategy fails on any element, so every token must be
        // accepted by each of the four passes.
        term = map_1_0.instance.invoke(context, term, lifted993.instance);
        if (term != null)
        {
          term = map_1_0.instance.invoke(context, term, lifted995.instance);
          if (term != null)
          {
            term = map_1_0.instance.invoke(context, term, lifted998.instance);
            if (term != null)
            {
              term = map_1_0.instance.invoke(context, term, lifted1001.instance);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
