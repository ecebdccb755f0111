/*
 * Turns complete$Object$Cardinality_0_1 into a parameterless strategy by passing the current value
 * of object as its term argument, and fails whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CompleteObjectCardinality extends Strategy
{
  /**
   * Must be set before invoke; its value is read at call time.
   */
  TermReference object;

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
    term = complete$Object$Cardinality_0_1.instance.invoke(context, term, this.object.value);
    if (term == null) {
      return null;
    }
    return term;
  }
}
