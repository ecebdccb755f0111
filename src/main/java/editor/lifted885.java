/*
 * Turns the value bound in u_435 and the current term into strings, joins them into one path
 * string, tries to empty and then remove that path, and returns the path. Both values go through
 * the same conversion chain: concat_strings_0_0 for a list of strings, then is_string_0_0,
 * int_to_string_0_0 and real_to_string_0_0. A failure report is made only if all four fail. The
 * strategy fails when u_435 is unbound, or when a conversion, a replacement or the final join
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted885 extends Strategy 
{ 

  /**
   * Binding shared with the enclosing strategy; its value must be non-null or the strategy fails
   * at once.
   */
  TermReference u_435;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm input = null;
    IStrategoTerm prefix = null;

    // The input is saved because term is reused for the u_435 conversion, and the input is
    // converted only afterwards.
    input = term;
    if(u_435.value != null)
    {
      // Convert the referenced value to a string, reporting a failure if that is not possible
      term = u_435.value;
      IStrategoTerm value = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = value;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = value;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = value;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = value;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              // Without frame names there is nothing to report against, so the strategy fails.
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                return null;
              // The first frame name is dropped and the rest goes to report_failure_0_2 with
              // const242 and the value; if that call returns a term, it is used as the converted
              // string.
              IStrategoTerm callerFrames = ((IStrategoList)term).tail();
              term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const242, value);
              if(term == null)
                return null;
            }
          }
        }
      }
      IStrategoTerm valueString = term;
      // const132 serves as both pattern and replacement here, and the result becomes the first
      // part of the path.
      term = string_replace_0_2.instance.invoke(context, valueString, editor_2.const132, editor_2.const132);
      if(term != null)
      {
        prefix = term;
        term = input;
        // Convert the current term to a string in the same way
        IStrategoTerm inputValue = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = inputValue;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = inputValue;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = inputValue;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = inputValue;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                  return null;
                IStrategoTerm callerFrames = ((IStrategoList)term).tail();
                term = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const242, inputValue);
                if(term == null)
                  return null;
              }
            }
          }
        }
        IStrategoTerm inputString = term;
        // Unlike the prefix, the input's string has const132 replaced by const243 before joining.
        term = string_replace_0_2.instance.invoke(context, inputString, editor_2.const132, editor_2.const243);
        if(term != null)
        {
          // For example, a prefix "a" and an input of the integer 7 (converted to "7") give the
          // list ["a", const244, "7"], which is joined in that order.
          term = termFactory.makeListCons(prefix, termFactory.makeListCons(editor_2.const244, termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
          term = concat_strings_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // Each file step runs under try_1_0, so a failing empty_dir_0_0 or remove_file_0_0
            // leaves the path unchanged instead of failing; emptying always comes before removal.
            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
            term = try_1_0.instance.invoke(context, term, empty_dir_0_0.instance);
            if(term != null)
            {
              term = try_1_0.instance.invoke(context, term, remove_file_0_0.instance);
              if(term != null)
              {
                return term;
              }
            }
          }
        }
      }
    }
    return null;
  }
}
