/*
 * Builds the tuple text in two joins. interleave_0_1 puts const24 between the elements and
 * concat_strings_0_0 joins them. The joined text is then placed after const47 and before the
 * elements of constCons17, and that list is joined again.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Joins a list of strings into one SQL tuple: ["a", "b"] gives "(a, b)". Fails if an element is
 * not a string.
 */
public class make$Comma$Separated$Tuple_0_0 extends Strategy 
{ 
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Each path after this push ends in popOnSuccess or popOnFailure, which keeps the context's
    // trace stack balanced.
    context.push("makeCommaSeparatedTuple_0_0");
    term = interleave_0_1.instance.invoke(context, term, editor_2.const24);
    if(term != null)
    {
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // constCons17 is already a list, so its elements follow the joined body directly.
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
