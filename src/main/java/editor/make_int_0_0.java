/*
 * Turns a term into an integer term: annotations are stripped, a term that is_int accepts is
 * returned, and otherwise the stripped term is parsed with string_to_int. A null from any step
 * means the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;

public class make_int_0_0 extends Strategy 
{ 
  public static make_int_0_0 instance = new make_int_0_0();

  @Override
  public IStrategoTerm invoke(Context commonContext, IStrategoTerm w) 
  {
    // Pushes a frame on the context's trace stack; each exit pops it exactly once, with
    // popOnFailure on null paths and popOnSuccess otherwise.
    commonContext.push("make_int_0_0");
    w = rm_annotations_0_0.instance.invoke(commonContext, w);
    if(w == null)
      {
        commonContext.popOnFailure();
        return null;
      }
    // Kept because a failed is_int leaves w null, so parsing a string term such as "42" must
    // restart from the annotation-free term.
    IStrategoTerm stripped = w;
    w = is_int_0_0.instance.invoke(commonContext, w);
    if(w == null)
      {
        w = stripped;
        w = string_to_int_0_0.instance.invoke(commonContext, w);
        if(w == null)
          {
            commonContext.popOnFailure();
            return null;
          }
      }
    commonContext.popOnSuccess();
    return w;
  }
}
