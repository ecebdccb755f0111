/*
 * Applies lifted867, which carries the identifier reference, to the term and its subterms top-down
 * via topdown_1_0. If that fails, it retries once on the original input with a fresh lifted867,
 * and fails only when both attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class annotate_identifier_0_1 extends Strategy 
{ 
  public static annotate_identifier_0_1 instance = new annotate_identifier_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refIdentifier)
  {
    // The identifier is wrapped so that each lifted867 instance reads it through its field.
    TermReference identifier = new TermReference(refIdentifier);

    context.push("annotate_identifier_0_1");
    IStrategoTerm input = term;
    lifted867 first = new lifted867();
    first.o_693 = identifier;
    term = topdown_1_0.instance.invoke(context, term, first);
    if (term == null)
    {
      term = input;
      lifted867 second = new lifted867();
      second.o_693 = identifier;
      term = topdown_1_0.instance.invoke(context, term, second);
      if (term == null)
      {
        context.popOnFailure(); return null;
      }
    }
    context.popOnSuccess(); return term;
  }
  
}
