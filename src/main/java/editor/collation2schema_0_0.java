/*
 * Maps a collation name string to a schema constant: "binary" to const327, "unicode" to const328
 * and "unicode_limited" to const329; any other string or any non-string term makes the strategy
 * fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collation2schema_0_0 extends Strategy
{ 
  public static collation2schema_0_0 instance = new collation2schema_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Matching is exact and case-sensitive, using String.equals on the term's string value.
    if (term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString)term).stringValue()))    {
      term = editor_2.const327;
    } else if (term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString)term).stringValue()))    {
      term = editor_2.const328;
    } else if (term.getTermType() == IStrategoTerm.STRING && "unicode_limited".equals(((IStrategoString)term).stringValue()))    {
      term = editor_2.const329;
    } else if (term.getTermType() == IStrategoTerm.STRING && "binary".equals(((IStrategoString)term).stringValue()))    {
      term = editor_2.const327;
    } else if (term.getTermType() == IStrategoTerm.STRING && "unicode".equals(((IStrategoString)term).stringValue()))    {
      term = editor_2.const328;
    } else {
      // On the failure path only, the frame is pushed and popped at once so the trace records this
      // strategy; null then signals failure.
      if (term.getTermType() != IStrategoTerm.STRING || !"unicode_limited".equals(((IStrategoString)term).stringValue()))      {
        context.push("collation2schema_0_0");
        context.popOnFailure();
        return null;
      }
      term = editor_2.const329;
    }
    return term;
  }
}
