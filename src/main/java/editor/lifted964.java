/*
 * Formats the message held in m_521 together with the current term into one string. Each is
 * converted by the first of concat_strings, is_string, int_to_string and real_to_string that
 * succeeds. Occurrences of editor_2.const132 are then replaced, with const339 in the message and
 * const340 in the input. The results are joined around const342 and const341, followed by the
 * elements of constCons13, and the final string is annotated with constNil0. When no conversion
 * works, evaluateStackTrace reports the failure and its result is used as the string.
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
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted964 extends Strategy 
{

  /**
   * Must be assigned before invoke; its value is the message part of the output.
   */
  TermReference m_521;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    IStrategoTerm escapedMessage = null;
    IStrategoTerm input = null;
    IStrategoTerm messagePattern = null;
    IStrategoTerm messageString = null;
    IStrategoTerm messageSubject = null;
    IStrategoTerm inputPattern = null;
    IStrategoTerm inputString = null;
    IStrategoTerm inputSubject = null;
    input = term;
    // With no message bound, the strategy fails at once without looking at the input.
    if (m_521.value != null){
      // Convert the message to a string, reporting a failure if that is not possible
      if ((term = concat_strings_0_0.instance.invoke(context, m_521.value)) != null ||
    		  (term = is_string_0_0.instance.invoke(context, m_521.value)) != null ||
    		  (term = int_to_string_0_0.instance.invoke(context, m_521.value)) != null ||
    		  (term = real_to_string_0_0.instance.invoke(context, m_521.value)) != null)
    	  messageString = term;
      else{
    	  // Reached only when all four conversions fail, for example for a tuple. A null from the
    	  // failure report makes the whole strategy fail.
    	  term = evaluateStackTrace(m_521.value, context);
    	  if (term == null)
    		  return null;
    	  messageString = term;
      } 
      
      messagePattern = editor_2.const132;
      messageSubject = messageString;
      // The message is escaped with const339, while the input below uses const340, so the two
      // parts can be escaped differently.
      if ((term = string_replace_0_2.instance.invoke(context, messageSubject, messagePattern, editor_2.const339)) != null)
      {
    	  escapedMessage = term;
          term = input;
          // The input goes through the same conversion chain and stack-trace fallback as the
          // message.
          if ((term = concat_strings_0_0.instance.invoke(context, input)) != null ||
        		  (term = is_string_0_0.instance.invoke(context, input)) != null ||
            	  (term = int_to_string_0_0.instance.invoke(context, input)) != null ||
            	  (term = real_to_string_0_0.instance.invoke(context, input)) != null)
        	  inputString = term;
          else{
        	  term = evaluateStackTrace(input, context);
        	  if (term == null)
        		  return null;
        	  inputString = term;
          }
          inputPattern = editor_2.const132;
          inputSubject = inputString;
          if ((term = string_replace_0_2.instance.invoke(context, inputSubject, inputPattern, editor_2.const340)) != null)
          {
        	  // The list order fixes the output layout: const342, the escaped message, const341,
        	  // the escaped input, then the elements of constCons13.
        	  term = f.makeListCons(editor_2.const342, f.makeListCons(escapedMessage, f.makeListCons(editor_2.const341, f.makeListCons(term, (IStrategoList) editor_2.constCons13))));
        	  if ((term = concat_strings_0_0.instance.invoke(context, term)) != null)
        	  {
        		  // annotateTerm replaces whatever annotations concat_strings produced with the
        		  // constNil0 list.
        		  term = f.annotateTerm(term, Term.checkListAnnos(f, editor_2.constNil0));
        		  return term;
        	  }
          }
      }
    }
    return null;
  }
  
  // Reports a failure for a term that could not be turned into a string
  private IStrategoTerm evaluateStackTrace(IStrategoTerm t, Context context){
	  // The original term is kept in sig because t is reused for the frame-name list; sig is
	  // passed to report_failure as the offending value.
	  IStrategoTerm sig = t;
      // Asks the runtime for the names of all current stack frames; any non-list result counts as
      // failure.
      t = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", t, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(t != null && t.getTermType() == IStrategoTerm.LIST)
      {
    	  // An empty frame list gives null, so tail() below only runs on a list with at least one
    	  // frame.
    	  if(((IStrategoList)t).isEmpty()){
    		  return null;
    	  }
    	  // Drops the first frame name before reporting; for example, frames [a, b, c] leave [b,
    	  // c].
    	  t = ((IStrategoList)t).tail();
    	  // The remaining frames are the subject, and const338 and sig are term arguments; this
    	  // call's result or null is returned as is.
    	  t = report_failure_0_2.instance.invoke(context, t, editor_2.const338, sig);
    	  if(t != null)
    		  return t;
    	  else
    		  return null;
      }
      else{
    	  return null;
      }
  }
}
