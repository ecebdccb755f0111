/*
 * Builds one string by concatenating constants with the results of fst_0_0 and snd_0_0 on the same
 * input, and fails if any call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted946 extends Strategy 
{ 
  public static final lifted946 instance = new lifted946();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm arg2 = null;
    IStrategoTerm arg3 = null;
    IStrategoTerm arg5 = null;
    IStrategoTerm arg6 = null;

    arg3 = term;
    // arg3 keeps the input so that each later call starts from it again.
    term = fst_0_0.instance.invoke(context, term);
    if (term == null)
      return null;

    arg2 = term;
    term = arg3;
    arg6 = arg3;
    // fst_0_0 is applied again to the same saved input, so arg5 is computed exactly as arg2 was.
    term = fst_0_0.instance.invoke(context, term);
    if (term == null)
      return null;

    arg5 = term;
    term = arg6;
    // arg6 was copied from arg3, so snd_0_0 also sees the original input.
    term = snd_0_0.instance.invoke(context, term);
    if (term == null)
      return null;

    // Joins, in order: const279, arg2, const278, arg5, const275, the snd_0_0 result, then the
    // elements of constCons17. The concatenation fails if any element is not a string.
    term = 
      concat_strings_0_0.instance.invoke(
        context, 
        termFactory.makeListCons(
          editor_2.const279, 
          termFactory.makeListCons(
            arg2, 
            termFactory.makeListCons(
              editor_2.const278, 
              termFactory.makeListCons(
                arg5, 
                termFactory.makeListCons(
                  editor_2.const275, 
                  termFactory.makeListCons(
                    term, 
                    (IStrategoList)editor_2.constCons17)))))));
    if (term == null)
      return null;

    return term;
  }
}
