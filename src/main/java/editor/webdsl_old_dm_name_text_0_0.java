/*
 * Derives the text variant of the old model file name from the application root property. The root
 * is converted to a string, run through string_replace_0_2, followed by a fixed list of its own
 * and joined. The result gets an empty annotation list. The root lookup, the replacement and the
 * final join each make the strategy fail when they fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class webdsl_old_dm_name_text_0_0 extends Strategy 
{ 

  public static webdsl_old_dm_name_text_0_0 instance = new webdsl_old_dm_name_text_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
      ITermFactory factory = context.getFactory();
    context.push("webdsl_old_dm_name_text_0_0");
    term = webdsl_app_root_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
    IStrategoTerm root = term;
    // turn the root into a string, whatever kind of term it is
    term = concat_strings_0_0.instance.invoke(context, term);
    // The conversions are tried one after another: joining a string list, accepting a plain
    // string, integer to string, then real to string. The first that succeeds wins.
    if(term == null)
    {
      term = root;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = root;
        term = int_to_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = root;
          term = real_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = root;
            // The last resort fetches the current frame names. A missing or empty list makes the
            // strategy fail at once.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
            {
              context.popOnFailure(); return null;
            }
            // The tail drops the first frame name before report_failure_0_2 receives the names, a
            // fixed message term and the root. Any term it returns serves as the text.
            IStrategoTerm frames = ((IStrategoList)term).tail();
            term = report_failure_0_2.instance.invoke(context, frames, editor_2.const502, root);
            if(term == null) { context.popOnFailure(); return null; }
          }
        }
      }
    }
    term = string_replace_0_2.instance.invoke(context, term, editor_2.const132, editor_2.const132);
      if(term == null) { context.popOnFailure(); return null; }
    // The text becomes the head of a fixed list that differs from the one used by
    // webdsl_old_dm_name_0_0, so only the appended part tells the two names apart.
    term = factory.makeListCons(term, (IStrategoList)editor_2.constCons77);
    term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
    term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
    context.popOnSuccess();
    return term;
  }
}
