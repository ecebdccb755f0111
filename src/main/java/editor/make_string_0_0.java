/*
 * Turns a term into a string term: annotations are stripped, a term that is_string accepts is
 * returned, and otherwise int_to_string and then real_to_string are tried. The strategy returns
 * null only when all three fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

public class make_string_0_0 extends Strategy 
{ 
  public static make_string_0_0 instance = new make_string_0_0();

  @Override
  public IStrategoTerm invoke(Context commonContext, IStrategoTerm w) 
  {
    commonContext.push("make_string_0_0");
    w = rm_annotations_0_0.instance.invoke(commonContext, w);
    if(w == null)
      {
        commonContext.popOnFailure();
        return null;
      }
    // Each fallback starts again from this annotation-free term, because a failed attempt leaves w
    // null.
    IStrategoTerm stripped = w;
    w = is_string_0_0.instance.invoke(commonContext, w);
    if(w == null)
      {
        w = stripped;
        // An integer term such as 42 becomes the string "42" here; a non-integer fails and falls
        // through to the real conversion.
        w = int_to_string_0_0.instance.invoke(commonContext, w);
        if(w == null)
          {
            // Reached only when the term is neither a string nor an integer.
            w = stripped;
            w = real_to_string_0_0.instance.invoke(commonContext, w);
            if(w == null)
              {
                commonContext.popOnFailure();
                return null;
              }
          }
      }
    commonContext.popOnSuccess();
    return w;
  }
}
