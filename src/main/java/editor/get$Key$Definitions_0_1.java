/*
 * Gathers the key definitions for a term into one list. The primary-key, unique-key and index-key
 * definitions are each computed from the same input and strategy argument w, then joined in that
 * order by concat_0_0. A missing primary definition counts as an empty list. Failure of the unique
 * or index lookup fails the strategy, after the sequence has been retried once from the original
 * input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm w)
  {
    ITermFactory factory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    IStrategoTerm original = term;
    IStrategoTerm primary = null;
    IStrategoTerm input = null;
    IStrategoTerm unique = null;
    // primary key definitions default to the empty list
    input = term;
    term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, w);
    if(term == null)
    {
      term = editor.editor_2.constNil0;
    }
    primary = term;
    // Each lookup starts again from the saved input, since term holds the previous lookup's
    // result.
    term = input;
    term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, w);
    if(term != null)
    {
      unique = term;
      term = input;
      term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, w);
      if(term != null)
      {
        // Example: if primary fails and becomes [], unique gives [u] and index gives [i1, i2], the
        // list [[], [u], [i1, i2]] concatenates to [u, i1, i2].
        term = factory.makeListCons(primary,
            factory.makeListCons(unique,
            factory.makeListCons(term, (IStrategoList)editor.editor_2.constNil0)));
        term = concat_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = original;
    IStrategoTerm retryPrimary = null;
    IStrategoTerm retryInput = null;
    IStrategoTerm retryUnique = null;
    retryInput = term;
    term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, w);
    if(term == null)
    {
      // The default mirrors the first attempt, so the retry differs only in running the lookups
      // again.
      term = editor.editor_2.constNil0;
    }
    retryPrimary = term;
    term = retryInput;
    term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, w);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    retryUnique = term;
    term = retryInput;
    term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, w);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(retryPrimary,
        factory.makeListCons(retryUnique, factory.makeListCons(term, (IStrategoList)editor.editor_2.constNil0)));
    term = concat_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
