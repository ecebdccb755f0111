/*
 * Turns a string into another string by concatenating const27, the input string itself and the
 * items of constCons9. This happens only after lifted662 has succeeded on every character code of
 * the input. explode_string_0_0 yields those codes, and map_1_0 fails if lifted662 fails on any of
 * them. Five attempts repeat these steps on the same input, and failure of the fifth fails the
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{
   
  public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // Each return pairs this push with popOnSuccess or popOnFailure.
    context.push("regularStringToSQLString_0_0");
    IStrategoTerm attempt1 = term;
    IStrategoTerm string1 = null;
    // The string is kept because term is replaced by the exploded list, and the concatenation
    // needs the input string.
    string1 = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // Only whether this succeeds matters here, since the list below is built from string1 rather
      // than from the mapped codes.
      term = map_1_0.instance.invoke(context, term, lifted662.instance);
      if(term != null)
      {
        // For example, input "ab" explodes to [97, 98]. If lifted662 accepts both codes, the list
        // becomes [const27, "ab" | constCons9], and concat_strings_0_0 joins its strings into one.
        term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(string1, (IStrategoList)editor_2.constCons9));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Each later attempt restarts from the same input with the same mapper, lifted662. The first
    // whose map succeeds on every character wins.
    term = attempt1;
    IStrategoTerm attempt2 = term;
    IStrategoTerm string2 = null;
    string2 = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted662.instance);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(string2, (IStrategoList)editor_2.constCons9));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = attempt2;
    IStrategoTerm attempt3 = term;
    IStrategoTerm string3 = null;
    string3 = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted662.instance);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(string3, (IStrategoList)editor_2.constCons9));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    term = attempt3;
    IStrategoTerm attempt4 = term;
    IStrategoTerm string4 = null;
    string4 = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted662.instance);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(string4, (IStrategoList)editor_2.constCons9));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // This is the last attempt: any failure now ends the strategy instead of starting another
    // attempt.
    term = attempt4;
    IStrategoTerm string5 = null;
    string5 = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted662.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(string5, (IStrategoList)editor_2.constCons9));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
